/*
 * Fills the floorTextView and descriptionTextView fields of an AreaAdapter.OrdinaryViewHolder from
 * views with matching ids under the given source, and hands back an Unbinder that empties them.
 * The ids are the same as those of the floor holder, since both holders inflate the cell_area
 * layout.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaAdapter$OrdinaryViewHolder$$ViewBinder implements ViewBinder<AreaAdapter.OrdinaryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaAdapter.OrdinaryViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaAdapter.OrdinaryViewHolder target;

    InnerUnbinder(AreaAdapter.OrdinaryViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.floorTextView = finder.findRequiredViewAsType(source, R.id.floor_text_view, "field 'floorTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      AreaAdapter.OrdinaryViewHolder target = this.target;
      // Unbinding works only once: after target is cleared, any further call throws instead of
      // touching the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floorTextView = null;
      target.descriptionTextView = null;

      this.target = null;
    }
  }
}
