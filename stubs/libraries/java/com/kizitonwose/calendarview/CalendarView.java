// A small replacement of the calendarview library's CalendarView (1.x API) with the members that
// this app calls, written for this project: no registry serves the library.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Month calendar: one page per month from setup's first to its last month, paged horizontally.
 * Each page shows as many week rows as the month needs, starting on setup's first day of week;
 * the leading and trailing cells hold the previous and the next month's days. Each day cell is
 * inflated from the layout that the attribute cv_dayViewResource names and built through the
 * DayBinder.
 */
public class CalendarView extends RecyclerView {

    public static final Companion Companion = new Companion();

    /**
     * Day width that takes a seventh of the calendar's width.
     */
    private static final int AUTO_WIDTH = Integer.MIN_VALUE;

    private static final int MAX_WEEKS = 6;

    private final int dayViewResource;

    private DayBinder<ViewContainer> dayBinder;

    /**
     * The default cell is a seventh of the width with wrapped height; the library defaults to a
     * square cell.
     */
    private Size daySize = Companion.sizeAutoWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

    @Nullable
    private Function1<? super CalendarMonth, Unit> monthScrollListener;

    private YearMonth startMonth;

    private int monthCount;

    private DayOfWeek firstDayOfWeek;

    /**
     * The month last reported to the month scroll listener.
     */
    @Nullable
    private YearMonth visibleMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int attr = context.getResources().getIdentifier("cv_dayViewResource", "attr", context.getPackageName());
        final TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        dayViewResource = values.getResourceId(0, 0);
        values.recycle();

        // Always horizontal and paged, whatever the layout sets; the library reads cv_orientation
        // and cv_scrollMode for these.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Redraws a month in place rather than cross-fading it with a second set of day cells.
        setItemAnimator(null);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public static final class Companion {

        private Companion() {
        }

        public Size sizeAutoWidth(int height) {
            return new Size(AUTO_WIDTH, height);
        }
    }

    @SuppressWarnings("unchecked")
    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = (DayBinder<ViewContainer>) dayBinder;
    }

    /**
     * Unlike the library, which redraws existing cells when the size changes, this only stores the
     * size, so only month pages created afterwards use it.
     */
    public void setDaySize(Size daySize) {
        this.daySize = daySize;
    }

    public void setMonthScrollListener(@Nullable Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /**
     * Shows the months from startMonth to endMonth, starting at startMonth.
     */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.monthCount = (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        this.firstDayOfWeek = firstDayOfWeek;
        this.visibleMonth = null;
        setAdapter(new MonthAdapter());
    }

    /**
     * The month whose page is shown (the first one partly shown while scrolling), or null before
     * the first layout.
     */
    @Nullable
    public CalendarMonth findFirstVisibleMonth() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) position = layoutManager.findFirstVisibleItemPosition();
        return position == NO_POSITION ? null : new CalendarMonth(startMonth.plusMonths(position));
    }

    public void smoothScrollToDate(LocalDate date) {
        smoothScrollToPosition(indexOf(YearMonth.from(date)));
    }

    /**
     * Binds the days of that month's page again.
     */
    public void notifyMonthChanged(YearMonth month) {
        getAdapter().notifyItemChanged(indexOf(month));
    }

    /**
     * Binds the days of every month's page again.
     */
    public void notifyCalendarChanged() {
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Posted, as the listener may change the adapter, which is not allowed during a layout.
        post(this::notifyMonthScrollListenerIfNeeded);
    }

    private void notifyMonthScrollListenerIfNeeded() {
        if (monthScrollListener == null || getAdapter() == null || getScrollState() != SCROLL_STATE_IDLE) return;

        final CalendarMonth month = findFirstVisibleMonth();
        if (month != null && !month.getYearMonth().equals(visibleMonth)) {
            visibleMonth = month.getYearMonth();
            monthScrollListener.invoke(month);
        }
    }

    private int indexOf(YearMonth month) {
        return (int) ChronoUnit.MONTHS.between(startMonth, month);
    }

    private static final class MonthViewHolder extends ViewHolder {

        final LinearLayout weeks;

        final ViewContainer[] days;

        MonthViewHolder(LinearLayout weeks, ViewContainer[] days) {
            super(weeks);
            this.weeks = weeks;
            this.days = days;
        }
    }

    private final class MonthAdapter extends Adapter<MonthViewHolder> {

        @Override
        public int getItemCount() {
            return monthCount;
        }

        @Override
        public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (dayViewResource == 0) throw new IllegalStateException("No day layout: set app:cv_dayViewResource");

            final LayoutInflater inflater = LayoutInflater.from(getContext());
            final LinearLayout weeks = new LinearLayout(getContext());
            weeks.setOrientation(LinearLayout.VERTICAL);
            weeks.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final ViewContainer[] days = new ViewContainer[MAX_WEEKS * 7];
            for (int row = 0; row < MAX_WEEKS; row++) {
                final LinearLayout week = new LinearLayout(getContext());
                weeks.addView(week, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (int column = 0; column < 7; column++) {
                    final View day = inflater.inflate(dayViewResource, week, false);
                    week.addView(day, daySize.getWidth() == AUTO_WIDTH
                            ? new LinearLayout.LayoutParams(0, daySize.getHeight(), 1f)
                            : new LinearLayout.LayoutParams(daySize.getWidth(), daySize.getHeight()));
                    days[row * 7 + column] = dayBinder.create(day);
                }
            }
            return new MonthViewHolder(weeks, days);
        }

        @Override
        public void onBindViewHolder(MonthViewHolder holder, int position) {
            final YearMonth month = startMonth.plusMonths(position);
            final LocalDate firstDay = month.atDay(1);
            final int leadingDays = (firstDay.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
            final int weekCount = (leadingDays + month.lengthOfMonth() + 6) / 7;

            LocalDate date = firstDay.minusDays(leadingDays);
            for (int row = 0; row < MAX_WEEKS; row++) {
                holder.weeks.getChildAt(row).setVisibility(row < weekCount ? VISIBLE : GONE);
                if (row >= weekCount) continue;

                for (int column = 0; column < 7; column++) {
                    final YearMonth dateMonth = YearMonth.from(date);
                    final DayOwner owner = dateMonth.isBefore(month) ? DayOwner.PREVIOUS_MONTH
                            : dateMonth.equals(month) ? DayOwner.THIS_MONTH : DayOwner.NEXT_MONTH;
                    dayBinder.bind(holder.days[row * 7 + column], new CalendarDay(date, owner));
                    date = date.plusDays(1);
                }
            }
        }
    }
}
