/*
 * Shows a full-screen list of areas for a chosen site, date and time slot, lets the user pick one,
 * and hands the confirmed booking to whichever host implements Delegate. The booking details enter
 * as serialized arguments and are given to the injected presenter in onAttach. The presenter then
 * drives the screen through the View callbacks: it toggles progress, shows messages and refreshes
 * the adapter. A disclaimer can be shown as a child dialog, and its close callback is passed back
 * to the presenter. The presenter follows the lifecycle via onStart, onStop and onDetach.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.adapter.recycler.AvailableAreasAdapter;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class AvailableAreaPickerReservationFragment extends FullScreenDialogFragment implements AvailableAreaPickerReservationPresenter.View, DisclaimerOnReservationEndDialogFragment.Listener {

    // region Delegate
    public interface Delegate {
        void openReservationConfirmed(@Nonnull Date date, @Nonnull Site site, @Nonnull Area area, @Nonnull AreaTimeSlot slot,
                @Nonnull String guestName, @Nonnull String guestEmail, String colleagueEmail, String serviceName,
                String notes, @Nonnull String phone, boolean disclaimerShown, boolean reservationMade
        );
    }
    // endregion

    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_AREAS = "ARG_AREAS";
    private static final String ARG_SERVICE = "ARG_SERVICE";
    private static final String ARG_GUEST_NAME = "ARG_GUEST_NAME";
    private static final String ARG_GUEST_EMAIL = "ARG_GUEST_EMAIL";
    private static final String ARG_COLLEAGUE_EMAIL = "ARG_COLLEAGUE_EMAIL";

    /**
     * Only site, slot, date and areas are checked in onAttach. serviceItem and the three strings
     * may be null and reach the presenter as they are.
     */
    public static AvailableAreaPickerReservationFragment newInstance(@Nonnull Site site, @Nonnull AreaTimeSlot slot, @Nonnull Date date,
            @Nonnull AreasWithFreeSeats areas, ServiceItem serviceItem, String guestName, String guestEmail, String colleagueEmail) {
        AvailableAreaPickerReservationFragment fragment = new AvailableAreaPickerReservationFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SITE, site);
        args.putSerializable(ARG_SLOT, slot);
        args.putSerializable(ARG_DATE, date);
        args.putSerializable(ARG_AREAS, areas);
        args.putSerializable(ARG_SERVICE, serviceItem);
        args.putString(ARG_GUEST_NAME, guestName);
        args.putString(ARG_GUEST_EMAIL, guestEmail);
        args.putString(ARG_COLLEAGUE_EMAIL, colleagueEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject AvailableAreaPickerReservationPresenter presenter;
    Button cancelButton;
    ProgressBar progressBar;
    RecyclerView areaList;
    private Unbinder unbinder;
    private AvailableAreasAdapter adapter;

    @Override public void onAttach(Context context) {
        // Inject before touching presenter, which is null until this call.
        App.get().getAppComponent().inject(this);
        presenter.onAttachView(this);

        Bundle args = getArguments();
        // A missing bundle, or a missing entry for any of the four required keys, throws
        // NullPointerException here, before the presenter is initialized.
        Objects.requireNonNull(args);
        // The casts assume each key was stored by newInstance with its matching type; any other
        // value stored under a key throws ClassCastException.
        presenter.init(
                Objects.requireNonNull((Site) args.getSerializable(ARG_SITE)),
                Objects.requireNonNull((AreaTimeSlot) args.getSerializable(ARG_SLOT)),
                Objects.requireNonNull((Date) args.getSerializable(ARG_DATE)),
                Objects.requireNonNull((AreasWithFreeSeats) args.getSerializable(ARG_AREAS)),
                (ServiceItem) args.getSerializable(ARG_SERVICE),
                args.getString(ARG_GUEST_NAME),
                args.getString(ARG_GUEST_EMAIL),
                args.getString(ARG_COLLEAGUE_EMAIL)
        );

        // The adapter is created before onCreateView so onViewCreated can attach it. Taps go to
        // the presenter, not to the Delegate.
        adapter = new AvailableAreasAdapter(context);
        adapter.setOnItemClickListener((area, position) -> presenter.onAreaTap(area));

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_available_area_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@Nonnull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the plain area picker, cancel here only dismisses and sends nothing to the
        // Delegate.
        cancelButton.setOnClickListener((_view) -> dismiss());
        areaList.setAdapter(adapter);
    }

    @Override public void showAreas(List<AreaWithFreeSeatsCount> areas) {
        OnNonnullExecutor.run(adapter, (_adapter) -> _adapter.setDataCollection(areas));
    }

    @Override public void showProgress(boolean visible) {
        // progressBar gets visible and areaList gets its negation, so the two always change in
        // opposite directions.
        ViewUtils.visibleOrGone(progressBar, visible);
        ViewUtils.visibleOrNot(areaList, !visible);
    }

    @Override public void showMessage(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override public void openReservationConfirmed(@Nonnull Date date, @Nonnull Site site, @Nonnull Area area,
            @Nonnull AreaTimeSlot slot, @Nonnull String guestName, @Nonnull String guestEmail, String colleagueEmail,
            String serviceName, String notes, @Nonnull String phone, boolean disclaimerShown) {
        // Looks up the host that implements Delegate and forwards the booking details to it.
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                (delegate) -> delegate.openReservationConfirmed(
                        date, site, area, slot, guestName, guestEmail, colleagueEmail, serviceName, notes, phone, true, disclaimerShown
                )
        );
    }

    @Override public void showDisclaimerOnReservationEnd(@Nonnull String disclaimer) {
        // The dialog uses the child fragment manager, so it belongs to this fragment, which
        // implements its Listener.
        DisclaimerOnReservationEndDialogFragment.show(disclaimer, getChildFragmentManager());
    }

    @Override public void onCloseDisclaimerOnReservationEnd() {
        // Passes the close on to the presenter, which decides what follows.
        presenter.onCloseDisclaimerOnReservationEnd();
    }

    @Override public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override public void onDetach() {
        super.onDetach();
        presenter.onDetachView();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound views. A second call without a fresh bind throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
