package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kizitonwose.calendarview.CalendarView;
import com.cyvomex.w2luxottica.R;

/**
 * {@code ViewBinder} implementation for {@link DateTimeSlotAdapter.CalendarViewHolder}.
 *
 */
public final class DateTimeSlotAdapter$CalendarViewHolder$$ViewBinder
    implements ViewBinder<DateTimeSlotAdapter.CalendarViewHolder> {
  /**
   * @param finder Finder object used to find views the binder needs a reference for.
   * @param target Type extending the target class that the returned unbinder will have a
   *               reference to. This is usually the {@code Activity}, {@code Fragment}, or
   *               {@code View} being bound.
   * @param source Optional source object for specifying the bindings. This can be null, or simply
   *               the same as {@code target} to use the target as the source for ID lookups.
   * @return an instance of the final template implementation that provides all the
   * view bindings as field assignments.
   */
  @Override
  public Unbinder bind(Finder finder, DateTimeSlotAdapter.CalendarViewHolder target,
      Object source) {
    // Field binding happens eagerly in the InnerUnbinder constructor, so a layout missing any of
    // the three views fails as soon as bind is called.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private DateTimeSlotAdapter.CalendarViewHolder target;

    /*package*/ InnerUnbinder(DateTimeSlotAdapter.CalendarViewHolder target,
                              Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view of the wrong type throws here instead
      // of leaving the field null.
      target.calendarView = finder.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
      target.weekdaysLayout = finder.findRequiredViewAsType(source, R.id.weekdays, "field 'weekdaysLayout'", LinearLayout.class);
      target.monthTextView = finder.findRequiredViewAsType(source, R.id.month_text_view, "field 'monthTextView'", TextView.class);
    }

    /**
     * Unbinds views that were bound in the {@code ViewBinder.bind*} method.
     */
    @Override
    public void unbind() {
      DateTimeSlotAdapter.CalendarViewHolder target = this.target;
      // Unbinding twice throws; the target reference is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.calendarView = null;
      target.weekdaysLayout = null;
      target.monthTextView = null;

      // Dropping the reference releases the view holder and marks this unbinder as used.
      this.target = null;
    }
  }
}
