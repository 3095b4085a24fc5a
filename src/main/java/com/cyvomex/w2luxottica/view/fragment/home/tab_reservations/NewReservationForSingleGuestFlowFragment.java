/*
 * Runs the single-guest reservation flow as a set of child fragments and dialogs inside one
 * screen. It starts from the area, site, time slot and date passed to newInstance. If the area
 * allows a map, the user chooses automatic or manual seat selection; otherwise selection is
 * automatic. Automatic selection goes straight to the confirmation dialog, while manual selection
 * asks the injected presenter for a seat picker, which openSeatPicker, a View callback, places in
 * the content container. Child dialogs report back through their Delegate interfaces, and
 * cancelling or finishing pops the back stack of the manager holding this fragment through exit.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForSingleGuestFlowPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.SeatPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class NewReservationForSingleGuestFlowFragment extends BasePresenterFragment implements
        AvailableAreaPickerReservationFragment.Delegate,
        ConfirmationReservationFragment.Delegate,
        SeatPickerReservationFragment.Delegate,
        AvailableAreaPickerFragment.Delegate,
        NewReservationEndingFragment.Delegate,
        NewReservationForSingleGuestFlowPresenter.View {

    /**
     * Bundle keys for the four Serializable flow inputs; onPickArea reuses the last three after a
     * new area is picked.
     */
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_DATE = "ARG_DATE";

    /**
     * Bound by ButterKnife; the container hosts the seat picker, and its id is the target of
     * openSeatPicker.
     */
    FrameLayout contentContainer;
    ProgressBar progressBar;

    @Inject NewReservationForSingleGuestFlowPresenter presenter;

    /**
     * Stays null until onCreateView runs, which is why onDestroyView unbinds only a non-null
     * value.
     */
    private Unbinder unbinder;

    public static NewReservationForSingleGuestFlowFragment newInstance(@Nonnull final Area area,
                                                                       @Nonnull final Site site,
                                                                       @Nonnull final AreaTimeSlot slot,
                                                                       @Nonnull final Date date) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_AREA, area);
        arguments.putSerializable(ARG_SITE, site);
        arguments.putSerializable(ARG_SLOT, slot);
        arguments.putSerializable(ARG_DATE, date);
        final NewReservationForSingleGuestFlowFragment fragment = new NewReservationForSingleGuestFlowFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to come first, because presenter is null until inject fills it and the
        // next line hands it to the base class.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_flow_new_reservation_for_guest, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation; after recreation the framework restores the flow's child
        // fragments, and starting again would stack a second set on top.
        if (savedInstanceState == null) {
            // Each argument is required, so a fragment not built through newInstance fails here
            // with a NullPointerException.
            final Bundle args = Objects.requireNonNull(getArguments());
            refresh(
                    (Area) Objects.requireNonNull(args.getSerializable(ARG_AREA)),
                    (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE)),
                    (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT)),
                    (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE))
            );
        }
    }

    private void refresh(@Nonnull final Area area,
                         @Nonnull final Site site,
                         @Nonnull final AreaTimeSlot slot,
                         @Nonnull final Date date) {
        // Removes any child fragments left from an earlier pass, for example the seat picker when
        // onPickArea restarts the flow with a new area.
        clearContentContainer();
        if (area.isMapAllowed()) {
            // Cancelling the chooser by back press or outside touch leaves the whole flow through
            // exit; each button starts one selection mode.
            final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.select_seat)
                    .setMessage(R.string.choose_seat_selection_mode)
                    .setOnCancelListener(dialogInterface -> exit())
                    .setNegativeButton(R.string.seat_selection_automatic, (d, w) ->
                            startAutomaticSeatSelection(area, site, slot, date))
                    .setNeutralButton(R.string.seat_selection_manual, (d, w) ->
                            startManualSeatSelection(area, site, slot, date))
                    .create();
            dialog.show();
        } else {
            // Without a map there is nothing to pick from, so the chooser is skipped.
            startAutomaticSeatSelection(area, site, slot, date);
        }
    }

    private void startAutomaticSeatSelection(@Nonnull final Area area,
                                             @Nonnull final Site site,
                                             @Nonnull final AreaTimeSlot slot,
                                             @Nonnull final Date date) {
        clearContentContainer();
        // Passes null for the services list and notes; the dialog is added to the back stack, so
        // back pops it from the child manager.
        ConfirmationReservationFragment
                .newInstance(area, site, slot, date, null, null)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    private void startManualSeatSelection(@Nonnull final Area area,
                                          @Nonnull final Site site,
                                          @Nonnull final AreaTimeSlot slot,
                                          @Nonnull final Date date) {
        clearContentContainer();
        // The fragment adds the picker only when openSeatPicker is later called with the locations
        // to show.
        presenter.onNeedOpenSeatPicker(area, site, slot, date);
    }

    @Override
    public void openReservationConfirmed(@Nonnull final Date raw_date,
                                         @Nonnull final Site raw_site,
                                         @Nonnull final Area raw_area,
                                         @Nonnull final AreaTimeSlot raw_slot,
                                         @Nonnull final String raw_customer_name,
                                         @Nonnull final String reservation_id,
                                         final String in_phone,
                                         final String in_email,
                                         final String in_note,
                                         @Nonnull final String warn,
                                         boolean raw_guestCardSaved,
                                         boolean raw_payAtBar) {
        // Only the reservation id is used; the other details are accepted by the View contract and
        // then dropped. Closing the ending dialog calls onNewReservationEndingDismissed, which
        // exits the flow.
        NewReservationEndingFragment.newInstance(reservation_id)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void showDialog(@Nonnull String raw_title, @Nonnull String raw_description) {
        // The OK button's empty listener only lets the dialog close and leaves the flow state
        // untouched.
        new AlertDialog.Builder(requireContext())
                .setTitle(raw_title)
                .setMessage(raw_description)
                .setNeutralButton(R.string.ok, (d, w) -> { })
                .create().show();
    }

    @Override
    public void openSeatPicker(@Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot slot, @Nonnull Date date,
            @Nonnull List<Location> locations) {
        // Added without a back stack entry, so back does not pop it; clearContentContainer removes
        // it.
        getChildFragmentManager().beginTransaction()
                .add(contentContainer.getId(), SeatPickerReservationFragment.newInstance(area, site, slot, date, locations))
                .commit();
    }

    @Override
    public void openAvailableAreaPicker(@Nonnull AreasWithFreeSeats areasWithFreeSeats) {
        // Shown without a back stack entry; a pick arrives in onPickArea and a cancel in
        // onAvailableAreaPickerCanceled.
        AvailableAreaPickerFragment.newInstance(areasWithFreeSeats).show(getChildFragmentManager(), "");
    }

    @Override
    public void onPickArea(@Nonnull Area area) {
        // Keeps the site, slot and date the flow started with and restarts it with only the area
        // replaced.
        final Bundle args = Objects.requireNonNull(getArguments());
        refresh(area,
                (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE)),
                (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT)),
                (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE)));
    }

    @Override
    public void openReservationConfirmation(@Nonnull Area area,
                                            @Nonnull Site site,
                                            @Nonnull AreaTimeSlot slot,
                                            @Nonnull Date date,
                                            ServicesList services_list,
                                            String notes) {
        // services_list and notes may be null, matching the automatic path, which passes null for
        // both.
        ConfirmationReservationFragment.newInstance(area, site, slot, date, services_list, notes)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    // Delegate - begin

    @Override
    public void onNewReservationEndingDismissed() {
        // Finishing the reservation leaves the flow entirely.
        exit();
    }

    @Override
    public void onAvailableAreaPickerCanceled() {
        // Cancelling the area picker leaves the flow rather than returning to an earlier step.
        exit();
    }

    @Override
    public void onConfirmationReservationCanceled() {
        // With a seat picker present (manual mode), cancelling confirmation returns the user to
        // the picker; in automatic mode no picker exists, so the flow exits.
        if (!CollectionsUtils.contains(
                getChildFragmentManager().getFragments(),
                fragment -> fragment instanceof SeatPickerReservationFragment)) {
            exit();
        }
    }

    private void clearContentContainer() {
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Removes every child fragment in one transaction, dialogs included; with no children the
        // transaction commits with nothing to do.
        CollectionsUtils.forEach(getChildFragmentManager().getFragments(), transaction::remove);
        transaction.commit();
    }

    private void exit() {
        // Pops the top entry of the manager that holds this fragment; getFragmentManager is null
        // once the fragment is detached, and requireNonNull then throws.
        Objects.requireNonNull(getFragmentManager()).popBackStack();
    }

    // Delegate - end

    // NewReservationForSingleGuestFlowPresenter.View - begin

    @Override
    public void showError(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void showProgress(boolean visible) {
        ViewUtils.visibleOrGone(progressBar, visible);
    }

    // NewReservationForSingleGuestFlowPresenter.View - end

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, and in that case unbind is skipped.
        OnNonnullExecutor.run(unbinder, Unbinder::unbind);
    }
}
