/*
 * Contract for the contacts tab. It adds two more state callbacks to the empty, loading and shown
 * states of StateViewInterface. It also covers showing a contact list, snackbar text, starting a
 * meeting with one contact, and popping the back stack.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.viewinterface.base.StateViewInterface;

import java.util.List;

public interface TabContactsViewInterface extends StateViewInterface {

    void showSnackbar(String text);

    void showContactList(List<Contact> contactList);

    void newMeetingWithSelectedContact(Contact contact);

    void onLuxotticanState();

    void onSupplierInterviewState();

    void popBackStack();
}
