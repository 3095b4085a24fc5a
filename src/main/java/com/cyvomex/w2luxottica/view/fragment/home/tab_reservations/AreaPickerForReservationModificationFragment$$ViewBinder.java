/*
 * Binds five views of the area picker fragment's layout by id into the fragment's package-private
 * fields. The toolbar base binder binds its own fields first, through the super constructor. The
 * returned Unbinder reverses this: the base fields are cleared first, then these five are set to
 * null.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class AreaPickerForReservationModificationFragment$$ViewBinder
		extends BaseToolbarFragment$$ViewBinder<com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.AreaPickerForReservationModificationFragment> {
  @Override
  public Unbinder bind(Finder finder, AreaPickerForReservationModificationFragment target, Object source) {
    // All binding happens in the constructor, and the Unbinder returned here is the only handle
    // for clearing it.
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder
		  extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<AreaPickerForReservationModificationFragment> {
    InnerUnbinder(AreaPickerForReservationModificationFragment target, Finder finder, Object source) {
	      super(target, finder, source);

      // Each lookup fails if the id is absent or the view is of another type, and the quoted
      // string names the field in that error.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.subHeaderTextView = finder.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
      target.areaList = finder.findRequiredViewAsType(source, R.id.area_list, "field 'areaList'", RecyclerView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      target.forwardButton = finder.findRequiredViewAsType(source, R.id.forward_button, "field 'forwardButton'", Button.class);
    }

	  @Override public void unbind() {
		  // The reference is read before super.unbind runs, so the fields below can still be
		  // reached from here.
		  AreaPickerForReservationModificationFragment target = this.target;

		  super.unbind();

		  target.headerTextView = null;
		  target.subHeaderTextView = null;
		  target.areaList = null;
		  target.progressBar = null;
		  target.forwardButton = null;
	  }
  }
}
