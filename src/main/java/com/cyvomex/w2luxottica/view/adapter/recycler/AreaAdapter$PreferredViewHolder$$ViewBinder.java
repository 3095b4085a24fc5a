/*
 * Wires the floor and description TextViews of an AreaAdapter.PreferredViewHolder, found by id in
 * the source, into the holder's fields. It returns an Unbinder that sets them back to null, so the
 * preferred cell layout must declare both ids.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaAdapter$PreferredViewHolder$$ViewBinder implements ViewBinder<AreaAdapter.PreferredViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaAdapter.PreferredViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaAdapter.PreferredViewHolder target;

    InnerUnbinder(AreaAdapter.PreferredViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout lacking either id stops binding at this point.
      target.floorTextView = finder.findRequiredViewAsType(source, R.id.floor_text_view, "field 'floorTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      AreaAdapter.PreferredViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floorTextView = null;
      target.descriptionTextView = null;

      this.target = null;
    }
  }
}
