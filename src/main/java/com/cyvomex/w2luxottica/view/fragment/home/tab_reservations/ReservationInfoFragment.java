/*
 * Read-only full-screen dialog for one reservation. It has the same title, date, area, time slot,
 * service and guest rows as the details screen, but no action buttons, progress bar or QR code.
 * The reservation argument set by newInstance initialises the injected presenter in onAttach, and
 * the presenter then pushes text through the ReservationInfoPresenter.View methods. onViewCreated
 * fills the guest rows directly from the same argument.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationInfoPresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class ReservationInfoFragment extends FullScreenDialogFragment implements ReservationInfoPresenter.View {

    private static final String ARG_RESERVATION = "ARG_RESERVATION";

    @Nonnull
    public static ReservationInfoFragment newInstance(@Nonnull Location reservation) {
        ReservationInfoFragment fragment = new ReservationInfoFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RESERVATION, reservation);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set by the app component in onAttach; package-visible so it can be injected straight into
     * the field.
     */
    @Inject
    ReservationInfoPresenter presenter;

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

    @BindView(R.id.service_text_view)
    TextView serviceTextView;

    @BindView(R.id.who_for_whom_booked_text_view)
    TextView whoForWhomBookedTextView;

    private Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        // presenter must be injected before use. onAttachView precedes init, and both run before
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
        View ret = inflater.inflate(R.layout.fragment_reservation_info, container, false);
        unbinder = ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImageView.setOnClickListener(x -> dismiss());

        Bundle arguments = Objects.requireNonNull(getArguments());
        // The guest rows bypass the presenter and come straight from the reservation argument.
        ReservationInfoFragmentWhoForWhomBookedFiller.fill(this, (Location) Objects.requireNonNull(arguments.getSerializable(ARG_RESERVATION)));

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
        serviceTextView.setText(service);
        // A null service hides the row, while an empty string keeps it visible with no text.
        ViewUtils.visibleOrGone(serviceTextView, service != null);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Presenter start and stop run after the fragment's own super calls.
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
        // Pairs with onAttachView in onAttach, so the presenter lets go of this view.
        presenter.onDetachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before any onDestroyView.
        unbinder.unbind();
    }

}
