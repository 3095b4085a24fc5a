/*
 * Contract for the meetings tab: the inherited state callbacks, a meeting list and a selected
 * meeting, snackbar text, and a QR reader dialog with a success dialog.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;
import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

import java.util.List;

public interface TabMeetingViewInterface extends StateViewInterface {

    void showMeetingList(List<Meeting> meetingList);

    void showSelectedMeeting(Meeting meeting);

    void showQrReaderDialog();

    void showSnackbar(String text);

    void showQrSuccessDialog();
}
