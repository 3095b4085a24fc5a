/*
 * Shows one reserved seat in a full-screen dialog: the seat as a bold title, the date, the area,
 * the time slot and who booked it. newInstance puts a ReservedSeatInfo in the arguments, and
 * onCreateView inflates and binds the views. onViewCreated reads the info back, fills each text
 * view and hands the booking line to ReservedSeatInfoFragmentWhoForWhomBookedFiller, which writes
 * the fragment's fields directly. onDestroyView releases the bindings, so the view fields are
 * usable only between onCreateView and onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservedSeatInfo;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Nonnull;

public final class ReservedSeatInfoFragment extends FullScreenDialogFragment {

    // region Constants

    private static final String ARG_INFO = "ARG_INFO";
    
    // endregion
    
    
    // region Fields

    private Unbinder unbinder;
    /**
     * These fields are package-private, not private, so the binder and the filler class in this
     * package can assign and read them. They are null outside the view lifecycle.
     */
    ImageView closeImageView;
    TextView dateTextView;
    TextView areaTextView;
    TextView timeSlotTextView;
    TextView titleTextView;
    TextView whoBookedTextView;
    TextView whoForWhomBookedTextView;

    // endregion



    // region Initialization

    public static ReservedSeatInfoFragment newInstance(@Nonnull ReservedSeatInfo info) {
        ReservedSeatInfoFragment fragment = new ReservedSeatInfoFragment();
        Bundle bundle = new Bundle();
        // The info is stored as a Serializable argument so it comes back with the fragment's
        // arguments. onViewCreated throws a NullPointerException if the fragment was built without
        // this method.
        bundle.putSerializable(ARG_INFO, info);
        fragment.setArguments(bundle);

        return fragment;
    }

    // endregion



    // region Base overrides

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserved_seat_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeImageView.setOnClickListener(v -> dismiss());

        Bundle bundle = getArguments();
        Objects.requireNonNull(bundle);
        Serializable serializable = bundle.getSerializable(ARG_INFO);
        Objects.requireNonNull(serializable);
        ReservedSeatInfo info = (ReservedSeatInfo) serializable;
        Location location = info.getLocation();

        setTitle(location.getSeatId());

        dateTextView.setText(DateUtil.getStringFrom(info.getDate(), "EEE, dd MMMM yyyy"));

        areaTextView.setText(ReservationInfoFormatter.formatAreaWithSeat(
                location.getSiteDescription(),
                location.getFloor(),
                location.getAreaDescription(),
                location.getSeatId()
        ));

        timeSlotTextView.setText(ReservationInfoFormatter.formatTimeSlot(
                location.getSlotName(),
                location.getSlotDescription(),
                location.getStartTimeSlot(),
                location.getEndTimeSlot()
        ));

        ReservedSeatInfoFragmentWhoForWhomBookedFiller.fill(this, location);
    }

    private void setTitle(@Nonnull String seatId) {
        String formatResult = String.format("%s: ", ResourcesUtil.getString(R.string.booking));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The bold span is set on the seat id before the prefix is inserted at index 0. Because
        // the span is exclusive at both ends, text inserted at its start stays outside it, so the
        // span shifts right and still covers only the seat id. For example, a 7-character booking
        // string gives a 9-character prefix, and seat id A12 ends up bold over 9..12.
        builder.append(seatId);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, seatId.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.insert(0, formatResult);
        titleTextView.setText(builder);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, and a second call on the same Unbinder throws. If
        // onCreateView never ran, unbinder is still null here.
        unbinder.unbind();
    }

    // endregion
}
