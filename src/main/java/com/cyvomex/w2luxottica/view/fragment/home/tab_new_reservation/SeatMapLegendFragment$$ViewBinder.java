/*
 * Binds SeatMapLegendFragment's close icon and RecyclerView from its layout and nulls them again
 * on unbind. bind hands the lookups to InnerUnbinder's constructor.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class SeatMapLegendFragment$$ViewBinder implements ViewBinder<SeatMapLegendFragment> {
  @Override
  public Unbinder bind(Finder finder, SeatMapLegendFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private SeatMapLegendFragment target;

    InnerUnbinder(SeatMapLegendFragment target, Finder finder, Object source) {
      this.target = target;

      // These lookups throw if an id is missing or the view has another class, so the layout must
      // contain both ids.
      target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      SeatMapLegendFragment target = this.target;
      // this.target is nulled after the fields, so only the first unbind clears anything and later
      // calls throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.closeImageView = null;
      target.list = null;

      this.target = null;
    }
  }
}
