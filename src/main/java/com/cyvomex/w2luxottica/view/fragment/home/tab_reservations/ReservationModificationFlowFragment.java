/*
 * Hosts the steps for changing an existing reservation inside one container, with the reservation
 * passed in as a serialized argument. It starts with an area picker built from that reservation.
 * Through its children's Delegate callbacks it then pushes a date and time slot picker and a seat
 * picker onto its child back stack, shows the confirmation dialog, and finally the ending dialog.
 * Closing the ending dialog pops this whole fragment from its parent. Each step's arguments come
 * from the stored reservation plus what the previous step chose.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DateTimeSlotPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.SeatPickerReservationFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public final class ReservationModificationFlowFragment
        extends BaseFragment
        implements AreaPickerForReservationModificationFragment.Delegate,
        DateTimeSlotPickerReservationFragment.Delegate,
        ReservationModificationConfirmationFragment.Delegate,
        NewReservationEndingFragment.Delegate,
        SeatPickerReservationFragment.Delegate {

    private static final String ARG_RESERVATION = "ARG_RESERVATION";

    /**
     * Every later read requires this reservation; getReservation throws if it was not stored.
     */
    public static ReservationModificationFlowFragment newInstance(@Nonnull Location reservation) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_RESERVATION, reservation);
        ReservationModificationFlowFragment fragment = new ReservationModificationFlowFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.content_container) FrameLayout contentContainer;

    private Unbinder unbinder;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_flow, container, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only add the first step when nothing has been restored
        if (getChildFragmentManager().getFragments().isEmpty()) {
            Location reservation = getReservation();
            // The first step is added rather than pushed, so it has no back-stack entry beneath
            // it. Its area type and site are rebuilt from the reservation's ids and descriptions,
            // and it gets the current area id. The final flag is true when either the guest name
            // or the guest email passes StringUtils.isNotNullNorBlank.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(contentContainer.getId(), AreaPickerForReservationModificationFragment.newInstance(
                            new AreaType(reservation.getAreaTypeId(), reservation.getAreaTypeDescription(), 0),
                            new Site(reservation.getSiteId(), reservation.getSiteDescription()),
                            reservation.getAreaId(),
                            StringUtils.isNotNullNorBlank(reservation.getGuestName()) ||
                                    StringUtils.isNotNullNorBlank(reservation.getGuestEmail())))
                    .commit();
        }
    }

    /*
     * Delegate
     */

    @Override
    public void openSeatPicker(@Nonnull AreaType areaTypeItem,
                               @Nonnull Floor floorItem,
                               @Nonnull Site siteItem,
                               @Nonnull AreaTimeSlot areaTimeSlotItem,
                               @Nonnull Date selectedDate,
                               List<Location> availabilities) {
    }

    @Override
    public void openSeatPicker(@Nonnull Area areaItem,
                               @Nonnull Site siteItem,
                               @Nonnull AreaTimeSlot areaTimeSlotItem,
                               @Nonnull Date selectedDate,
                               @Nonnull List<Location> busySeats) {

        // Replaces the current step with the seat picker and records this on the child back stack,
        // so back returns to the previous step. The busy seats are passed on unchanged.
        pushFragment(SeatPickerReservationFragment.newInstance(
                areaItem,
                siteItem,
                areaTimeSlotItem,
                selectedDate,
                busySeats));
    }

    @Override
    public void openReservationConfirmation(@Nonnull Area areaItem,
                                            @Nonnull Site siteItem,
                                            @Nonnull AreaTimeSlot areaTimeSlotItem,
                                            @Nonnull Date selectedDate,
                                            ServicesList services,
                                            String seatId) {

        // The confirmation dialog receives the original reservation as its previous location. It
        // uses it for the who-booked text and passes its id to the presenter.
        Location reservation = getReservation();

        ReservationModificationConfirmationFragment dialog;
        dialog = ReservationModificationConfirmationFragment.newInstance(
                reservation,
                areaItem,
                siteItem,
                areaTimeSlotItem,
                selectedDate,
                services,
                seatId
        );

        // Shown through a child transaction added to the back stack, so the dialog takes an entry
        // there. show commits that transaction with an empty tag.
        dialog.show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void openReservationConfirmed(@Nonnull String totalReservationTime) {

        NewReservationEndingFragment dialog;

        // The ending dialog is handled the same way as the confirmation dialog. Its dismissal
        // comes back as onNewReservationEndingDismissed.
        dialog = NewReservationEndingFragment.newInstance(
                totalReservationTime
        );

        dialog.show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    /**
     * Cancelling the confirmation leaves the flow on the step it was showing, and the back stack
     * is not changed.
     */
    @Override
    public void onConfirmationReservationCanceled() {
        //Do nothing
    }

    @Override
    public void onAreaPicked(@Nonnull Area areaItem) {
        Location reservation = getReservation();
        // The reservation's slot id is passed only when the picked area is the reservation's own
        // area. Example: for a reservation in area A1 with slot S3, picking A1 passes S3 and
        // picking B2 passes null. The start date always comes from the reservation.
        pushFragment(DateTimeSlotPickerReservationFragment.newInstance(
                areaItem,
                new Site(reservation.getSiteId(), reservation.getSiteDescription()),
                reservation.getStartDate(),
                areaItem.getId().equals(reservation.getAreaId()) ? reservation.getSlotId() : null
        ));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OnNonnullExecutor.run(unbinder, Unbinder::unbind);
    }

    @Override
    public void onNewReservationEndingDismissed() {
        // Closing the ending dialog leaves the whole modification flow, not just the last step.
        exit();
    }

    @Nonnull
    private Location getReservation() {
        // requireArguments throws IllegalStateException when no arguments were set. requireNonNull
        // throws when the key holds nothing.
        return Objects.requireNonNull((Location) requireArguments().getSerializable(ARG_RESERVATION));
    }

    private void exit() {
        // Pops one entry from the manager that holds this fragment, not from the child manager
        // that holds the steps.
        getFragmentManager().popBackStack();
    }

    private void pushFragment(@Nonnull Fragment fragment) {

        final FragmentAnimation fragmentAnimation =
                FragmentAnimation.RIGHT_TO_LEFT;

        // Each step replaces the one in contentContainer and gets its own back-stack entry, so the
        // user can walk back through earlier choices.
        getChildFragmentManager()
                .beginTransaction()
                .replace(contentContainer.getId(), fragment)
                .addToBackStack(null)
                .setCustomAnimations(
                        fragmentAnimation.getEnter(),
                        fragmentAnimation.getExit(),
                        fragmentAnimation.getPopEnter(),
                        fragmentAnimation.getPopExit())
                .commit();
    }
}
