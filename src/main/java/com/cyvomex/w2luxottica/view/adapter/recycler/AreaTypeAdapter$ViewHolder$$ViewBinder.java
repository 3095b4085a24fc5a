/*
 * Binds the name TextView of an AreaTypeAdapter.ViewHolder by id from the given source and returns
 * an Unbinder that nulls it again. Calling unbind a second time throws.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaTypeAdapter$ViewHolder$$ViewBinder implements ViewBinder<AreaTypeAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaTypeAdapter.ViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaTypeAdapter.ViewHolder target;

    InnerUnbinder(AreaTypeAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required and typed, so the cell layout must hold a TextView under the name
      // id.
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
      AreaTypeAdapter.ViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.name = null;

      this.target = null;
    }
  }
}
