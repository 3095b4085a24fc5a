/*
 * Finds the date text view of a reservation-list header row and stores it on the holder. unbind
 * nulls the field again. The unbinder keeps a reference to the holder only until that unbind.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ReservationListFragment$RecyclerViewAdapter$HeaderViewHolder$$ViewBinder implements ViewBinder<ReservationListFragment.RecyclerViewAdapter.HeaderViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReservationListFragment.RecyclerViewAdapter.HeaderViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ReservationListFragment.RecyclerViewAdapter.HeaderViewHolder target;

    InnerUnbinder(ReservationListFragment.RecyclerViewAdapter.HeaderViewHolder target, Finder finder, Object source) {
      this.target = target;

      // This throws if source has no date_text_view or if that view is not a TextView.
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      ReservationListFragment.RecyclerViewAdapter.HeaderViewHolder target = this.target;
      // A second unbind fails loudly here, because the first one set target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dateTextView = null;

      this.target = null;
    }
  }
}
