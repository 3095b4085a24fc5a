package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

/**
 * {@code ViewBinder} implementation for {@link DateTimeSlotAdapter.TimeSlotViewHolder}.
 *
 */
public final class DateTimeSlotAdapter$TimeSlotViewHolder$$ViewBinder
    implements ViewBinder<DateTimeSlotAdapter.TimeSlotViewHolder> {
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
  public Unbinder bind(Finder finder, DateTimeSlotAdapter.TimeSlotViewHolder target,
      Object source) {
    // Both views are looked up in the unbinder constructor, so bind fails at once if the layout
    // lacks either of them.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private DateTimeSlotAdapter.TimeSlotViewHolder target;

    /*package*/ InnerUnbinder(DateTimeSlotAdapter.TimeSlotViewHolder target,
                              Finder finder, Object source) {
      this.target = target;

      // Required lookups: a missing id or a view that is not a TextView throws instead of leaving
      // the field null.
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.span = finder.findRequiredViewAsType(source, R.id.span, "field 'span'", TextView.class);
    }

    /**
     * Unbinds views that were bound in the {@code ViewBinder.bind*} method.
     */
    @Override
    public void unbind() {
      DateTimeSlotAdapter.TimeSlotViewHolder target = this.target;
      // Calling unbind a second time throws, since the first call cleared the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.name = null;
      target.span = null;

      this.target = null;
    }
  }
}
