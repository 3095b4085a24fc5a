/*
 * Does the same binding as the ordinary row binder, but for the preferred-area row holder: both
 * text views are found by id in the row and assigned to its fields, and unbind clears them.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaPickerForReservationModificationFragment$Adapter$PreferredViewHolder$$ViewBinder
    implements ViewBinder<com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.AreaPickerForReservationModificationFragment.Adapter.PreferredViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaPickerForReservationModificationFragment.Adapter.PreferredViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder<T extends AreaPickerForReservationModificationFragment.Adapter.PreferredViewHolder>
      implements Unbinder {
    private T target;

    InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails here if the preferred row layout lacks either id or holds another view type under
      // it.
      target.floorTextView = finder.findRequiredViewAsType(source, R.id.floor_text_view, "field 'floorTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floorTextView = null;
      target.descriptionTextView = null;

      // Dropping the holder reference lets the row be collected and arms the check above.
      this.target = null;
    }
  }
}
