/*
 * Shows one mixed list of rows: a month calendar, time slots, and "starting from" time entries.
 * setItems copies the rows and redraws everything. For each position, getItemViewType picks a view
 * type from the item's class, onCreateViewHolder builds the matching holder with its own listener,
 * and onBindViewHolder casts the item and binds it. The calendar holder only reports taps on days
 * inside the item's inclusive min/max range, and it gives a zero-based month. The two slot holders
 * recolor their rows according to the item's selected flag.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.DateTimeSlotItem;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;
import com.cyvomex.w2luxottica.view.adapter.base.OnItemClickListener;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.Unit;

public final class DateTimeSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These view-type ids are returned by getItemViewType and switched on in onCreateViewHolder, so
   * the two methods must always use the same constants for the same item class.
   */
  private static final int CALENDAR_VIEW_TYPE = 0;
  private static final int TIME_SLOT_VIEW_TYPE = 1;
  private static final int START_OF_TIME_SLOT_VIEW_TYPE = 2;

  /**
   * Gets a tapped in-range day with a zero-based month, built from getMonthValue() - 1; for
   * example, 15 March 2024 arrives as (2024, 2, 15).
   */
  public interface OnDateChosenListener {
    void onDateChosen(int year, int month, int dayOfMonth);
  }

  @Nonnull
  final OnDateChosenListener onDateChosenListener;

  @Nonnull
  final OnItemClickListener<DateTimeSlotItem.TimeSlot> onTimeSlotClick;

  @Nonnull
  final OnItemClickListener<DateTimeSlotItem.TimeSlotStart> onTimeSlotStartClick;

  /**
   * The adapter's own copy of the rows; setItems replaces its contents instead of keeping the
   * caller's list.
   */
  @Nonnull
  private final List<DateTimeSlotItem> items = new ArrayList<>();

  public DateTimeSlotAdapter(@Nonnull OnDateChosenListener onDateChosenListener,
                             @Nonnull OnItemClickListener<DateTimeSlotItem.TimeSlot> onTimeSlotClick,
                             @Nonnull OnItemClickListener<DateTimeSlotItem.TimeSlotStart> onTimeSlotStartClick) {
    this.onDateChosenListener = onDateChosenListener;
    this.onTimeSlotClick = onTimeSlotClick;
    this.onTimeSlotStartClick = onTimeSlotStartClick;
  }

  @Override
  public int getItemViewType(final int position) {
    // The type comes from the item's concrete subclass, and any other DateTimeSlotItem kind
    // throws, so a new item kind needs a constant here, a case in onCreateViewHolder and a holder
    // below.
    final DateTimeSlotItem item = items.get(position);
    if (item instanceof DateTimeSlotItem.Calendar) {
      return CALENDAR_VIEW_TYPE;
    } else if (item instanceof DateTimeSlotItem.TimeSlot) {
      return TIME_SLOT_VIEW_TYPE;
    } else if (item instanceof DateTimeSlotItem.TimeSlotStart) {
      return START_OF_TIME_SLOT_VIEW_TYPE;
    } else {
      throw new IllegalArgumentException("View type can not be provided");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // Each holder gets only the listener for its own kind of row.
    switch (viewType) {
      case CALENDAR_VIEW_TYPE:
        return new CalendarViewHolder(viewGroup, inflater, onDateChosenListener);
      case START_OF_TIME_SLOT_VIEW_TYPE:
        return new TimeSlotStartViewHolder(viewGroup, inflater, onTimeSlotStartClick);
      case TIME_SLOT_VIEW_TYPE:
        return new TimeSlotViewHolder(viewGroup, inflater, onTimeSlotClick);
      default:
        throw new IllegalArgumentException("View type is not supported");
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    DateTimeSlotItem item = items.get(position);

    // The casts depend on getItemViewType having created the holder for the same item class at
    // this position; an item of an unknown class is not bound here, but getItemViewType would
    // already have thrown for it.
    if (item instanceof DateTimeSlotItem.Calendar) {
      ((CalendarViewHolder) holder).bind((DateTimeSlotItem.Calendar) item);
    } else if (item instanceof DateTimeSlotItem.TimeSlot) {
      ((TimeSlotViewHolder) holder).bind((DateTimeSlotItem.TimeSlot) item);
    } else if (item instanceof DateTimeSlotItem.TimeSlotStart){
      ((TimeSlotStartViewHolder) holder).bind((DateTimeSlotItem.TimeSlotStart) item);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Copies the given list, so later changes to the caller's list do not reach the adapter;
   * notifyDataSetChanged rebinds every row, including the calendar.
   */
  public void setItems(@Nonnull final List<DateTimeSlotItem> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  // region ViewHolders
  static final class CalendarViewHolder extends BaseViewHolder<DateTimeSlotItem.Calendar> {

    /**
     * These view references are assigned from the calendar_view, weekdays and month_text_view ids
     * by the matching ViewBinder and set back to null when it unbinds.
     */
    CalendarView calendarView;
    LinearLayout weekdaysLayout;
    TextView monthTextView;

    /**
     * The item bound last time; bind() compares its min and max dates with the new data to choose
     * between a full calendar setup and a lighter refresh.
     */
    @Nullable
    private DateTimeSlotItem.Calendar item;

    /**
     * "MMMM" formats the full month name in the default locale; the scroll listener turns it to
     * upper case for the header.
     */
    private final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMMM");

    CalendarViewHolder(@Nonnull final ViewGroup parent, @Nonnull final LayoutInflater inflater,
                       @Nonnull final OnDateChosenListener onDateChosenListener) {
      super(inflater.inflate(R.layout.cell_calendar_view, parent, false));

      // Fills the weekday header in locale order, so weekdaysLayout must already be bound and must
      // hold at least seven TextView children when super returns.
      final List<DayOfWeek> daysOfWeek = daysOfWeekFromLocale();
      for (int i = 0; i < daysOfWeek.size(); i++) {
        final TextView textView = (TextView) weekdaysLayout.getChildAt(i);
        final String text = daysOfWeek.get(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()).toUpperCase();
        textView.setText(text);
      }

      // The tap check and the in-range flag use the same inclusive test: a day counts when it is
      // neither before the min date nor after the max date, compared as local dates in the system
      // time zone. Both read data when they run, so they always use the item bound last.
      calendarView.setDayBinder(new DayBinder<DayViewContainer>() {
        @Override
        public DayViewContainer create(View view) {
          return new DayViewContainer(view, day -> {
            if (!dateToLocalDate(data.getMinDate()).isAfter(day.getDate())
                && !dateToLocalDate(data.getMaxDate()).isBefore(day.getDate())) {
              // The tap check does not look at the day's owner, so an in-range day from a
              // neighbouring month that is shown in the grid is also reported.
              onDateChosenListener.onDateChosen(day.getDate().getYear(), day.getDate().getMonthValue() - 1, day.getDate().getDayOfMonth());
            }
          });
        }

        @Override
        public void bind(DayViewContainer container, CalendarDay day) {
          container.bind(day, data.getPickedDate(),
              !dateToLocalDate(data.getMinDate()).isAfter(day.getDate())
                  && !dateToLocalDate(data.getMaxDate()).isBefore(day.getDate()));
        }
      });
      // Cells take their width from the available width, and their height comes from the
      // size_calendar_day_cell dimension.
      calendarView.setDaySize(CalendarView.Companion.sizeAutoWidth((int) parent.getResources().getDimension(R.dimen.size_calendar_day_cell)));
      // After each month scroll, the header shows that month's name and the month is redrawn; the
      // lambda returns Unit.INSTANCE because the listener is a Kotlin function type.
      calendarView.setMonthScrollListener(month -> {
        String title = monthFormatter.format(month.getYearMonth()).toUpperCase(Locale.getDefault());
        monthTextView.setText(title);
        calendarView.notifyMonthChanged(month.getYearMonth());
        return Unit.INSTANCE;
      });
    }

    @Override
    protected void bind() {
      // A full setup runs on the first bind or when the range changes; it spans from the min
      // date's month to the max date's month, and weeks start on the locale's first day.
      if (item == null || !item.getMinDate().equals(data.getMinDate()) || !item.getMaxDate().equals(data.getMaxDate())) {
        final LocalDate minDate = dateToLocalDate(data.getMinDate());
        final LocalDate maxDate = dateToLocalDate(data.getMaxDate());
        calendarView.setup(YearMonth.of(minDate.getYear(), minDate.getMonth()),
            YearMonth.of(maxDate.getYear(), maxDate.getMonth()),
            WeekFields.of(Locale.getDefault()).getFirstDayOfWeek());
      } else {
        // With the same range, if the picked date falls in a month other than the first visible
        // one, the calendar scrolls there and redraws that month; otherwise it redraws every day
        // so that the picked-date highlight moves.
        final CalendarMonth firstVisibleMonth = calendarView.findFirstVisibleMonth();
        if (firstVisibleMonth != null
            && data.getPickedDate() != null
            && !firstVisibleMonth.getYearMonth().equals(ObjectUtils.mapNotNull(dateToLocalDate(data.getPickedDate()),
                date -> YearMonth.of(date.getYear(), date.getMonth())))) {
          final LocalDate newVisibleMonth = dateToLocalDate(data.getPickedDate());
          calendarView.smoothScrollToDate(newVisibleMonth);
          calendarView.notifyMonthChanged(YearMonth.of(newVisibleMonth.getYear(), newVisibleMonth.getMonth()));
        } else {
          calendarView.notifyCalendarChanged();
        }
      }
      // Must run last so the next bind compares against this item.
      item = data;
    }


    /**
     * The result depends on the device time zone, so the same Date can fall on a different
     * calendar day on devices in different zones.
     */
    @Nonnull
    private static LocalDate dateToLocalDate(@Nonnull final Date date) {
      return date.toInstant()
          .atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Gives midnight at the start of the given day in the system time zone.
     */
    @Nonnull
    private static Date localDateToDate(@Nonnull final LocalDate localDate) {
      return Date.from(localDate.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
    }

    /**
     * DayOfWeek.values() runs from MONDAY (ordinal 0) to SUNDAY (ordinal 6), and the list is
     * rotated so it starts on the locale's first day. For a Sunday start, rhs = [SUNDAY] and lhs =
     * [MONDAY..SATURDAY], which gives SUNDAY..SATURDAY. For a Monday start, the fixed-size
     * Arrays.asList list is returned unchanged.
     */
    @Nonnull
    private static List<DayOfWeek> daysOfWeekFromLocale() {
      final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
      List<DayOfWeek> daysOfWeek = Arrays.asList(DayOfWeek.values());

      if (firstDayOfWeek != DayOfWeek.MONDAY) {
        final List<DayOfWeek> rhs = daysOfWeek.subList(firstDayOfWeek.ordinal(), daysOfWeek.size());
        final List<DayOfWeek> lhs = daysOfWeek.subList(0, firstDayOfWeek.ordinal());

        daysOfWeek = new ArrayList<>(rhs);
        daysOfWeek.addAll(lhs);
      }
      return daysOfWeek;
    }

    /**
     * Holds one day cell's views and the day last bound to that cell, so a click can report that
     * day.
     */
    private static final class DayViewContainer extends ViewContainer {

      interface TapListener {

        void onDateTap(@Nonnull CalendarDay day);

      }

      @Nonnull
      private final TextView textView;

      @Nonnull
      private final ImageView imageView;

      @Nullable
      private CalendarDay calendarDay;

      DayViewContainer(@Nonnull final View view, @Nonnull final TapListener tapListener) {
        super(view);
        textView = view.findViewById(R.id.day_text_view);
        imageView = view.findViewById(R.id.bg_image_view);

        // The click listener reads calendarDay when the click happens, so it reports whichever day
        // the recycled cell was last bound to.
        getView().setOnClickListener(v -> OnNonnullExecutor.run(calendarDay, tapListener::onDateTap));
      }

      void bind(@Nonnull final CalendarDay calendarDay,
                @Nullable final Date pickedDate,
                final boolean isInRange) {

        this.calendarDay = calendarDay;

        textView.setText(String.valueOf(calendarDay.getDate().getDayOfMonth()));

        // Every branch sets the background, the text colour and the typeface, because cells are
        // reused and must not keep styling from an earlier day. In-range days of this month are
        // white on the background drawable when picked and black otherwise. In-range days of other
        // months are gray, and all in-range days are bold. Out-of-range days are gray with a
        // normal weight.
        if (isInRange) {

          if (calendarDay.getOwner() == DayOwner.THIS_MONTH) {
            if (pickedDate != null && dateToLocalDate(pickedDate).equals(calendarDay.getDate())) {
              this.imageView.setImageResource(R.drawable.bg_calendar_day);
              this.textView.setTextColor(Color.WHITE);
            }else {
              this.imageView.setImageDrawable(null);
              this.textView.setTextColor(Color.BLACK);
            }
          } else {
            this.imageView.setImageDrawable(null);
            this.textView.setTextColor(ResourcesUtil.getColor(R.color.lux_text_gray));
          }

          this.textView.setTypeface(this.textView.getTypeface(), Typeface.BOLD);
        } else {
          this.imageView.setImageDrawable(null);
          this.textView.setTextColor(ResourcesUtil.getColor(R.color.lux_text_gray));

          this.textView.setTypeface(Typeface.create(this.textView.getTypeface(), Typeface.NORMAL));
        }
      }
    }

  }

  static final class TimeSlotViewHolder extends BaseViewHolder<DateTimeSlotItem.TimeSlot> {

    TextView name;
    TextView span;

    TimeSlotViewHolder(@Nonnull final ViewGroup parent,
                       @Nonnull final LayoutInflater inflater,
                       @Nonnull final OnItemClickListener<DateTimeSlotItem.TimeSlot> onItemClickListener) {
      super(inflater.inflate(R.layout.cell_time_slot, parent, false));
      this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void bind() {
      // The second line shows the description when it is not blank; otherwise it shows the start
      // and end times joined as "start - end", for example "09:00 - 10:00".
      final AreaTimeSlot slot = data.getSlot();
      this.name.setText(slot.getName());

      if (StringUtils.isNullOrBlank(slot.getDescription())) {
        this.span.setText(String.format("%s - %s", slot.getStartTime(), slot.getEndTime()));
      } else {
        this.span.setText(slot.getDescription());
      }


      // Both branches set the background and the text colours, because a recycled holder must
      // clear what an earlier selected bind applied.
      if (data.isSelected()) {
        itemView.setBackgroundResource(R.color.selected_list_item);

        final int colorInt = ContextCompat.getColor(itemView.getContext(), R.color.white);
        this.name.setTextColor(colorInt);
        this.span.setTextColor(colorInt);
      } else {
        itemView.setBackground(null);

        final int colorInt = ContextCompat.getColor(itemView.getContext(), R.color.lux_text_gray);
        this.name.setTextColor(colorInt);
        this.span.setTextColor(colorInt);
      }
    }

  }
  static final class TimeSlotStartViewHolder extends BaseViewHolder<DateTimeSlotItem.TimeSlotStart>{

    TextView startTime;

    TimeSlotStartViewHolder(@Nonnull final ViewGroup parent,
                            @Nonnull final LayoutInflater inflater,
                            @Nonnull final OnItemClickListener<DateTimeSlotItem.TimeSlotStart> onItemClickListener){

      super(inflater.inflate(R.layout.cell_time_slot_start,parent,false));
      this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void bind() {
      final String startTime = data.getStartTime();
      // The start time is inserted as the format argument of the reservation_time_slot_start_from
      // string.
      this.startTime.setText(itemView.getContext().getString(R.string.reservation_time_slot_start_from, startTime));

      // As in TimeSlotViewHolder, both branches reset the background and the colour, so recycled
      // rows do not keep a stale selection style.
      if (data.isSelected()) {
        itemView.setBackgroundResource(R.color.selected_list_item);

        final int colorInt = ContextCompat.getColor(itemView.getContext(), R.color.white);
        this.startTime.setTextColor(colorInt);
      } else {
        itemView.setBackground(null);

        final int colorInt = ContextCompat.getColor(itemView.getContext(), R.color.lux_text_gray);
        this.startTime.setTextColor(colorInt);
      }
    }
  }
  // endregion
}
