/*
 * Operations a new-meeting screen exposes: date and time pickers, display of the chosen date and
 * contact, a checkbox toggle, and contact selection. It also covers adding colleagues and opening
 * the add-colleague screen, progress around confirmation, snackbar text and alert dialogs.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.Date;
import java.util.List;

public interface NewMeetingViewInterface extends ViewInterface {

    void showDatePicker(Date fromDate, Date toDate);

    void showTimePicker();

    void showChosenDate(String fullDate);

    void toggleCheckbox(boolean isChecked);

    void showChosenContact(Contact contact);

    void popBackstack();

    void selectContact();

    void addColleague(List<Contact> contacts);

    void showAddColleagueScreen();

    void showConfirmProgress();

    void hideConfirmProgress();

    void showSnackbar(String text);

    void showAlertDialog(String message);
}
