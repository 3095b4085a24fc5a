/*
 * Shows the user's contacts in a list and turns a tap on a confirmed contact into a meeting
 * request after a confirmation dialog. onAttach injects the presenter, registers it and this view
 * with the base class, calls super, and then reads the fromMeeting flag. When that flag is set,
 * the up state is switched on, the add button is hidden, only confirmed contacts are listed, and
 * the selection listener goes to the presenter along with the contact. The presenter drives the
 * screen through the interface methods: it picks the animator child, supplies the list and asks
 * for navigation.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.presenter.viewobject.ContactStatus;
import com.cyvomex.w2luxottica.view.adapter.recycler.ContactsRecyclerAdapter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabContactsViewInterface;
import com.cyvomex.w2luxottica.view.widget.ItemDecorationWithSpaces;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TabContactsFragment extends BaseHomeTabFragment implements TabContactsViewInterface {

    /**
     * Child indexes in contactListViewAnimator, so they must match the order of its children in
     * the layout.
     */
    private static final int STATE_SUPPLIER_INTERVIEW = 0;
    private static final int STATE_LUXOTTICAN = 1;

    private static final String TAG = "TabContactsFragment";
    private static final String ARG_FROM_MEETING = "ARG_FROM_MEETING";
    /**
     * False when the no-argument newInstance is used, because initArgs then finds no arguments.
     */
    private boolean fromMeeting;
    /**
     * Null unless the host sets it; in fromMeeting mode it is passed to the presenter when a
     * meeting is confirmed.
     */
    private OnContactSelectedListener onContactSelectedListener;

    public void setOnContactSelectedListener(OnContactSelectedListener onContactSelectedListener) {
        this.onContactSelectedListener = onContactSelectedListener;
    }

    @Inject
    protected TabContactsPresenter presenter;

    private ContactsRecyclerAdapter adapter;

    protected TextView headerTextView;
    protected ViewAnimator contactListViewAnimator;
    protected RecyclerView recyclerView;
    protected Button addContactButton;

    //region ----------CREATE_INSTANCE----------

    public static TabContactsFragment newInstance() {
        return new TabContactsFragment();
    }

    public static TabContactsFragment newInstance(boolean fromMeeting) {

        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_MEETING, fromMeeting);

        TabContactsFragment tabContactsFragment = new TabContactsFragment();
        tabContactsFragment.setArguments(args);

        return tabContactsFragment;
    }

    //endregion

//region ----------LIFE_CYCLE----------

    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);

        // Registration comes before super.onAttach, so any base-class attach code already sees the
        // presenter and this view.
        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);
        initArgs();
    }

    private void initArgs() {
        try {
            // With no arguments, the exception is caught and fromMeeting stays false; a bundle
            // without the key also gives false.
            fromMeeting = getArguments().getBoolean(ARG_FROM_MEETING);
        } catch (NullPointerException exception) {
            L.printStackTrace(exception);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_contacts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerTextView.setText(R.string.contacts);

        // onChangeUpStateListener is called without a null check, so in fromMeeting mode it must
        // be set before the view is created.
        if (fromMeeting) onChangeUpStateListener.changeUpState(true);

        initContent();
        initRecyclerView();
        initClickListeners();
    }

    //endregion


    private void initContent() {
        if (fromMeeting) addContactButton.setVisibility(View.GONE);
    }

    private void initRecyclerView() {
        adapter = new ContactsRecyclerAdapter(getActivity());
        // The two listeners differ only in the presenter call: in the fromMeeting branch,
        // onContactSelectedListener is passed as well.
        if (fromMeeting){
            adapter.setOnItemClickListener((contact, position) -> {
                // An unconfirmed contact only gets a snackbar; in fromMeeting mode showContactList
                // has already left such contacts out of the list.
                if (contact.getContactStatus() == ContactStatus.CONFIRMED){
                    // First and last name are joined by one space, so "A" and "B" give "A B"; a
                    // null part appears as "null".
                    ConfirmMeetingDialogFragment confirmMeetingDialogFragment = ConfirmMeetingDialogFragment.newInstance(String.format("%s %s", contact.getFirstName(), contact.getLastName()));
                    confirmMeetingDialogFragment.setOnMeetingConfirmedListener(() -> presenter.onContactClick(contact, onContactSelectedListener));
                    // Shown with the child fragment manager, so the dialog is bound to this
                    // fragment's lifecycle.
                    confirmMeetingDialogFragment.show(getChildFragmentManager());
                }else{
                    showSnackbar(getString(R.string.not_confirmed));
                }
            });
        }else{
            adapter.setOnItemClickListener((contact, position) -> {
                if (contact.getContactStatus() == ContactStatus.CONFIRMED){
                    ConfirmMeetingDialogFragment confirmMeetingDialogFragment = ConfirmMeetingDialogFragment.newInstance(String.format("%s %s", contact.getFirstName(), contact.getLastName()));
                    confirmMeetingDialogFragment.setOnMeetingConfirmedListener(() -> presenter.onContactClick(contact));
                    confirmMeetingDialogFragment.show(getChildFragmentManager());
                }else{
                    showSnackbar(getString(R.string.not_confirmed));
                }
            });
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ItemDecorationWithSpaces());
        recyclerView.setAdapter(adapter);
    }

    private void initClickListeners() {
        addContactButton.setOnClickListener(v -> presenter.onAddContactClick(getChildFragmentManager()));
    }

    @Override
    public void onSupplierInterviewState() {
        // Shows the first animator child; the presenter decides which state applies.
        contactListViewAnimator.setDisplayedChild(STATE_SUPPLIER_INTERVIEW);
    }

    @Override
    public void onLuxotticanState() {
        contactListViewAnimator.setDisplayedChild(STATE_LUXOTTICAN);
    }

    @Override
    public void showContactList(List<Contact> contactList) {
        if (fromMeeting) {
            // Keeps only CONFIRMED contacts; for example, three contacts with one confirmed leave
            // a one-item list. Without a scheduler this runs synchronously, so the adapter is
            // filled before scrollToPosition below.
            Observable
                    .from(contactList)
                    .filter(contact -> contact.getContactStatus() == ContactStatus.CONFIRMED)
                    .toList()
                    .subscribe(contacts -> adapter.setDataCollection(contacts));
        }else{
            adapter.setDataCollection(contactList);
        }

        // Goes back to the top each time a new list arrives.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void newMeetingWithSelectedContact(Contact contact) {
        // Opens the new-meeting screen for the chosen contact through the base class's listener,
        // sliding in from right to left.
        onChangeHomeFragmentListener.changeFragment(NewMeetingFragment.newInstance(contact), FragmentAnimation.RIGHT_TO_LEFT);
    }

    @Override
    public void popBackStack() {
        // Pops the top entry of the manager that holds this fragment, not the child manager used
        // for the dialogs.
        getFragmentManager().popBackStack();
    }

    @Override
    public void showSnackbar(final String message) {
        // The list view is the anchor from which the snackbar finds a parent to attach to.
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_SHORT).show();
    }

    public interface OnContactSelectedListener {
        void onContactSelected(Contact contact);
    }

}
