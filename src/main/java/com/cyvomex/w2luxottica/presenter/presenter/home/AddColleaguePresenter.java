/*
 * Handles the add-colleague screen. On confirm the contact is stored through ColleagueManager
 * unless a matching colleague is already stored; in that case the view asks whether to replace it,
 * and onConfirmColleagueOverwrite then stores it without the check. After each add the caller's
 * listener is notified and only then is the screen popped. Every handler calls getView, so each
 * must run while the view is attached.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.AddColleagueFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.AddColleagueViewInterface;

import javax.inject.Inject;

public class AddColleaguePresenter extends BasePresenter<AddColleagueViewInterface> {

    private final ColleagueManager contactManager;

    @Inject
    public AddColleaguePresenter(final ColleagueManager contactManager) {
        this.contactManager = contactManager;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onCancelClick() {
        this.getView().popBackstack();
    }

    public void onConfirmClick(final Contact contact,
                               final AddColleagueFragment.OnColleagueAddedListener onColleagueAddedListener) {

        if (this.contactManager.isColleagueAlreadyAdded(contact)) {
            // Ask user whether to replace or not
            this.getView().askUserWhetherToReplaceColleague();

        } else {
            // Add and notify listener and pop BackStack
            this.contactManager.addNewColleague(contact);
            onColleagueAddedListener.onColleagueAdded();

            this.getView().popBackstack();
        }

    }

    public void onConfirmColleagueOverwrite(final Contact contact,
                                            final AddColleagueFragment.OnColleagueAddedListener onColleagueAddedListener) {
        // Add and notify listener and pop BackStack
        this.contactManager.addNewColleague(contact);
        onColleagueAddedListener.onColleagueAdded();

        this.getView().popBackstack();
    }

    public void onEmailChanged(final String colleagueEmail) {
        // Runs on every email edit and passes the check's result straight to the view, so the
        // error shows or hides as the text changes.
        this.getView().showAlreadyAddedError(this.contactManager.isColleagueWithProvidedEmailAlreadyAdded(colleagueEmail));
    }

}
