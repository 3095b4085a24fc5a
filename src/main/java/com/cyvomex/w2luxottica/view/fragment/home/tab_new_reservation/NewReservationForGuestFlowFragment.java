/*
 * Completes a reservation for a guest once area, site, time slot and date are known; all four come
 * in as arguments. On first creation it asks, when the area allows a map, whether the seat is
 * picked automatically or by hand. Automatic goes straight to the confirmation; manual asks the
 * injected presenter to open a seat picker. The presenter reaches back through the View methods to
 * add the seat picker, offer available areas, show errors and toggle progress. Every new choice
 * first removes all child fragments, and cancels that leave no seat picker pop this fragment off
 * its parent's back stack.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForGuestFlowPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class NewReservationForGuestFlowFragment
        extends BasePresenterFragment
        implements NewReservationForGuestFlowPresenter.View,
        AvailableAreaPickerReservationFragment.Delegate,
        ConfirmationReservationFragment.Delegate,
        ConfirmedReservationFragment.Delegate,
        SeatPickerReservationFragment.Delegate,
        AvailableAreaPickerFragment.Delegate {

    /**
     * newInstance writes all four keys. onViewCreated reads all four back and onPickArea reads
     * three, and each read requires the value to be present.
     */
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_DATE = "ARG_DATE";

    /**
     * Set in onAttach from the app component before it is registered with the base class.
     */
    @Inject
    NewReservationForGuestFlowPresenter presenter;

    @BindView(R.id.content_container) FrameLayout contentContainer;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    private Unbinder unbinder;


    /**
     * Each value is stored as a Serializable, so the fragment can be rebuilt from its arguments
     * alone.
     */
    @Nonnull public static NewReservationForGuestFlowFragment newInstance(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_AREA, area);
        args.putSerializable(ARG_SITE, site);
        args.putSerializable(ARG_SLOT, slot);
        args.putSerializable(ARG_DATE, date);

        NewReservationForGuestFlowFragment fragment = new NewReservationForGuestFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        // Injection must come first; otherwise setBasePresenter would receive a still null field.
        // Both calls run before super.onAttach.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
    }

    @Nullable
    @Override public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_flow_new_reservation_for_guest, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation. On recreation the child manager restores its own fragments,
        // and starting again would stack a second flow on them.
        if (savedInstanceState == null) {
            // requireNonNull throws if the arguments or any of the four values are missing.
            Bundle args = Objects.requireNonNull(getArguments());
            Area area = (Area) Objects.requireNonNull(args.getSerializable(ARG_AREA));
            Site site = (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE));
            AreaTimeSlot slot = (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT));
            Date date = (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE));
            refresh(area, site, slot, date);
        }
    }

    @Override
    public void onAvailableAreaPickerCanceled() {
        // Cancelling the area chooser leaves the whole guest flow.
        exit();
    }

    @Override
    public void onConfirmationReservationCanceled() {
        // Exits only when no seat picker is shown. In the automatic path there is none, so
        // cancelling the confirmation closes the flow. In the manual path the user stays on the
        // seat picker to choose again.
        if (!CollectionsUtils.contains(getChildFragmentManager().getFragments(), f -> f instanceof SeatPickerReservationFragment)) {
            exit();
        }
    }

    /**
     * Keeps the stored site, slot and date, pairs them with the newly picked area, and restarts
     * the mode choice. The area stored in the arguments is not updated.
     */
    @Override public void onPickArea(@Nonnull Area area) {
        Bundle args = Objects.requireNonNull(getArguments());
        Site site = (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE));
        AreaTimeSlot slot = (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT));
        Date date = (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE));
        refresh(area, site, slot, date);
    }

    @Override
    public void openReservationConfirmed(
            @Nonnull Date date,
            @Nonnull Site site,
            @Nonnull Area area,
            @Nonnull AreaTimeSlot slot,
            @Nonnull String title,
            @Nonnull String bookingCode,
            String attendantIds,
            String attendantNames,
            String areaUnitIds,
            @Nonnull String barcodeText,
            boolean savedInGuestReservations,
            boolean isAttendantPresentationSupported
    ) {
        // Unlike the outer flow, the child back stack is not unwound first; the confirmed screen
        // goes on top of whatever is there.
        ConfirmedReservationFragment
                .newInstance(
                        date,
                        site,
                        area,
                        slot,
                        title,
                        bookingCode,
                        attendantIds,
                        attendantNames,
                        areaUnitIds,
                        barcodeText,
                        savedInGuestReservations,
                        isAttendantPresentationSupported)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    /**
     * The OK button only closes the dialog.
     */
    @Override public void showDialog(@Nonnull String title, @Nonnull String message) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.ok, (d, i) -> { /* ignore */ })
                .create()
                .show();
    }

    @Override
    public void openSeatPicker(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            @Nonnull List<Location> freeSeats
    ) {
        // Added without a back stack entry, so Back does not remove it. clearContentContainer
        // removes it when a new choice starts.
        getChildFragmentManager()
                .beginTransaction()
                .add(contentContainer.getId(), SeatPickerReservationFragment.newInstance(area, site, slot, date, freeSeats))
                .commit();
    }

    @Override public void startReservationForGuest(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        // The presence of a seat picker tells which mode is active, and the same mode is
        // restarted: manual if one is shown, automatic otherwise.
        if (CollectionsUtils.contains(getChildFragmentManager().getFragments(), f -> f instanceof SeatPickerReservationFragment)) {
            startManualSeatSelection(area, site, slot, date);
        } else {
            startAutomaticSeatSelection(area, site, slot, date);
        }
    }

    @Override public void openAvailableAreaPicker(@Nonnull AreasWithFreeSeats freeSeats) {
        // Shown with the child manager directly instead of a back stack transaction.
        AvailableAreaPickerFragment
                .newInstance(freeSeats)
                .show(getChildFragmentManager(), "");
    }

    @Override public void openReservationConfirmation(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            ServicesList servicesList,
            String note
    ) {
        ConfirmationReservationFragment
                .newInstance(area, site, slot, date, servicesList, note)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override public void showError(@Nonnull String errorMessage) {
        FragmentUtils.showToast(this, errorMessage);
    }

    @Override public void showProgress(boolean show) {
        ViewUtils.visibleOrGone(progressBar, show);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only if onCreateView bound the view.
        OnNonnullExecutor.run(unbinder, Unbinder::unbind);
    }

    private void refresh(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        // Clears first so fragments left from an earlier area, such as a seat picker or
        // confirmation, do not stay under the new choice.
        clearContentContainer();
        // Only map areas offer a manual choice. Dismissing that dialog without a button, for
        // example with Back, exits the flow through the cancel listener.
        if (area.isMapAllowed()) {
            new AlertDialog
                    .Builder(requireContext())
                    .setTitle(R.string.select_seat)
                    .setMessage(R.string.choose_seat_selection_mode)
                    .setOnCancelListener(d -> exit())
                    .setNegativeButton(R.string.seat_selection_automatic, (d, i) ->
                            startAutomaticSeatSelection(area, site, slot, date))
                    .setNeutralButton(R.string.seat_selection_manual, (d, i) ->
                            startManualSeatSelection(area, site, slot, date))
                    .create()
                    .show();
        } else {
            startAutomaticSeatSelection(area, site, slot, date);
        }
    }

    private void startAutomaticSeatSelection(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        clearContentContainer();
        // No services list or note is passed. The confirmation is recorded on the child back
        // stack.
        ConfirmationReservationFragment
                .newInstance(area, site, slot, date, null, null)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    private void startManualSeatSelection(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        clearContentContainer();
        // The seat picker is not added here; opening it is left to the presenter, whose View
        // callbacks include openSeatPicker.
        presenter.onNeedOpenSeatPicker(area, site, slot, date);
    }

    private void clearContentContainer() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A single transaction removes every child fragment at once, including ones shown through
        // show. With no children, an empty transaction is committed.
        CollectionsUtils.forEach(getChildFragmentManager().getFragments(), transaction::remove);
        transaction.commit();
    }

    private void exit() {
        // In the outer flow this fragment was pushed with addToBackStack, so popping the parent's
        // stack returns to the step that started it.
        getFragmentManager().popBackStack();
    }

}
