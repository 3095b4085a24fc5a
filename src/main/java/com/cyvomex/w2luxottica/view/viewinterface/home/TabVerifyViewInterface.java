/*
 * Contract for the verify tab: separate show and hide progress calls for cancel and for resend, a
 * home screen refresh, and snackbar text.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

public interface TabVerifyViewInterface extends ViewInterface {

    void showCancelProgress();

    void hideCancelProgress();

    void showResendProgress();

    void hideResendProgress();

    void refreshHomeScreen();

    void showSnackbar(String text);
}
