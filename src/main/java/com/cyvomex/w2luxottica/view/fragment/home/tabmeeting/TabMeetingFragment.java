/*
 * Shows the user's meetings in a RecyclerView and offers a button that opens a new-meeting screen.
 * After injection in onAttach, onViewCreated creates the adapter and wires the clicks. Add and
 * validate taps on a row go to TabMeetingPresenter. The TabMeetingViewInterface methods below are
 * how the list gets replaced, the QR reader and success dialogs get opened, and messages get
 * shown. The adapter exists only after onViewCreated, so showMeetingList must not be reached
 * before then.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Meeting;
import com.cyvomex.w2luxottica.view.adapter.recycler.MeetingsRecyclerAdapter;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.viewinterface.home.TabMeetingViewInterface;
import com.cyvomex.w2luxottica.view.widget.ItemDecorationWithSpaces;

import java.util.List;

import javax.inject.Inject;

public class TabMeetingFragment extends BaseHomeTabFragment implements TabMeetingViewInterface {

    protected TextView headerTextView;

    protected RecyclerView recyclerView;

    protected Button newMeetingButton;

    @Inject
    protected TabMeetingPresenter presenter;

    @Inject
    protected SessionManager sessionManager;

    private MeetingsRecyclerAdapter adapter;

    public static TabMeetingFragment newInstance() {
        return new TabMeetingFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injected before setBasePresenter, so the base class never receives a null presenter.
        App.get().getAppComponent().inject(this);

        setBasePresenter(presenter);
        setViewInterface(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_meeting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerTextView.setText(R.string.meeting);

        initRecyclerView();
        initClickListeners();
    }

    private void initRecyclerView() {
        adapter = new MeetingsRecyclerAdapter(getActivity());
        adapter.setOnAddClickListener((meeting, position) -> {
            presenter.onAddClick(getActivity(), meeting);
            // Refreshes only the tapped row, right after the presenter call, so it rebinds from
            // its current item. The validate click below does no such refresh.
            adapter.notifyItemChanged(position);
        });

        adapter.setOnValidateClickListener((meeting, position) ->
                presenter.onValidateClick(meeting));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ItemDecorationWithSpaces());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Cyvomex employees get their own creation form. Every other user kind gets
     * NewMeetingFragment.
     */
    private void initClickListeners() {
        // The user kind is read on every tap, and a new fragment instance is built each time.
        newMeetingButton.setOnClickListener(view ->
                onChangeHomeFragmentListener.changeFragment(
                        sessionManager.getKind() == SessionManager.UserType.CYVOMEX_EMPLOYEE ? NewMeetingLuxotticanFragment.newInstance() : NewMeetingFragment.newInstance(),
                        FragmentAnimation.RIGHT_TO_LEFT));
    }


    @Override
    public void showSelectedMeeting(Meeting meeting) {
    }

    @Override
    public void showMeetingList(List<Meeting> meetingList) {
        adapter.setDataCollection(meetingList);
        // Jumps to the top, so a replaced list starts at its first meeting instead of the old
        // scroll position.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showQrReaderDialog() {
        QrReaderDialogFragment qrReaderDialogFragment = new QrReaderDialogFragment();
        // Read codes go to the presenter's listener, not to this fragment.
        qrReaderDialogFragment.setOnQrCodeReadedListener(presenter.getOnQrCodeReadedListener());
        qrReaderDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void showQrSuccessDialog() {
        QrSuccessDialogFragment qrSuccessDialogFragment = QrSuccessDialogFragment.newInstance();
        qrSuccessDialogFragment.show(getChildFragmentManager());
    }

    @Override
    public void showSnackbar(String message) {
        // headerTextView only serves to find a parent in which the bar is shown.
        Snackbar.make(headerTextView, message, Snackbar.LENGTH_SHORT).show();
    }
}
