/*
 * Shows a full-screen confirmation after a reservation, with buttons for follow-up actions, and
 * the back key cannot close it. newInstance packs the reservation details into the argument
 * bundle, and onViewCreated reads them back, requiring the mandatory ones to be non-null. It then
 * sets each button's visibility from the area flags and the services flag, and wires each button.
 * Button actions reach the host through OnChangeTabListener, OnChangeFragmentListener or Delegate
 * implementations obtained with FragmentUtils.getImplementation and passed to
 * OnNonnullExecutor.run. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.OnChangeTabListener;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservedSeatOnMapFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ServiceAreaTypePickerFragment;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;

public final class ConfirmedReservationFragment extends FullScreenDialogFragment {

    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_TIME_SLOT = "ARG_TIME_SLOT";
    private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";
    private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";
    private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";
    private static final String ARG_SEAT_ID = "ARG_SEAT_ID";
    private static final String ARG_RESERVATION_ID = "ARG_RESERVATION_ID";
    private static final String ARG_IS_AUTOMATIC_RESERVATION = "ARG_IS_AUTOMATIC_RESERVATION";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_ARE_THERE_AVAILABLE_SERVICES = "ARG_ARE_THERE_AVAILABLE_SERVICES";

    private Unbinder unbinder;

    @BindView(R.id.subtitle_text_view)
    TextView subtitleTextView;

    @BindView(R.id.add_services_button)
    Button addServicesButton;

    @BindView(R.id.add_guest_button)
    Button addGuestButton;

    @BindView(R.id.new_reservation_button)
    Button newReservationButton;

    @BindView(R.id.open_bookings_button)
    Button openBookingsButton;

    @BindView(R.id.show_booking_in_map_button)
    Button showBookingInMapButton;

    public static ConfirmedReservationFragment newInstance(
            @Nonnull Date date,
            @Nonnull Site site,
            @Nonnull Area area,
            @Nonnull AreaTimeSlot timeSlot,
            @Nonnull String seatId,
            @Nonnull String reservationId,
            String guestName,
            String guestEmail,
            String colleagueEmail,
            @Nonnull String message,
            boolean isAutomaticReservation,
            boolean areThereAvailableServices
    ) {
        ConfirmedReservationFragment fragment = new ConfirmedReservationFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putSerializable(ARG_SITE, site);
        args.putSerializable(ARG_AREA, area);
        args.putSerializable(ARG_TIME_SLOT, timeSlot);
        args.putString(ARG_SEAT_ID, seatId);
        args.putString(ARG_RESERVATION_ID, reservationId);
        args.putString(ARG_GUEST_NAME, guestName);
        args.putString(ARG_GUEST_EMAIL, guestEmail);
        args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_ARE_THERE_AVAILABLE_SERVICES, areThereAvailableServices);
        args.putBoolean(ARG_IS_AUTOMATIC_RESERVATION, isAutomaticReservation);

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Non-cancelable, so neither the back key nor a touch outside dismisses the dialog through
        // the default handling.
        dialog.setCancelable(false);

        // Returns true only for the back key's ACTION_UP, marking that event as handled. Every
        // other key event, including the back key's ACTION_DOWN, returns false and gets default
        // handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) ->keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reservation_confirmed, container, false);
        // Binding must happen here, before onViewCreated uses any button field; the kept unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // New reservation refreshes tab index 1, the same call the add-services button makes
        // first; the bookings button instead changes to tab index 2.
        newReservationButton.setOnClickListener(clickedView -> {
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnChangeTabListener.class),
                    (delegate -> { delegate.refreshTab(1); }));
        });

        openBookingsButton.setOnClickListener(clickedView -> {
            // Switch to the bookings tab
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnChangeTabListener.class),
                    delegate -> { delegate.changeTab(2); });
        });

        // Throws NullPointerException if the fragment was created without newInstance; each
        // mandatory value below is checked the same way.
        Bundle args = Objects.requireNonNull(this.getArguments());

        Date date = Objects.requireNonNull((Date) args.getSerializable(ARG_DATE));

        Site site    = Objects.requireNonNull((Site)            args.getSerializable(ARG_SITE));
        Area area    = Objects.requireNonNull((Area)            args.getSerializable(ARG_AREA));

        AreaTimeSlot timeSlot = Objects.requireNonNull((AreaTimeSlot)    args.getSerializable(ARG_TIME_SLOT));

        // These three may be null; they are passed on unchanged to the service picker, the map
        // Location and, in colleagueEmail's case, the QR and confirmation choice.
        String guestName     = args.getString(ARG_GUEST_NAME);
        String guestEmail    = args.getString(ARG_GUEST_EMAIL);
        String colleagueEmail = args.getString(ARG_COLLEAGUE_EMAIL);

        String seatId        = Objects.requireNonNull(args.getString(ARG_SEAT_ID));
        String reservationId = Objects.requireNonNull(args.getString(ARG_RESERVATION_ID));

        // getBoolean yields false when the key is absent, which hides the map button.
        boolean automatic = args.getBoolean(ARG_IS_AUTOMATIC_RESERVATION);

        // The "Show in Map" button is shown only if the area is map-enabled and if the reservation is automatic.
        ViewUtils.visibleOrGone(showBookingInMapButton, area.isMapAllowed() && automatic);

        // Guest button visibility depends only on the area, not on whether the reservation was
        // automatic.
        ViewUtils.visibleOrGone(addGuestButton, area.isGuestEnabled());

        // The listeners close over the values read above, so they always act on the arguments held
        // when the view was created.
        addServicesButton.setOnClickListener(clickedView -> {

            // This button must be shown only if the user is allowed to choose additional services.
            // If that's the case, tapping on it will open a service picker fragment.

            // a) Refresh the tab
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnChangeTabListener.class),
                delegate -> { delegate.refreshTab(1); });

            // b) Then present the service picker fragment
            ServiceAreaTypePickerFragment fragment =
                    ServiceAreaTypePickerFragment.newInstance(date, site, guestName, guestEmail, colleagueEmail);

            // The picker is shown through a transaction added to the back stack, so popping the
            // back stack removes it again.
            fragment.show(getFragmentManager().beginTransaction().addToBackStack(null), "");

        });

        // Show in Map button opens a map at the selected seat.

        showBookingInMapButton.setOnClickListener(clickedView -> {
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnChangeTabListener.class),
                    (delegate -> { delegate.refreshTab(2); }));

            // Compose a Location object to be passed to the map's presentation request.
            int id;
            // reservationId must be a decimal int, so "42" gives 42. A value such as "A42" prints
            // the stack trace and returns after refreshTab(2) has already run, so the tab
            // refreshes but the map never opens.
            try {
                id = Integer.parseInt(reservationId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }

            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, OnChangeFragmentListener.class),
                delegate -> {
                    // With no colleague email, the QR code is shown and the state is UNNEEDED.
                    // With a colleague email, the QR code is hidden and the state is TO_CONFIRM.
                    boolean showQRCode = colleagueEmail == null;
                    Location.ConfirmationState state = colleagueEmail == null ? Location.ConfirmationState.UNNEEDED : Location.ConfirmationState.TO_CONFIRM;
                    // The single reservation date is passed for both of the constructor's Date
                    // parameters. The null, the four empty strings and the boolean literals are
                    // fixed for every booking confirmed here.
                    Location location = new Location(id, seatId,
                            timeSlot.getId(), area.getId(), area.getFloorId(), area.getFloorDescription(), area.getDescription(),
                            timeSlot.getName(), timeSlot.getDescription(), date, date, timeSlot.getStartTime(), timeSlot.getEndTime(),
                                    null,
                                    guestName, guestEmail,
                                    site.getId(), site.getDescription(),
                                    area.getTypeId(), "", "", "", "",
                                    colleagueEmail, true, true,
                                    showQRCode, false, state,
                                    false);

                    delegate.changeFragment(
                            ReservedSeatOnMapFragment.newInstance(location),
                            FragmentAnimation.RIGHT_TO_LEFT
                    );
                });
        });

        // The dialog is dismissed before the delegate lookup, so it closes even when no Delegate
        // implementation is found.
        addGuestButton.setOnClickListener(clickedView -> {
            // a) Close the modal dialog
            dismiss();

            // b) Call the delegate method
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class),
                    (delegate) -> {
                        // The same area, site, time slot and date are handed over, so the guest
                        // booking starts from the current selection.
                        delegate.startReservationForGuest(area, site, timeSlot, date);
                    });
        });

        // One flag drives both the services button and the subtitle. When it is false, the message
        // below is still set, but on a hidden view.
        int v = (args.getBoolean(ARG_ARE_THERE_AVAILABLE_SERVICES)) ? View.VISIBLE : View.GONE;

        addServicesButton.setVisibility(v);
        subtitleTextView.setVisibility(v);

        subtitleTextView.setText(args.getString(ARG_MESSAGE));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs after super and nulls every bound field. A second call would throw, so this
        // relies on one onDestroyView per onCreateView.
        unbinder.unbind();
    }

    /**
     * Implemented by whatever FragmentUtils.getImplementation finds for this fragment; only the
     * add-guest button calls it.
     */
    public interface Delegate {
        /**
         * Delegate method. Starts the reservation process for a guest booking.
         *
         * @param area area selected by the user for the reservation
         * @param site site selected by the user for the reservation
         * @param timeSlot time slot selected by the user for the reservation
         * @param date date of the reservation
         */
        void startReservationForGuest(@Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date);
    }
}
