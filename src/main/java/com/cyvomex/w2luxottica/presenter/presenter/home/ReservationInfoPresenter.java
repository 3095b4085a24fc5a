/*
 * Shows the details of one reservation. init stores a Location, and each onStart turns that
 * Location's id, start date, area with seat, time slot and service into text and passes each piece
 * to the attached view. The title is built as a span so only the id part is bold. init has to be
 * called before onStart for there to be anything to show.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReservationInfoPresenter extends BasePresenter<ReservationInfoPresenter.View> {

    /**
     * Set only by init and read on every onStart, so the view is refilled from the same
     * reservation each time it starts.
     */
    @Nullable
    private Location location;

    @Inject
    public ReservationInfoPresenter() {

    }

    public void init(@Nonnull Location location) {
        this.location = location;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lambda parameter has the same name as the field, so the body reads the value handed
        // in rather than the field.
        OnNonnullExecutor.run(location, location -> {
            String reservationId = String.valueOf(location.getId());

            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(String.format("%s: %s", ResourcesUtil.getString(R.string.reservation_id), reservationId));
            // The id is the last text appended, so the range from length minus the id length up to
            // length covers exactly its digits. For example, id 42 in a 20-character string makes
            // characters 18 and 19 bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
            // either edge from turning bold.
            sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - reservationId.length(), sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getView().showTitle(sb);
            // Uses the same day pattern as the list headers, so the date reads the same on both
            // screens.
            getView().showDate(DateUtil.getStringFrom(location.getStartDate(), "EEE, dd MMMM yyyy"));
            getView().showArea(ReservationInfoFormatter.formatAreaWithSeat(location.getSiteDescription(), location.getFloorDescription(), location.getAreaDescription(), location.getSeatId()));
            getView().showTimeSlot(ReservationInfoFormatter.formatTimeSlot(location.getSlotName(), location.getSlotDescription(), location.getStartTimeSlot(), location.getEndTimeSlot()));
            getView().showService(location.getServiceDescription());
        });
    }

    public interface View extends ViewInterface {
        void showTitle(@Nonnull CharSequence text);
        void showDate(@Nonnull String date);
        void showArea(@Nonnull String area);
        void showTimeSlot(@Nonnull String timeSlot);
        void showService(@Nullable String service);
    }
}
