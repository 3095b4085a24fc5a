/*
 * Full-screen dialog that shows one reservation and turns presenter calls into view updates and
 * navigation. The reservation travels as a Serializable argument set by newInstance. It is read
 * twice: in onAttach to initialise the injected presenter, and in onViewCreated to fill the guest
 * rows. The presenter pushes text, action buttons, progress and navigation requests through the
 * ReservationDetailsPresenter.View methods. Choices made in the child modify/delete and
 * confirm/reject dialogs arrive through the Delegate methods and are forwarded to the presenter,
 * and lifecycle events are passed on as start, stop and detach.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.FragmentAnimation;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.view.activity.OnChangeFragmentListener;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.OnChangeTabListener;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ReservationDetailsFragment extends FullScreenDialogFragment implements ReservationDetailsPresenter.View, ReservationModifyOrDeleteFragment.Delegate, ReservationConfirmOrRejectFragment.Delegate {

    /**
     * Bundle key shared by newInstance and the two reads in onAttach and onViewCreated.
     */
    private static final String ARG_RESERVATION = "ARG_RESERVATION";

    @Nonnull
    public static ReservationDetailsFragment newInstance(@Nonnull Location reservation) {
        ReservationDetailsFragment fragment = new ReservationDetailsFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RESERVATION, reservation);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Filled by the app component's inject call in onAttach. It is package-visible because the
     * members injector in this package assigns it directly.
     */
    @Inject
    ReservationDetailsPresenter presenter;

    /**
     * Bound view fields are set by ButterKnife.bind in onCreateView, so presenter callbacks that
     * touch them rely on the view already existing.
     */
    @BindView(R.id.close_image_view)
    ImageView closeImageView;

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.date_text_view)
    TextView dateTextView;

    @BindView(R.id.area_text_view)
    TextView areaTextView;

    @BindView(R.id.time_slot_text_view)
    TextView timeSlotTextView;

    @BindView(R.id.guest_title_text_view)
    TextView guestTitleTextView;

    @BindView(R.id.guest_text_view)
    TextView guestTextView;

    @BindView(R.id.qrcode_image_view)
    ImageView qrCodeImageView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.service_text_view)
    TextView serviceTextView;

    @BindView(R.id.action_buttons_container)
    LinearLayout actionButtonsContainer;

    @BindView(R.id.who_for_whom_booked_text_view)
    TextView whoForWhomBookedTextView;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the bindings.
     */
    private Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        // Injection must come first because the next line dereferences presenter. The view is
        // attached before init receives the reservation, and all of this happens before
        // super.onAttach.
        App.get().getAppComponent().inject(this);
        presenter.onAttachView(this);
        Bundle arguments = Objects.requireNonNull(getArguments());
        presenter.init((Location) Objects.requireNonNull(arguments.getSerializable(ARG_RESERVATION)));

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.fragment_reservation_details, container, false);
        unbinder = ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImageView.setOnClickListener(x -> dismiss());

        Bundle arguments = Objects.requireNonNull(getArguments());
        // The guest and "who for whom" rows are filled straight from the reservation argument, not
        // through the presenter.
        ReservationDetailsFragmentWhoForWhomBookedFiller.fill(this, (Location) Objects.requireNonNull(arguments.getSerializable(ARG_RESERVATION)));
        // A QR code tap is only forwarded; showQrCodeButton decides whether the image is visible
        // at all.
        qrCodeImageView.setOnClickListener(x -> presenter.onQrCodeTap());
    }


    @Override
    public void showTitle(@Nonnull CharSequence title) {
        titleTextView.setText(title);
    }

    @Override
    public void showDate(@Nonnull String date) {
        dateTextView.setText(date);
    }

    @Override
    public void showArea(@Nonnull String area) {
        areaTextView.setText(area);
    }

    @Override
    public void showTimeSlot(@Nonnull String timeSlot) {
        timeSlotTextView.setText(timeSlot);
    }

    @Override
    public void showService(String service) {
        // Only null hides the row. A null service gives GONE, while an empty string gives VISIBLE
        // with no text.
        serviceTextView.setText(service);
        ViewUtils.visibleOrGone(serviceTextView, service != null);
    }

    @Override
    public void showQrCodeButton(boolean show) {
        ViewUtils.visibleOrGone(qrCodeImageView, show);
    }

    @Override
    public void setActionButtons(@Nonnull List<ReservationDetailsPresenter.ActionButton> actionButtons) {
        // The buttons are rebuilt from scratch, so a second call replaces the old ones instead of
        // appending, and an empty list leaves the container empty.
        actionButtonsContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        CollectionsUtils.forEach(actionButtons, actionButton -> {
            // The container is passed as parent so its layout parameters apply, but the view is
            // not attached until addView below.
            View buttonView = inflater.inflate(R.layout.button_reservation_details, actionButtonsContainer, false);
            Button button = (Button) buttonView.findViewById(R.id.button);
            button.setText(actionButton.getTitle());
            // Each button runs the action object supplied with its title; what that action does is
            // up to the presenter.
            button.setOnClickListener(v -> actionButton.getAction().run());
            actionButtonsContainer.addView(button);
        });
    }

    @Override
    public void askModifyOrDelete() {
        ReservationModifyOrDeleteFragment.newInstance()
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void askConfirmOrReject() {
        ReservationConfirmOrRejectFragment
                .newInstance()
                .show(getChildFragmentManager(), "");
    }

    @Override
    public void askDeleteConfirmation() {
        // Only the positive button reaches the presenter; the negative one just closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_reservation_warning_title)
                .setMessage(R.string.choose_option)
                .setPositiveButton(R.string.yes, ((dialog, which) -> presenter.onDeleteConfirmed()))
                .setNegativeButton(R.string.no, ((dialog, which) -> {}))
                .create()
                .show();
    }



    @Override
    public void showMessage(@Nonnull String message) {
        FragmentUtils.showToast(this, message);
    }

    @Override
    public void showProgress(boolean show) {
        ViewUtils.visibleOrGone(progressBar, show);
        // While progress is shown, every button now in the container is disabled; hiding progress
        // enables them again.
        for (int i = 0; i < actionButtonsContainer.getChildCount(); i++) {
            actionButtonsContainer.getChildAt(i).setEnabled(!show);
        }
    }

    @Override
    public void exitAfterChangingReservation() {
        // The dialog closes before the change is reported. The Listener is found through
        // FragmentUtils.getImplementation each time rather than held in a field.
        dismiss();
        OnNonnullExecutor.run(
                (Listener) FragmentUtils.getImplementation(this, Listener.class),
                Listener::onReservationChanged
        );
    }

    @Override
    public void showReservationOnMap(@Nonnull Location reservation) {
        // Navigation closes this dialog first, then asks the OnChangeFragmentListener found by
        // FragmentUtils to switch screens with a right-to-left animation. The two flow-opening
        // methods below follow the same pattern.
        dismiss();
        OnNonnullExecutor.run(
                (OnChangeFragmentListener) FragmentUtils.getImplementation(this, OnChangeFragmentListener.class),
                l -> l.changeFragment(ReservedSeatOnMapFragment.newInstance(reservation), FragmentAnimation.RIGHT_TO_LEFT)
        );
    }

    @Override
    public void openServiceAreaTypePicker(@Nonnull Site site, @Nonnull Date date, String guestName, String guestEmail, String guestId) {
        dismiss();
        // Unlike the other exits, this shows the next dialog itself, on the fragment manager
        // hosting this one and with a back-stack entry. The optional guest name, email and id are
        // passed through unchanged.
        ServiceAreaTypePickerFragment.newInstance(date, site, guestName, guestEmail, guestId)
                .show(getFragmentManager().beginTransaction().addToBackStack(null), "");
    }

    @Override
    public void startReservationForGuestOrColleague(@Nonnull Area area, @Nonnull Site site, @Nonnull AreaTimeSlot timeSlot, @Nonnull Date date) {
        dismiss();
        OnNonnullExecutor.run(
                (OnChangeFragmentListener) FragmentUtils.getImplementation(this, OnChangeFragmentListener.class),
                l -> l.changeFragment(NewReservationForSingleGuestFlowFragment.newInstance(area, site, timeSlot, date), FragmentAnimation.RIGHT_TO_LEFT)
        );
    }

    @Override
    public void openReservationModification(@Nonnull Location reservation) {
        dismiss();
        OnNonnullExecutor.run((OnChangeFragmentListener) FragmentUtils.getImplementation(this, OnChangeFragmentListener.class), l ->
                l.changeFragment(
                        ReservationModificationFlowFragment.newInstance(reservation),
                        FragmentAnimation.RIGHT_TO_LEFT
                ));
    }

    @Override
    public void openWallet() {
        // This exit does not dismiss; it only asks the OnChangeTabListener to refresh tab index 3.
        OnNonnullExecutor.run(
                (OnChangeTabListener) FragmentUtils.getImplementation(this, OnChangeTabListener.class), l -> l.refreshTab(3)
        );
    }

    @Override
    public void onDeleteReservation() {
        // The four Delegate callbacks only forward the child dialogs' choices to the presenter.
        presenter.onDeleteTap();
    }

    @Override
    public void onModifyReservation() {
        presenter.onModifyTap();
    }

    @Override
    public void onConfirmReservation() {
        presenter.onConfirmTap();
    }

    @Override
    public void onRejectReservation() {
        presenter.onRejectTap();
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
        // Pairs with onAttachView in onAttach.
        presenter.onDetachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before any onDestroyView.
        unbinder.unbind();
    }

    public interface Listener {
        /**
         * Implemented by a host and called from exitAfterChangingReservation after the dialog has
         * closed.
         */
        void onReservationChanged();
    }
}
