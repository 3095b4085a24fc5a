/*
 * Fills the floor and description TextViews of an AvailableAreasAdapter.ViewHolder from views
 * found by id in the source. It returns an Unbinder that clears both fields and its own target
 * reference.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AvailableAreasAdapter$ViewHolder$$ViewBinder implements ViewBinder<AvailableAreasAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AvailableAreasAdapter.ViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AvailableAreasAdapter.ViewHolder target;

    InnerUnbinder(AvailableAreasAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a view that is not a TextView fails here.
      target.floorTextView = finder.findRequiredViewAsType(source, R.id.floor_text_view, "field 'floorTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // Reading target into a local and checking it makes a repeated unbind throw instead of
      // passing silently.
      AvailableAreasAdapter.ViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.floorTextView = null;
      target.descriptionTextView = null;

      this.target = null;
    }
  }
}
