/*
 * Shows a full-screen dialog that asks the user to confirm a changed reservation, and passes
 * events between its views and a presenter. newInstance stores the previous reservation, the
 * chosen area, site, time slot and date, plus optional services and seat id, as arguments.
 * onAttach injects the presenter, attaches this view and initializes the presenter from those
 * arguments before any view exists. The presenter then drives the UI through the View methods, and
 * taps go back to it. Confirming, closing or cancelling ends in a call to the Delegate that
 * FragmentUtils finds for this fragment.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationModificationConfirmationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DisclaimerOnReservationEndDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ReservationModificationConfirmationFragment
        extends FullScreenDialogFragment
        implements ReservationModificationConfirmationPresenter.View,
        ServicePickerReservationFragment.Listener,
        DisclaimerOnReservationEndDialogFragment.Listener {

    /**
     * onAttach and onViewCreated read the arguments back under these same keys.
     */
    private static final String ARG_PREVIOUS_LOCATION = "ARG_PREVIOUS_LOCATION";
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_SERVICES = "ARG_SERVICES";
    private static final String ARG_SEAT_ID = "ARG_SEAT_ID";

    /**
     * Services and seat id may be null and reach the presenter as they are. The other five values
     * are later read through requireNonNull, so passing null for any of them makes onAttach throw.
     */
    public static ReservationModificationConfirmationFragment newInstance(
            @Nonnull Location previousLocation,
            @Nonnull Area areaItem,
            @Nonnull Site siteItem,
            @Nonnull AreaTimeSlot areaTimeSlotItem,
            @Nonnull Date selectedDate,
            ServicesList servicesList,
            String seatId) {

        final ReservationModificationConfirmationFragment fragment = new ReservationModificationConfirmationFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_PREVIOUS_LOCATION, previousLocation);
        args.putSerializable(ARG_AREA, areaItem);
        args.putSerializable(ARG_SITE, siteItem);
        args.putSerializable(ARG_SLOT, areaTimeSlotItem);
        args.putSerializable(ARG_DATE, selectedDate);
        args.putSerializable(ARG_SERVICES, servicesList);
        args.putString(ARG_SEAT_ID, seatId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * ReservationModificationFlowFragment implements this interface. It answers
     * openReservationConfirmed by showing its ending dialog and ignores the cancel call.
     */
    public interface Delegate {

        void openReservationConfirmed(@Nonnull String totalReservationTime);

        void onConfirmationReservationCanceled();
    }

    @BindView(R.id.date_text_view) TextView dateTextView;
    @BindView(R.id.area_text_view) TextView areaTextView;
    @BindView(R.id.time_slot_text_view) TextView timeSlotTextView;
    @BindView(R.id.confirm_button) Button confirmButton;
    @BindView(R.id.who_booked_text_view) TextView whoBookedTextView;
    @BindView(R.id.close_image_view) ImageView closeImageView;
    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.service_check_box) CheckBox serviceCheckBox;
    @BindView(R.id.confirm_view_animator) ViewAnimator confirmViewAnimator;
    @BindView(R.id.who_for_whom_booked_text_view) TextView whoForWhomBookedTextView;

    /**
     * Set during the App component's inject call in onAttach. Every other method here depends on
     * that call having run first.
     */
    @Inject ReservationModificationConfirmationPresenter presenter;
    private Unbinder unbinder;

    /*
     * LifeCycle
     */

    @Override
    public void onAttach(Context context) {
        // Injection must come before onAttachView and init, because both use the presenter field.
        App.get().getAppComponent().inject(this);
        presenter.onAttachView(this);
        // If the arguments are missing, or the location, area, site, slot or date is absent, this
        // throws NullPointerException before the presenter is initialized.
        Bundle args = Objects.requireNonNull(getArguments());
        Location previousLocation = Objects.requireNonNull((Location) args.getSerializable(ARG_PREVIOUS_LOCATION));
        // The presenter receives only the previous reservation's id, not the whole Location.
        presenter.init(
                previousLocation.getId(),
                Objects.requireNonNull((Area) args.getSerializable(ARG_AREA)),
                Objects.requireNonNull((Site) args.getSerializable(ARG_SITE)),
                Objects.requireNonNull((AreaTimeSlot) args.getSerializable(ARG_SLOT)),
                Objects.requireNonNull((Date) args.getSerializable(ARG_DATE)),
                (ServicesList) args.getSerializable(ARG_SERVICES),
                args.getString(ARG_SEAT_ID)
        );
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View viewRoot = inflater.inflate(R.layout.fragment_reservation_modification_confirmation, container, false);
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton.setOnClickListener(view1 -> presenter.onConfirmTap());
        // By the time this runs, the tap has already flipped the box. The listener reads the new
        // state, restores the old one, and reports the new state to the presenter. Example:
        // tapping an unchecked box reads true, sets it back to unchecked, and calls
        // onServicesSelectionChecked(true).
        serviceCheckBox.setOnClickListener(view1 -> {
            final boolean isChecked = serviceCheckBox.isChecked();
            serviceCheckBox.setChecked(!isChecked);
            presenter.onServicesSelectionChecked(isChecked);
        });

        // This looks up this class's Delegate, the same one that onCancel notifies.
        closeImageView.setOnClickListener(view1 -> {
            // dismiss() does not go through onCancel, so this listener sends the cancellation call
            // itself after dismissing.
            dismiss();
            OnNonnullExecutor.run(
                    FragmentUtils.getImplementation(this, Delegate.class),
                    Delegate::onConfirmationReservationCanceled);
        });

        //Get location to know who made the reservation
        Bundle args = Objects.requireNonNull(getArguments());
        // The location is read again here because the who-booked text comes from its guest name
        // and email, not from the presenter.
        Location location = Objects.requireNonNull((Location) args.getSerializable(ARG_PREVIOUS_LOCATION));
        //Fill who booked for who layout
        ReservationModificationConfirmationFragmentWhoForWhomFiller.fill(this, location);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onDetachView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by the back key. It does not run on a
        // plain dismiss().
        super.onCancel(dialog);

        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                Delegate::onConfirmationReservationCanceled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is set only in onCreateView, so this call depends on that having run. A second
        // unbind on the same object throws.
        unbinder.unbind();
    }

    /*
     * Presenter.View
     */

    @Override
    public void showDate(@Nonnull String date) {
        dateTextView.setText(date);
    }

    @Override
    public void showArea(@Nonnull String areaText) {
        areaTextView.setText(areaText);
    }

    @Override
    public void showTimeSlot(@Nonnull String timeSlotText) {
        timeSlotTextView.setText(timeSlotText);
    }

    @Override
    public void setConfirmButtonEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void showMessage(@Nonnull String message) {
        // requireContext throws if the fragment is no longer attached when the presenter reports a
        // message.
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setServicesSelectionVisibility(boolean visible) {
        ViewUtils.visibleOrGone(serviceCheckBox, visible);
    }

    @Override
    public void setServicesSelectionInfo(boolean isChecked, @Nonnull String text) {
        // Sets the state and the label together. This does not notify the presenter, because the
        // box has only a click listener.
        serviceCheckBox.setChecked(isChecked);
        serviceCheckBox.setText(text);
    }

    @Override
    public void onServicePicked(@Nonnull ServiceItem serviceItem) {
        // Called back by the ServicePickerReservationFragment that openServicePicker shows. The
        // picked item goes straight to the presenter.
        presenter.onServicePicked(serviceItem);
    }

    @Override
    public void openServicePicker(@Nonnull ServicesList servicesList) {
        // Shown as a child of this dialog, with an empty tag.
        ServicePickerReservationFragment.newInstance(servicesList).show(getChildFragmentManager(), "");
    }

    @Override
    public void showProgress(boolean loading) {
        // The animator shows child index 1 while loading and index 0 otherwise. The layout decides
        // which view sits at each index.
        confirmViewAnimator.setDisplayedChild(loading ? 1 : 0);
    }

    @Override
    public void openReservationConfirmed(@Nonnull String totalReservationTime) {
        // Dismisses first, then passes the total reservation time unchanged to the Delegate. The
        // flow fragment answers by showing NewReservationEndingFragment.
        dismiss();
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                delegate -> delegate.openReservationConfirmed(totalReservationTime));
    }

    @Override
    public void showDisclaimerOnReservationEnd(@Nonnull String disclaimerMessage) {
        // The disclaimer dialog's close comes back through onCloseDisclaimerOnReservationEnd,
        // which this class implements as the disclaimer's Listener.
        DisclaimerOnReservationEndDialogFragment.show(disclaimerMessage, getChildFragmentManager());
    }

    @Override
    public void onCloseDisclaimerOnReservationEnd() {
        // The dialog takes no action of its own when the disclaimer closes; only the presenter
        // receives the event.
        presenter.onCloseDisclaimerOnReservationEnd();
    }
}
