/*
 * Hosts the steps of a new reservation in one child container. It starts with the area type
 * picker, and as the delegate of each step it replaces the container's fragment with the next
 * picker as area, date/time slot and seat are chosen. Each replace is recorded on the child back
 * stack, so Back returns to the previous step. The confirmation and confirmed screens are shown
 * over the current step through show on a child transaction. A confirmed reservation first unwinds
 * the child back stack. The view must be bound before any delegate call, because every push
 * targets contentContainer's id.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.BaseFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public final class NewReservationFlowFragment
        extends BaseFragment
        implements
        AreaTypePickerReservationFragment.Delegate,
        AreaPickerReservationFragment.Delegate,
        DateTimeSlotPickerReservationFragment.Delegate,
        AvailableAreaPickerReservationFragment.Delegate,
        ConfirmationReservationFragment.Delegate,
        ConfirmedReservationFragment.Delegate,
        SeatPickerReservationFragment.Delegate {

    /**
     * Set when onCreateView binds the view and nulled on unbind. Its id is the target of every
     * child transaction here.
     */
    @BindView(R.id.content_container) FrameLayout contentContainer;

    /**
     * Null until onCreateView runs, which is why onDestroyView unbinds only when it is set.
     */
    private Unbinder unbinder;


    @Nullable
    @Override public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_flow, container, false);
        // Binding here means contentContainer is ready by the time onViewCreated uses its id.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager restores its fragments when the fragment is recreated, so the first
        // step is added only when it holds none. Otherwise a restored flow would get a second area
        // type picker.
        if (getChildFragmentManager().getFragments().size() == 0) {
            // The first step is added without addToBackStack, so it is the root that Back inside
            // the flow cannot pop.
            getChildFragmentManager().beginTransaction()
                    .add(contentContainer.getId(), new AreaTypePickerReservationFragment())
                    .commit();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only if bind ran, releasing contentContainer along with the destroyed view.
        OnNonnullExecutor.run(unbinder, Unbinder::unbind);
    }

    @Override
    public void openAreaPicker(@Nonnull AreaType type) {
        pushFragment(AreaPickerReservationFragment.newInstance(type));
    }

    @Override
    public void openDateTimeSlotPicker(@Nonnull Area area, @Nonnull Site site) {
        pushFragment(DateTimeSlotPickerReservationFragment.newInstance(area, site, null, null));
    }

    /**
     * Overload for a choice made by area type and floor instead of a single area. Only the site is
     * marked nonnull here.
     */
    @Override public void openDateTimeSlotPicker(
            AreaType type,
            Floor floor,
            @Nonnull Site site
    ) {
        pushFragment(DateTimeSlotPickerReservationFragment.newInstance(type, floor, site));
    }

    @Override
    public void openSeatPicker(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            @Nonnull List<Location> visibleLocations
    ) {
        pushFragment(SeatPickerReservationFragment.newInstance(area, site, slot, date, visibleLocations));
    }

    @Override public void openSeatPicker(
            AreaType type,
            Floor floor,
            @Nonnull Site site,
            AreaTimeSlot slot,
            Date date,
            List<Location> visibleLocations
    ) {
        pushFragment(SeatPickerReservationFragment.newInstance(type, floor, site, slot, date, visibleLocations));
    }

    /**
     * Left empty so that cancelling the confirmation leaves the picker step under it in place.
     */
    @Override public void onConfirmationReservationCanceled() {
        /* ignore */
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
        // Pops every entry on the child back stack, including the first. Only the root step, which
        // was added without a back stack entry, stays. Example: entries for the area, slot, seat
        // and confirmation steps are all removed, leaving the area type picker under the confirmed
        // screen.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The confirmed screen's transaction is recorded on the now empty child back stack, so
        // Back from it lands on the root step.
        ConfirmedReservationFragment.newInstance(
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

    @Override public void openReservationConfirmation(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date,
            ServicesList servicesList,
            String note
    ) {
        // Shown over the current step rather than replacing it, and recorded on the child back
        // stack so Back dismisses it.
        ConfirmationReservationFragment
                .newInstance(area, site, slot, date, servicesList, note)
                .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void startReservationForGuest(
            @Nonnull Area area,
            @Nonnull Site site,
            @Nonnull AreaTimeSlot slot,
            @Nonnull Date date
    ) {
        // The rest of the reservation is handed to a nested guest flow, pushed like any other
        // step.
        pushFragment(NewReservationForGuestFlowFragment.newInstance(area, site, slot, date));
    }

    /**
     * Replace takes the current step out of the container, but because the transaction is on the
     * back stack, Back puts that step back.
     */
    private void pushFragment(@Nonnull Fragment newFragment) {
        FragmentAnimation animation = FragmentAnimation.RIGHT_TO_LEFT;
        getChildFragmentManager().beginTransaction()
                .replace(contentContainer.getId(), newFragment)
                .addToBackStack(null)
                .setCustomAnimations(animation.getEnter(), animation.getExit(), animation.getPopEnter(), animation.getPopExit())
                .commit();
    }

}
