/*
 * Binds the two TextViews of an AreaAdapter.FloorViewHolder to views found by id in the given
 * source, and returns an Unbinder that later clears those fields. The Unbinder keeps the target
 * until unbind runs once, and a second call throws.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaAdapter$FloorViewHolder$$ViewBinder implements ViewBinder<AreaAdapter.FloorViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaAdapter.FloorViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaAdapter.FloorViewHolder target;

    InnerUnbinder(AreaAdapter.FloorViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required and typed, so the holder's layout must contain a TextView under
      // each of these ids.
      target.floorTextView = finder.findRequiredViewAsType(source, R.id.floor_text_view, "field 'floorTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      AreaAdapter.FloorViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floorTextView = null;
      target.descriptionTextView = null;

      this.target = null;
    }
  }
}
