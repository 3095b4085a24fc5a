/*
 * Callbacks for a sign-up details screen: snackbar text, a confirm progress indicator that can be
 * shown and hidden, a validation warning with its own hide call, and a switch to the home tab.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

public interface SignUpDetailsViewInterface extends ViewInterface {

    void showSnackbar(String text);

    void showConfirmProgress();

    void hideConfirmProgress();

    void showHomeTab();

    void showValidationWarning(String message);

    void hideValidationWarning();
}
