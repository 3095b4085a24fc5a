/*
 * Binds the icon and title views of one legend row holder from its item view, and nulls them on
 * unbind. The holder's fields are package-private so this class, in the same package, can assign
 * them.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class SeatMapLegendFragment$RecyclerViewAdapter$ViewHolder$$ViewBinder implements ViewBinder<SeatMapLegendFragment.RecyclerViewAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SeatMapLegendFragment.RecyclerViewAdapter.ViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private SeatMapLegendFragment.RecyclerViewAdapter.ViewHolder target;

    InnerUnbinder(SeatMapLegendFragment.RecyclerViewAdapter.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      // A row layout that lacks either id, or holds a view of another class there, makes this
      // lookup throw rather than leave the field null.
      target.iconImageView = finder.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      SeatMapLegendFragment.RecyclerViewAdapter.ViewHolder target = this.target;
      // Guards against a second unbind after target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.iconImageView = null;
      target.titleTextView = null;

      this.target = null;
    }
  }
}
