/*
 * Lets the user pick a reservation date and time slot and passes each choice to an injected
 * presenter, which calls back through the View interface to fill the list, set titles, toggle the
 * confirm button and open the next step. The presenter is set up from one of two argument sets: a
 * concrete area and site with an optional preselected date and slot id, or an area type, floor and
 * site. Navigation to seat picking or reservation confirmation is forwarded to a Delegate that
 * FragmentUtils finds, and choosing another area comes back through
 * AvailableAreaPickerFragment.Delegate. The order is injection and init in onAttach, then view
 * binding in onCreateView, then wiring listeners in onViewCreated.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.DateTimeSlotPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.DateTimeSlotItem;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.adapter.recycler.DateTimeSlotAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the delegate of the AvailableAreaPickerFragment dialog
 * that openAvailableAreaPicker shows.
 */
public final class DateTimeSlotPickerReservationFragment extends BasePresenterFragment
        implements DateTimeSlotPickerReservationPresenter.View, AvailableAreaPickerFragment.Delegate {

    @Inject
    DateTimeSlotPickerReservationPresenter presenter;

    /**
     * Built in onAttach rather than with the view, so the same adapter and its presenter callbacks
     * are attached again each time the view is recreated.
     */
    DateTimeSlotAdapter adapter;

    TextView headerTextView;

    TextView subHeaderTextView;

    Button confirmButton;

    RecyclerView list;

    /**
     * Shows child 1 while showProgress(true) and child 0 otherwise.
     */
    ViewAnimator confirmViewAnimator;

    private Unbinder unbinder;

    /**
     * ARG_AREA and ARG_AREA_TYPE tell onAttach which of the two argument sets was supplied;
     * ARG_SITE belongs to both.
     */
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_AREA_TYPE = "ARG_AREA_TYPE";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_FLOOR = "ARG_FLOOR";
    private static final String ARG_DATE_TO_PICK = "ARG_DATE_TO_PICK";
    private static final String ARG_SLOT_ID_TO_PICK = "ARG_SLOT_ID_TO_PICK";

    /**
     * The fragment only forwards to this interface, and when FragmentUtils finds no implementation
     * the call has no effect here.
     */
    public interface Delegate {
        void openSeatPicker(@Nonnull final Area area,
                            @Nonnull final Site site,
                            @Nonnull final AreaTimeSlot areaTimeSlot,
                            @Nonnull final Date date,
                            @Nonnull final List<Location> locationsToExclude);
        void openSeatPicker(@Nonnull final AreaType areaType,
                            @Nonnull final Floor floor,
                            @Nonnull final Site site,
                            @Nonnull final AreaTimeSlot areaTimeSlot,
                            @Nonnull final Date date,
                            @Nonnull final List<Location> locationsToExclude);
        void openReservationConfirmation(@Nonnull final Area area,
                                         @Nonnull final Site site,
                                         @Nonnull final AreaTimeSlot areaTimeSlot,
                                         @Nonnull final Date dateToPick,
                                         final ServicesList serviceList,
                                         final String reservationNotes);
    }

    public DateTimeSlotPickerReservationFragment() {
    }

    /**
     * dateToPick and slotIdToPick may be null; their keys are still written, and onAttach passes
     * them to the presenter unchecked, while area and site go through requireNonNull.
     */
    public static DateTimeSlotPickerReservationFragment newInstance(@Nonnull final Area area,
                                                                    @Nonnull final Site site,
                                                                    final Date dateToPick,
                                                                    final String slotIdToPick) {

        final DateTimeSlotPickerReservationFragment fragment = new DateTimeSlotPickerReservationFragment();
        final Bundle args = new Bundle();

        args.putSerializable(ARG_AREA, area);
        args.putSerializable(ARG_SITE, site);
        args.putSerializable(ARG_DATE_TO_PICK, dateToPick);
        args.putString(ARG_SLOT_ID_TO_PICK, slotIdToPick);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Sets no ARG_AREA, so onAttach takes only the area type and floor branch for these arguments.
     */
    public static DateTimeSlotPickerReservationFragment newInstance(@Nonnull final AreaType areaType,
                                                                    @Nonnull final Floor floor,
                                                                    @Nonnull final Site site) {

        final DateTimeSlotPickerReservationFragment fragment = new DateTimeSlotPickerReservationFragment();
        final Bundle args = new Bundle();

        args.putSerializable(ARG_AREA_TYPE, areaType);
        args.putSerializable(ARG_FLOOR, floor);
        args.putSerializable(ARG_SITE, site);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Injection has to come first, because the presenter field is null until inject runs, and both
     * setBasePresenter and init use it.
     */
    @Override
    public void onAttach(Context context) {
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);

        // Bundle.containsKey is true even for a key stored with a null value, so this branch
        // checks only that the area factory was used; a null area or site then fails in
        // requireNonNull.
        if (requireArguments().containsKey(ARG_AREA) && requireArguments().containsKey(ARG_SITE)) {
            presenter.init((Area) Objects.requireNonNull(requireArguments().getSerializable(ARG_AREA)),
                    (Site) Objects.requireNonNull(requireArguments().getSerializable(ARG_SITE)),
                    (Date) requireArguments().getSerializable(ARG_DATE_TO_PICK),
                    requireArguments().getString(ARG_SLOT_ID_TO_PICK));
        }

        // A bundle built by either newInstance holds only one of ARG_AREA and ARG_AREA_TYPE, so
        // exactly one init runs; a bundle holding both would run both.
        if (requireArguments().containsKey(ARG_AREA_TYPE) && requireArguments().containsKey(ARG_FLOOR)) {
            presenter.init((AreaType) Objects.requireNonNull(requireArguments().getSerializable(ARG_AREA_TYPE)),
                    (Floor) Objects.requireNonNull(requireArguments().getSerializable(ARG_FLOOR)),
                    (Site) Objects.requireNonNull(requireArguments().getSerializable(ARG_SITE)));
        }

        // The three callbacks send date, slot and slot start time choices to the presenter, and
        // the adapter position is ignored.
        adapter = new DateTimeSlotAdapter((year, month, dayOfMonth) -> presenter.onDatePicked(year, month, dayOfMonth),
                (areaTimeSlot, position) -> presenter.onSlotPicked(areaTimeSlot),
                (timeSlot, position) -> presenter.onTimeSlotStartPicked(timeSlot));
        // Called last, after the presenter and adapter are ready.
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reservation_date_time_slot, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onChangeUpStateListener.changeUpState(true);

        subHeaderTextView.setText(R.string.select_date_time_slot);

        // The adapter was created in onAttach, so the list gets the items the presenter has
        // already sent.
        list.setAdapter(adapter);
        ViewUtils.recyclerViewDisableItemChangeAnimation(list);

        // The button only reports the tap; whether it is enabled and what it says come from the
        // presenter through setConfirmButtonEnabled and setConfirmButtonTitle.
        confirmButton.setOnClickListener(v -> presenter.onConfirmTap());
    }

    @Override
    public void showTitle(@Nonnull String title) {
        headerTextView.setText(title);
    }

    @Override
    public void showListItems(@Nonnull final List<DateTimeSlotItem> dateTimeSlotItems) {
        OnNonnullExecutor.run(adapter, (a) -> a.setItems(dateTimeSlotItems));
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void openSeatPicker(@Nonnull final Area area,
                               @Nonnull final Site site,
                               @Nonnull final AreaTimeSlot areaTimeSlot,
                               @Nonnull final Date dateToPick,
                               @Nonnull final List<Location> locationsToExclude) {

        // FragmentUtils finds the Delegate, and this overload sends the concrete area to it.
        OnNonnullExecutor.run((Delegate) FragmentUtils.getImplementation(this, Delegate.class), (delegate) ->
                delegate.openSeatPicker(area, site, areaTimeSlot, dateToPick, locationsToExclude));
    }

    @Override
    public void openSeatPicker(final AreaType areaType,
                               final Floor floor,
                               @Nonnull final Site site,
                               final AreaTimeSlot areaTimeSlot,
                               final Date dateToPick,
                               final List<Location> locationsToExclude) {

        OnNonnullExecutor.run((Delegate) FragmentUtils.getImplementation(this, Delegate.class), (delegate) ->
                delegate.openSeatPicker(areaType, floor, site, areaTimeSlot, dateToPick, locationsToExclude));
    }

    @Override
    public void askUserEitherManualOrAutomaticSeatPicking() {
        // Negative is automatic and neutral is manual; there is no cancel button, so if the dialog
        // is dismissed another way neither presenter method is called.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_seat)
                .setMessage(R.string.choose_seat_selection_mode)
                .setNegativeButton(R.string.seat_selection_automatic, (d, w) -> presenter.onAutomaticSeatSelectionTap())
                .setNeutralButton(R.string.seat_selection_manual, (d, w) -> presenter.onManualSeatSelectionTap())
                .create()
                .show();
    }

    @Override
    public void openReservationConfirmation(@Nonnull final Area area,
                                            @Nonnull final Site site,
                                            @Nonnull final AreaTimeSlot areaTimeSlot,
                                            @Nonnull final Date dateToPick,
                                            ServicesList servicesToReserve) {

        // Reservation notes are always passed as null from this screen; only the services list
        // comes from the presenter.
        OnNonnullExecutor.run((Delegate) FragmentUtils.getImplementation(this, Delegate.class), (delegate) ->
                delegate.openReservationConfirmation(area, site, areaTimeSlot, dateToPick, servicesToReserve, null));
    }


    @Override
    public void showProgress(boolean show) {
        confirmViewAnimator.setDisplayedChild(show ? 1 : 0);
    }

    @Override
    public void setConfirmButtonTitle(@Nonnull String title) {
        confirmButton.setText(title);
    }

    @Override
    public void showMessage(@Nonnull final String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void openAvailableAreaPicker(@Nonnull AreasWithFreeSeats areasWithFreeSeats) {
        // Shown in the child fragment manager with an empty tag, so the dialog belongs to this
        // fragment; the user's pick comes back through onPickArea.
        AvailableAreaPickerFragment.newInstance(areasWithFreeSeats).show(getChildFragmentManager(), "");
    }

    /**
     * Canceling the area picker needs no presenter call; the current selection stays as it was.
     */
    @Override
    public void onAvailableAreaPickerCanceled() {

    }

    @Override
    public void onPickArea(@Nonnull Area area) {
        presenter.onPickOtherArea(area);
    }

    @Override
    public void showTimeSlotPicker(final List<AreaTimeSlot> areaTimeSlots) {
        // The labels come from mapping each slot through the formatter in list order, so the which
        // index maps straight back to areaTimeSlots; for example, tapping the second label picks
        // areaTimeSlots.get(1). Cancel only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reservation_select_time_slot_dialog_title)
                .setItems(CollectionsUtils.map(areaTimeSlots, (areaTimeSlot) -> ReservationInfoFormatter.formatTimeSlotDescription(areaTimeSlot.getDescription(), areaTimeSlot.getStartTime(), areaTimeSlot.getEndTime())).toArray(new CharSequence[areaTimeSlots.size()]),
                        (dialog, which) -> presenter.onTimeSlotForStartTimePicked(areaTimeSlots.get(which)))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {})
                .create()
                .show();
    }

    @Override
    public void showDialog(@Nonnull String title, @Nonnull String message) {
        // The single OK button only closes the dialog and tells the presenter nothing.
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(R.string.ok, (dialog, which) -> {})
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields, so view callbacks from the presenter after this point
        // would find them null; it relies on onCreateView having set unbinder.
        unbinder.unbind();
    }

}
