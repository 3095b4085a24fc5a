/*
 * Displays the floor map with the user's reserved seat and acts as the View of a
 * ReservedSeatOnMapPresenter. The Location given to newInstance travels in the arguments and
 * reaches the presenter in onAttach. From then on the presenter pushes the floor bitmaps, seat
 * contours and reserved seats into the SeatPickerView, toggles the progress bar and reports
 * messages as toasts. Seat taps go back to the presenter, which answers by opening either the
 * reservation info dialog or the reserved-seat info screen.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservedSeatOnMapPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservedSeatInfo;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.view.fragment.home.BaseHomeTabFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ReservedSeatInfoFragment;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ReservedSeatOnMapFragment extends BaseHomeTabFragment implements ReservedSeatOnMapPresenter.View {

    private static final String ARG_RESERVATION = "ARG_RESERVATION";

    /**
     * The Location is serialized into the arguments so it survives fragment recreation and can be
     * read back in onAttach.
     */
    public static ReservedSeatOnMapFragment newInstance(@Nonnull Location reservation) {
        ReservedSeatOnMapFragment reservedSeatOnMapFragment = new ReservedSeatOnMapFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESERVATION, reservation);
        reservedSeatOnMapFragment.setArguments(args);
        return reservedSeatOnMapFragment;
    }

    TextView headerTextView;

    TextView subHeaderTextView;

    SeatPickerView seatPickerView;

    ProgressBar progressBar;

    @Inject
    ReservedSeatOnMapPresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injection and presenter setup run before super.onAttach, so the base class already holds
        // the presenter and the view interface when its own attach logic runs.
        App.get().getAppComponent().inject(this);
        this.setBasePresenter(presenter);
        this.setViewInterface(this);
        Bundle bundle = Objects.requireNonNull(getArguments());
        // Throws if the arguments lack the reservation, which happens when the fragment was not
        // built through newInstance.
        presenter.init((Location) Objects.requireNonNull(bundle.getSerializable(ARG_RESERVATION)));
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reserved_seat_on_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches the inherited up-state listener on for this screen.
        onChangeUpStateListener.changeUpState(true);
        headerTextView.setText(R.string.reservation_on_map_title);
        subHeaderTextView.setText(R.string.reservation_on_map_subtitle);
        // The picker only reports the tapped seat. Deciding what to open is left to the presenter.
        seatPickerView.setOnSeatPickedListener(seat -> presenter.onSeatTap(seat));
    }

    @Override
    public void setSeatsConfig(@Nonnull Bitmap floorBitmap,
                               @Nonnull Bitmap freePlaceBitmap,
                               @Nonnull List<SeatContour> seatContourList,
                               @Nonnull List<Location> reservedSeats) {
        seatPickerView.setSeatsConfig(floorBitmap, freePlaceBitmap, seatContourList, reservedSeats);
    }

    @Override
    public void openReservationInfo(@Nonnull Location reserved) {
        // Shown in the child fragment manager, so the dialog is tied to this fragment's lifecycle
        // and is not added to any back stack.
        ReservationInfoFragment.newInstance(reserved).show(getChildFragmentManager(), "");
    }

    @Override
    public void openReservedSeatInfo(@Nonnull ReservedSeatInfo reservedSeatInfo) {
        // Unlike openReservationInfo, this screen goes into the parent fragment manager and is
        // added to its back stack, so Back returns to the map.
        ReservedSeatInfoFragment.newInstance(reservedSeatInfo).show(getFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void showProgress(boolean progress) {
        ViewUtils.visibleOrGone(progressBar, progress);
    }

    @Override
    public void showMessage(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }
}
