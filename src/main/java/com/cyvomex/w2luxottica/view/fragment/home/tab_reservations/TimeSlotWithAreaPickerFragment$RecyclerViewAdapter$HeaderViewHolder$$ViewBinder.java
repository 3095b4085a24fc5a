/*
 * Binds a header row holder's single time text view to the view with that id in the given source,
 * and clears it on unbind. The lookup fails if the id is missing or the view is not a TextView.
 * unbind nulls the field and the stored holder, so a second call throws.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.TimeSlotWithAreaPickerFragment.RecyclerViewAdapter.HeaderViewHolder;

public final class TimeSlotWithAreaPickerFragment$RecyclerViewAdapter$HeaderViewHolder$$ViewBinder implements ViewBinder<HeaderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final HeaderViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private HeaderViewHolder target;

    InnerUnbinder(HeaderViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.timeTextView = null;

      target = null;
    }
  }
}
