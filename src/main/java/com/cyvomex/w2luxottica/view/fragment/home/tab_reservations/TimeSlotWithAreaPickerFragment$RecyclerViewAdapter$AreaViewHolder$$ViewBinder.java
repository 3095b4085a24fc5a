/*
 * Binds an area row holder's title and seats text views to views found in the given source, and
 * clears them on unbind. The constructor does the lookups through the Finder, which fails if
 * either id is missing or has the wrong type. unbind nulls both fields and the stored holder, so
 * it works only once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.TimeSlotWithAreaPickerFragment.RecyclerViewAdapter.AreaViewHolder;

public final class TimeSlotWithAreaPickerFragment$RecyclerViewAdapter$AreaViewHolder$$ViewBinder implements ViewBinder<AreaViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final AreaViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaViewHolder target;

    InnerUnbinder(AreaViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.seatsTextView = finder.findRequiredViewAsType(source, R.id.seats_text_view, "field 'seatsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // A repeated unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.seatsTextView = null;

      target = null;
    }
  }
}
