/*
 * Shows the seat map for one reservation request and turns seat picks into presenter calls. A
 * factory stores either an area, or an area type plus a floor, in the arguments, together with the
 * site, slot, date and existing reservations. onAttach injects the presenter, registers it and
 * this view with the base fragment, and passes whichever set it finds to the matching presenter
 * init. The presenter then drives the screen through the View methods, and it routes navigation
 * either to the parent's Delegate or to a reserved seat info dialog.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.SeatPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.Floor;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservedSeatInfo;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;
import com.cyvomex.w2luxottica.view.fragment.base.BasePresenterFragment;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class SeatPickerReservationFragment extends BasePresenterFragment implements SeatPickerReservationPresenter.View {

    /**
     * ARG_AREA and ARG_AREA_TYPE each mark which factory built the arguments, and so which init
     * overload onAttach calls.
     */
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_AREA_TYPE = "ARG_AREA_TYPE";
    private static final String ARG_FLOOR = "ARG_FLOOR";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_RESERVATIONS = "ARG_RESERVATIONS";
    /**
     * Supplies the legend entries, which onViewCreated reads once to decide whether the info icon
     * is shown.
     */
    private final SeatMapLegendItemProvider seatMapLegendItemProvider = new SeatMapLegendItemProvider();

    /**
     * Builds the fragment for a single known area, storing every value in the arguments as a
     * Serializable.
     */
    @Nonnull
    public static SeatPickerReservationFragment newInstance(@Nonnull Area area,
                                                            @Nonnull Site site,
                                                            @Nonnull AreaTimeSlot areaTimeSlot,
                                                            @Nonnull Date date,
                                                            @Nonnull List<Location> reservations) {
        SeatPickerReservationFragment fragment = new SeatPickerReservationFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_AREA, area);
        arguments.putSerializable(ARG_SITE, site);
        arguments.putSerializable(ARG_SLOT, areaTimeSlot);
        arguments.putSerializable(ARG_DATE, date);
        // The list is copied into an ArrayList because putSerializable needs a Serializable, and
        // the List interface does not promise one.
        arguments.putSerializable(ARG_RESERVATIONS, new ArrayList<>(reservations));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Builds the fragment for an area type on a floor instead of a fixed area; it writes
     * ARG_AREA_TYPE and ARG_FLOOR but not ARG_AREA, so onAttach takes its second branch.
     */
    public static SeatPickerReservationFragment newInstance(@Nonnull final AreaType areaType,
                                                            @Nonnull final Floor floor,
                                                            @Nonnull final Site site,
                                                            @Nonnull final AreaTimeSlot areaTimeSlot,
                                                            @Nonnull final Date date,
                                                            @Nonnull final List<Location> reservations) {
        SeatPickerReservationFragment fragment = new SeatPickerReservationFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable(ARG_AREA_TYPE, areaType);
        bundle.putSerializable(ARG_FLOOR, floor);
        bundle.putSerializable(ARG_SITE, site);
        bundle.putSerializable(ARG_SLOT, areaTimeSlot);
        bundle.putSerializable(ARG_DATE, date);
        bundle.putSerializable(ARG_RESERVATIONS, new ArrayList<>(reservations));

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The generated view binder assigns these five view fields in onCreateView and nulls them on
     * unbind in onDestroyView, so they are only usable between those two calls.
     */
    TextView headerTextView;

    TextView subHeaderTextView;

    ProgressBar progressBar;

    SeatPickerView seatPickerView;
    ImageView infoImageView;
    @Inject
    SeatPickerReservationPresenter presenter;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        // Injection must come first, because setBasePresenter and the init calls below read the
        // presenter field, which is null until this runs.
        App.get().getAppComponent().inject(this);
        setBasePresenter(presenter);
        setViewInterface(this);
        // Arguments are mandatory: a fragment created without one of the factories fails here with
        // a NullPointerException, and so does any missing value inside either branch.
        Bundle args = Objects.requireNonNull(getArguments());
        if (args.containsKey(ARG_AREA)) {
            Area area = (Area) Objects.requireNonNull(args.getSerializable(ARG_AREA));
            Site site = (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE));
            AreaTimeSlot areaTimeSlot = (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT));
            Date date = (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE));
            ArrayList<Location> reservations = (ArrayList<Location>) Objects.requireNonNull(args.getSerializable(ARG_RESERVATIONS));
            presenter.init(area, site, areaTimeSlot, date, reservations);
        }
        // Both checks run independently, but neither factory writes both keys, so factory-built
        // arguments lead to exactly one init call.
        if (args.containsKey(ARG_AREA_TYPE)) {
            AreaType areaType = (AreaType) Objects.requireNonNull(args.getSerializable(ARG_AREA_TYPE));
            Floor floor = (Floor) Objects.requireNonNull(args.getSerializable(ARG_FLOOR));
            Site site = (Site) Objects.requireNonNull(args.getSerializable(ARG_SITE));
            AreaTimeSlot areaTimeSlot = (AreaTimeSlot) Objects.requireNonNull(args.getSerializable(ARG_SLOT));
            Date date = (Date) Objects.requireNonNull(args.getSerializable(ARG_DATE));
            ArrayList<Location> reservations = (ArrayList<Location>) Objects.requireNonNull(args.getSerializable(ARG_RESERVATIONS));
            presenter.init(areaType, floor, site, areaTimeSlot, date, reservations);
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_seat_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onChangeUpStateListener comes from the base class; passing true turns its up state on
        // for this screen.
        onChangeUpStateListener.changeUpState(true);
        subHeaderTextView.setText(R.string.select_your_seat);
        // Every seat picked in the map view is forwarded unchanged to the presenter.
        seatPickerView.setOnSeatPickedListener(seat -> presenter.onSeatPicked(seat));
        List seatMapLegendItems = seatMapLegendItemProvider.get();
        // With no legend entries the info icon is hidden, so the legend dialog can only be opened
        // when it has something to show.
        ViewUtils.visibleOrGone(infoImageView, !seatMapLegendItems.isEmpty());
        // A click opens the legend as a dialog in the child fragment manager, using the list read
        // above.
        infoImageView.setOnClickListener(
                v -> SeatMapLegendFragment.newInstance(seatMapLegendItems)
                        .show(getChildFragmentManager(), ""));
    }

    @Override
    public void setSeatsConfig(@Nonnull final Bitmap seatMap,
                               final Bitmap overlay,
                               @Nonnull final List<SeatContour> contours,
                               @Nonnull final List<Location> reservations) {
        // Passes the map bitmap, the overlay (the only parameter not marked non-null), the seat
        // contours and the existing reservations to the view in one call.
        seatPickerView.setSeatsConfig(seatMap, overlay, contours, reservations);
    }

    @Override
    public void showTitle(@Nonnull String title) {
        headerTextView.setText(title);
    }

    @Override
    public void showProgress(boolean visible) {
        ViewUtils.visibleOrGone(progressBar, visible);
    }

    @Override
    public void openPickedSeatConfirmation(@Nonnull Area area,
                                           @Nonnull Site site,
                                           @Nonnull AreaTimeSlot slot,
                                           @Nonnull Date date,
                                           ServicesList servicesList,
                                           @Nonnull String picketSeat) {
        // Looks up the Delegate through FragmentUtils and hands it, together with the confirmation
        // call, to OnNonnullExecutor; the seat label goes last.
        OnNonnullExecutor.run((Delegate) FragmentUtils.getImplementation(this, Delegate.class),
                delegate -> delegate.openReservationConfirmation(area, site, slot, date, servicesList, picketSeat));
    }

    @Override
    public void openReservedSeatInfo(@Nonnull ReservedSeatInfo reservedSeatInfo) {
        // The dialog is shown on a transaction that is added to the back stack, so back navigation
        // pops it like any other stack entry.
        ReservedSeatInfoFragment.newInstance(reservedSeatInfo)
                .show(getFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void showMessage(@Nonnull final String text) {
        // A plain alert with one OK button that only dismisses it; nothing is reported back to the
        // presenter.
        new AlertDialog.Builder(requireContext())
                .setMessage(text)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the next onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * Implemented by whatever FragmentUtils.getImplementation finds for this fragment; it receives
     * everything needed to open the reservation confirmation for the picked seat.
     */
    public interface Delegate {
        void openReservationConfirmation(@Nonnull Area area,
                                         @Nonnull Site site,
                                         @Nonnull AreaTimeSlot slot,
                                         @Nonnull Date date,
                                         ServicesList service,
                                         String seat);
    }
}
