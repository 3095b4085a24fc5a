/*
 * Drives the contacts tab. On each start it picks a view state from the user's kind and, for other
 * kinds, fetches contacts from ContactsDataService. It maps the response through ContactMapper on
 * a new thread and delivers the list on the Android main thread. The view moves from load state to
 * show state, or to empty state on failure. Click handlers either open a new meeting, open the
 * add-contact dialog, or pass a contact back to a listener and pop the back stack.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import androidx.fragment.app.FragmentManager;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;
import com.cyvomex.w2luxottica.presenter.presenter.base.BaseRefreshPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.AddContactDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabContactsViewInterface;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Contacts tab: CYVOMEX_EMPLOYEE users get a fixed state, while every other user type loads the
 * contact list.
 */
public class TabContactsPresenter extends BaseRefreshPresenter<TabContactsViewInterface> {
    @Inject
    protected SessionManager sessionManager;
    @Inject
    protected ContactsDataService contactsDataService;
    @Inject
    protected ContactMapper contactMapper;

    @Inject
    public TabContactsPresenter() {
        // Fills the @Inject fields through the application component, so a plain constructor call
        // already has its dependencies.
        App.get().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart(), so the view is expected to be attached by the time
        // initState calls getView().
        initState();
    }

    private void initState() {
        if (sessionManager.getKind() == SessionManager.UserType.CYVOMEX_EMPLOYEE) {
            getView().onLuxotticanState();
        } else {
            // The supplier/interview state is set first, then loadAndShowContactList switches the
            // view into load state.
            getView().onSupplierInterviewState();
            loadAndShowContactList();
        }
    }

    private void loadAndShowContactList() {
        getView().onLoadState();
        contactsDataService.getContactList(response -> {
            // The service may answer after the view has detached. This check then drops the
            // result, and no view method is called.
            if (isViewAttached()) {
                // The contact DTO map is mapped off the main thread, and the view calls are made
                // on the main thread.
                Observable.just(response.getContactDtoMap())
                        .map(contactMapper)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(contactList -> {
                            getView().showContactList(contactList);
                            getView().onShowState();
                        });
            }
        }, e -> {
            // A failed load leaves the view in empty state. The error is only logged.
            if (isViewAttached()) {
                L.printStackTrace(e);
                getView().onEmptyState();
            }
        });
   }

    @Override
    public void onRefreshGesture() {
        // A refresh always goes back to the service, because no contact list is cached between
        // loads.
        loadAndShowContactList();
    }

    public void onAddContactClick(FragmentManager fragmentManager) {
        new AddContactDialogFragment().show(fragmentManager);
    }

    public void onContactClick(Contact contact) {
        getView().newMeetingWithSelectedContact(contact);
    }

    /**
     * Gives the contact to the caller's listener and then closes this screen. This is unlike the
     * single-argument overload, which starts a meeting.
     */
    public void onContactClick(Contact item, TabContactsFragment.OnContactSelectedListener listener) {
        listener.onContactSelected(item);
        getView().popBackStack();
    }
}
