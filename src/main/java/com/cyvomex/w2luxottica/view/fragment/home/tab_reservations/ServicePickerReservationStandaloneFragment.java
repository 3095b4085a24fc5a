/*
 * Runs ServicePickerReservationFragment as a child dialog and, once that dialog closes, moves on
 * to confirming the picked service. The nested picker is pushed onto the child back stack when
 * this fragment is first created, and it reports choices through onServicePicked. Meanwhile this
 * fragment listens to the child back stack. When that stack becomes empty, this fragment dismisses
 * itself and, if a service was picked, opens ConfirmServiceAddingFragment with the stored area,
 * time slot, date, guest and colleague values.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Implementing the back-stack listener is how the end of the nested picker is detected, whether it
 * ended by a choice or by Back.
 */
public final class ServicePickerReservationStandaloneFragment extends DialogFragment implements ServicePickerReservationFragment.Listener, FragmentManager.OnBackStackChangedListener {

    private static final String ARG_SERVICES_LIST = "ARG_SERVICES_LIST";

    private static final String ARG_AREA = "ARG_AREA";

    private static final String ARG_TIME_SLOT = "ARG_TIME_SLOT";

    private static final String ARG_DATE = "ARG_DATE";

    private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";

    private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";

    private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";

    @Nonnull
    public static ServicePickerReservationStandaloneFragment newInstance(@Nonnull Area area,
                                                                         @Nonnull AreaTimeSlot timeSlot,
                                                                         @Nonnull Date day,
                                                                         @Nonnull ServicesList servicesList,
                                                                         String guestName,
                                                                         String guestEmail,
                                                                         String colleagueEmail) {
        ServicePickerReservationStandaloneFragment servicePickerReservationStandaloneFragment = new ServicePickerReservationStandaloneFragment();
        Bundle args = new Bundle();
        // setArguments is called before the Bundle is filled. This still works because the
        // fragment keeps the same Bundle object, which is then populated.
        servicePickerReservationStandaloneFragment.setArguments(args);
        args.putSerializable(ARG_AREA, area);
        args.putSerializable(ARG_TIME_SLOT, timeSlot);
        args.putSerializable(ARG_DATE, day);
        args.putSerializable(ARG_SERVICES_LIST, servicesList);
        args.putString(ARG_GUEST_NAME, guestName);
        args.putString(ARG_GUEST_EMAIL, guestEmail);
        args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
        return servicePickerReservationStandaloneFragment;
    }

    /**
     * The last service reported by the child picker. It stays null if nothing was picked, and then
     * no confirmation is opened.
     */
    private ServiceItem serviceItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is registered on attach and removed on detach, so the child manager calls
        // back only while this fragment is attached.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = Objects.requireNonNull(getArguments());
        // The picker is shown only on first creation. After recreation the child manager restores
        // it, and showing it again would add a second picker.
        if (savedInstanceState == null) {
            // addToBackStack raises the child entry count to 1 while the picker is open. The pop
            // back to 0 is what onBackStackChanged waits for.
            ServicePickerReservationFragment.newInstance(
                    (ServicesList) Objects.requireNonNull(args.getSerializable(ARG_SERVICES_LIST)))
                    .show(getChildFragmentManager().beginTransaction().addToBackStack(null), "");
        }
    }

    @Override
    public void onServicePicked(@Nonnull ServiceItem serviceItem) {
        // Only the latest pick is kept. Nothing happens until the child back stack empties.
        this.serviceItem = serviceItem;
    }

    @Override
    public void onBackStackChanged() {
        // Change events fire on both the push (count 1) and the pop (count 0), and only the pop
        // proceeds.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            // This wrapper closes whether or not a service was picked. The confirmation goes onto
            // the parent manager's back stack, not the child one.
            dismiss();
            OnNonnullExecutor.run(serviceItem, serviceItem -> {
                Bundle args = Objects.requireNonNull(getArguments());
                // Area, time slot and date must be present, or requireNonNull throws. The guest
                // and colleague strings may be null.
                ConfirmServiceAddingFragment.newInstance(
                        (Area) Objects.requireNonNull(args.getSerializable(ARG_AREA)),
                        (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_TIME_SLOT)),
                        (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE)),
                        serviceItem,
                        args.getString(ARG_GUEST_NAME),
                        args.getString(ARG_GUEST_EMAIL),
                        args.getString(ARG_COLLEAGUE_EMAIL))
                        .show(getFragmentManager().beginTransaction().addToBackStack(null), "");
            });
        }
    }
}
