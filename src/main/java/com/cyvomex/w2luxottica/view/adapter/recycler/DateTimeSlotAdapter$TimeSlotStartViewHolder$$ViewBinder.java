package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

/**
 * {@code ViewBinder} implementation for {@link DateTimeSlotAdapter.TimeSlotStartViewHolder}.
 *
 */
public final class DateTimeSlotAdapter$TimeSlotStartViewHolder$$ViewBinder
    implements ViewBinder<DateTimeSlotAdapter.TimeSlotStartViewHolder> {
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
  public Unbinder bind(Finder finder, DateTimeSlotAdapter.TimeSlotStartViewHolder target,
      Object source) {
    // The view is looked up eagerly when the unbinder is created; a layout without R.id.startTime
    // fails at this point.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private DateTimeSlotAdapter.TimeSlotStartViewHolder target;

    /*package*/ InnerUnbinder(DateTimeSlotAdapter.TimeSlotStartViewHolder target,
                              Finder finder, Object source) {
      this.target = target;

      // A required lookup, so a missing or non-TextView startTime throws instead of leaving the
      // field null.
      target.startTime = finder.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    }

    /**
     * Unbinds views that were bound in the {@code ViewBinder.bind*} method.
     */
    @Override
    public void unbind() {
      DateTimeSlotAdapter.TimeSlotStartViewHolder target = this.target;
      // A second unbind call throws because the target was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.startTime = null;

      this.target = null;
    }
  }
}
