/*
 * Shows a full-screen dialog where the user reviews a reservation (date, area, time slot), chooses
 * whom it is for and whether services are added, then confirms. The fragment is a passive view.
 * onAttach injects ConfirmationReservationPresenter and initializes it from the argument bundle.
 * User actions are forwarded to the presenter, and the presenter calls back the show, set and open
 * methods to update widgets or open pickers. Pickers and the for-whom blocks report back through
 * the Listener interfaces this class implements. The outcome, confirmed or cancelled, goes to a
 * Delegate found by FragmentUtils.getImplementation.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmationReservationPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Colleague;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DisclaimerOnReservationEndDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.widget.Toast.LENGTH_LONG;

public final class ConfirmationReservationFragment extends FullScreenDialogFragment
    implements ConfirmationReservationPresenter.View,
    GuestInfoForReservationView.Listener,
    GuestOrColleagueInfoForReservationView.Listener,
    ServicePickerReservationFragment.Listener,
    DisclaimerOnReservationEndDialogFragment.Listener,
    ColleaguePickerFragment.Listener
{

    /**
     * Bundle keys shared by newInstance and onAttach; each value must be written and read under
     * the same key.
     */
    private static final String ARG_AREA = "ARG_AREA";
    private static final String ARG_SITE = "ARG_SITE";
    private static final String ARG_SLOT = "ARG_SLOT";
    private static final String ARG_DATE = "ARG_DATE";
    private static final String ARG_SERVICES = "ARG_SERVICES";
    private static final String ARG_SEAT_ID = "ARG_SEAT_ID";

    /**
     * Puts every input into the arguments bundle, so onAttach can read it back even when the
     * fragment is recreated. area, site, slot and date must be non-null because onAttach requires
     * them; servicesList and seatId may be null and reach the presenter as null.
     */
    public static ConfirmationReservationFragment newInstance (
            @Nonnull final Area area,
            @Nonnull final Site site,
            @Nonnull final AreaTimeSlot slot,
            @Nonnull final Date date,
            @Nullable final ServicesList servicesList,
            @Nullable final String seatId
    ) {
        final ConfirmationReservationFragment fragment = new ConfirmationReservationFragment();

        final Bundle arg = new Bundle();
        arg.putSerializable(ARG_AREA, area);
        arg.putSerializable(ARG_SITE, site);
        arg.putSerializable(ARG_SLOT, slot);
        arg.putSerializable(ARG_DATE, date);
        arg.putSerializable(ARG_SERVICES, servicesList);
        arg.putString(ARG_SEAT_ID, seatId);

        fragment.setArguments(arg);

        return fragment;
    }

    /**
     * Filled by ConfirmationReservationFragment$$ViewBinder in onCreateView and cleared in
     * onDestroyView, so they are null outside that span; they are package-visible so the binder
     * can write them.
     */
    TextView dateTextView;
    TextView areaTextView;
    TextView timeSlotTextView;
    Button confirmButton;
    ImageView closeImageView;
    TextView titleTextView;
    CheckBox serviceCheckBox;
    ViewAnimator confirmViewAnimator;
    FrameLayout forWhomBookingContainer;

    /**
     * Set by injection at the start of onAttach, before any other use of the presenter.
     */
    @Inject ConfirmationReservationPresenter presenter;

    private Unbinder unbinder;

    @Override
    public void onAttach(final Context context) {
        // Injection must come first because the presenter field is null until then; the view is
        // attached before init, so the presenter already has its view when init runs.
        App.get().getAppComponent().inject(this);
        presenter.onAttachView(this);

        // requireNonNull fails at once if the fragment was built without arguments; the four
        // required values are checked the same way, while services and seat id pass through
        // possibly null.
        final Bundle arg = Objects.requireNonNull(getArguments());
        presenter.init(
            (Area) Objects.requireNonNull(arg.getSerializable(ARG_AREA)),
            (Site) Objects.requireNonNull(arg.getSerializable(ARG_SITE)),
            (AreaTimeSlot) Objects.requireNonNull(arg.getSerializable(ARG_SLOT)),
            (Date) Objects.requireNonNull(arg.getSerializable(ARG_DATE)),
            (ServicesList) arg.getSerializable(ARG_SERVICES),
            arg.getString(ARG_SEAT_ID)
        );

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reservation_confirmation, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated (final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        confirmButton.setOnClickListener(view1 -> presenter.onConfirmTap());

        //noinspection Convert2Lambda,AnonymousHasLambdaAlternative
        serviceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A CheckBox flips its own state before onClick runs, so checked is the state the
                // user asked for. The box is flipped back at once and that wish goes to the
                // presenter, which sets the shown state through setServicesSelectionInfo. Example:
                // tapping an unchecked box reads true, resets the box to unchecked, and sends
                // true.
                final boolean checked = serviceCheckBox.isChecked();
                serviceCheckBox.setChecked(!checked);
                presenter.onServicesSelectionChecked(checked);
            }
        });

        // The close icon dismisses the dialog and then reports a cancel to the delegate; dismiss
        // does not go through onCancel, so the delegate is told once on this path.
        closeImageView.setOnClickListener(view12 -> {
            dismiss();
            OnNonnullExecutor.run(
                    FragmentUtils.getImplementation(ConfirmationReservationFragment.this, Delegate.class),
                    Delegate::onConfirmationReservationCanceled
            );
        });
    }

    @Override
    public void showTitle (@Nonnull final CharSequence title) {
        titleTextView.setText(title);
    }

    @Override
    public void showDate(@Nonnull final String date) {
        dateTextView.setText(date);
    }

    @Override
    public void showArea(@Nonnull final String area) {
        areaTextView.setText(area);
    }

    @Override
    public void showTimeSlot(@Nonnull final String timeSlot) {
        timeSlotTextView.setText(timeSlot);
    }

    @Override
    public void showBookForGuestBlock () {
        // Clearing first keeps at most one for-whom block in the container, which
        // showPickedColleagueName relies on when it reads child 0.
        forWhomBookingContainer.removeAllViews();
        final GuestInfoForReservationView view = new GuestInfoForReservationView(requireContext());
        view.setListener(this);
        forWhomBookingContainer.addView(view, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
    }

    @Override
    public void showBookForGuestOrColleagueBlock (final boolean mayBookForGuest) {
        forWhomBookingContainer.removeAllViews();
        final GuestOrColleagueInfoForReservationView view = new GuestOrColleagueInfoForReservationView(requireContext());
        view.setListener(this);
        view.setMayBookForGuest(mayBookForGuest);
        forWhomBookingContainer.addView(view, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
    }

    @Override
    public void onBookForGuestChecked(final boolean bookForGuestChecked) {
        // The guest-only block has a single checkbox, so checked maps to GUEST and unchecked to
        // MYSELF; COLLEAGUE arrives only through onReservationTargetChanged from the other block.
        presenter.onReservationTargetChanged(bookForGuestChecked ? ReservationTarget.GUEST : ReservationTarget.MYSELF);
    }

    @Override
	public void onReservationTargetChanged(@Nonnull final ReservationTarget target) {
		presenter.onReservationTargetChanged(target);
	}

	@Override
	public void onSelectColleagueClick() {
		presenter.onSelectColleagueClick();
	}

    @Override
    public void onGuestNameChanged(@Nonnull final String name) {
        presenter.onGuestNameChanged(name);
    }

    @Override
    public void onGuestEmailChanged(@Nonnull final String email) {
        presenter.onGuestEmailChanged(email);
    }

    @Override
    public void setConfirmButtonEnabled(final boolean enabled) {
        confirmButton.setEnabled(enabled);
    }

    @Override
    public void showMessage(@Nonnull final String message) {
        Toast.makeText(requireContext(), message, LENGTH_LONG).show();
    }

    @Override
    public void setServicesSelectionVisibility (final boolean visible) {
        ViewUtils.visibleOrGone(serviceCheckBox, visible);
    }

    @Override
    public void setServicesSelectionInfo(final boolean bookingWithServices, @Nonnull final String servicesDescription) {
        serviceCheckBox.setChecked(bookingWithServices);
        serviceCheckBox.setText(servicesDescription);
    }

    @Override
    public void onServicePicked (@Nonnull final ServiceItem serviceItem) {
        presenter.onServicePicked(serviceItem);
    }

    @Override
    public void openServicePicker (@Nonnull final ServicesList servicesList) {
        // Shown on the child fragment manager; this fragment implements
        // ServicePickerReservationFragment.Listener through onServicePicked.
        ServicePickerReservationFragment.newInstance(servicesList).show(getChildFragmentManager(), "");
    }

    @Override
    public void showProgress (final boolean inProgress) {
        // Child 1 of the animator is shown while inProgress is true and child 0 otherwise, so the
        // layout must keep that child order.
        confirmViewAnimator.setDisplayedChild(inProgress ? 1 : 0);
    }

    @Override
    public void openReservationConfirmed(
            @Nonnull final Date date, @Nonnull final Site site, @Nonnull final Area area, @Nonnull final AreaTimeSlot areaTimeSlot,
            @Nonnull final String reservationForName, @Nonnull final String reservationForEmail,
            @Nullable final String colleagueName,
            @Nullable final String services, @Nullable final String notes,
            @Nonnull final String seatId,
            final boolean bookingWithServices, final boolean disclaimerOnReservationEnd
    ) {
        // The dialog is dismissed before the delegate opens the confirmed screen. Every value is
        // passed on unchanged, with notes going into the delegate's parameter named disclaimer.
        dismiss();

        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(ConfirmationReservationFragment.this, Delegate.class),
                delegate -> delegate.openReservationConfirmed(
                    date, site, area, areaTimeSlot,
                    reservationForName, reservationForEmail,
                    colleagueName,
                    services, notes,
                    seatId,
                    bookingWithServices, disclaimerOnReservationEnd
                )
        );
    }

    @Override
    public void openAvailableAreaPicker (
            @Nonnull final Site site, @Nonnull final AreaTimeSlot timeSlot, @Nonnull final Date date,
            @Nonnull final AreasWithFreeSeats areasWithFreeSeats,
            @Nullable final ServiceItem serviceItem,
            @Nullable final String guestName, @Nullable final String guestEmail,
            @Nullable final String colleagueName) {
        // Unlike the other pickers, this one goes on the manager that hosts this fragment, in a
        // transaction added to the back stack, so back returns from it. This dialog is not
        // dismissed here.
        AvailableAreaPickerReservationFragment.newInstance(
                site, timeSlot, date, areasWithFreeSeats, serviceItem, guestName, guestEmail, colleagueName
        ).show(getFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    // DisclaimerOnReservationEndDialogFragment
    @Override
    public void showDisclaimerOnReservationEnd (@Nonnull final String disclaimer) {
        DisclaimerOnReservationEndDialogFragment.show(disclaimer, getChildFragmentManager());
    }

    // DisclaimerOnReservationEndDialogFragment.Listener
    @Override
    public void onCloseDisclaimerOnReservationEnd() {
        presenter.onCloseDisclaimerOnReservationEnd();
    }

    // ColleaguePickerFragment
    @Override
    public void openColleaguePicker (@Nonnull final String colleagueIdentifier, @Nonnull final String language, @Nonnull final Date date) {
        ColleaguePickerFragment.newInstance(colleagueIdentifier, language, date).show(getChildFragmentManager(), "");
    }

    // ColleaguePickerFragment.Listener
    @Override
    public void onColleaguePicked(@Nonnull final Colleague colleague) {
        presenter.onColleaguePicked(colleague);
    }

    @Override
    public void showPickedColleagueName(final String colleagueName) {
        // After the show methods, child 0 is the only block; when it is the guest-only block or
        // the container is empty (getChildAt returns null), the name is dropped.
        final View view = forWhomBookingContainer.getChildAt(0);
        if (view instanceof GuestOrColleagueInfoForReservationView) {
            ((GuestOrColleagueInfoForReservationView) view).setColleagueName(colleagueName);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's start and stop follow the fragment's own onStart and onStop.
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
        // Pairs with onAttachView in onAttach.
        presenter.onDetachView();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by back press, and reports the same
        // cancel as the close icon.
        super.onCancel(dialog);
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(ConfirmationReservationFragment.this, Delegate.class),
                Delegate::onConfirmationReservationCanceled
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; if onCreateView runs again, the new views are bound anew.
        unbinder.unbind();
    }

    /**
     * Implemented by whatever FragmentUtils.getImplementation finds for this fragment. It receives
     * either a cancel or the full confirmed reservation, each as the dialog closes.
     */
    public interface Delegate {
        void onConfirmationReservationCanceled();
        void openReservationConfirmed(
                @Nonnull final Date date, @Nonnull final Site site, @Nonnull final Area area, @Nonnull final AreaTimeSlot timeSlot,
                @Nonnull final String reservationForName, @Nonnull final String reservationForEmail,
                @Nullable final String colleagueName,
                @Nullable final String services, @Nullable final String disclaimer,
                @Nonnull final String seatId,
                final boolean bookingWithServices, final boolean disclaimerOnReservationEnd
        );
    }
}
