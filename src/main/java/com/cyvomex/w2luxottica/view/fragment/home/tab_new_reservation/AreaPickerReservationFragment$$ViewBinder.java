/*
 * Binds the area picker fragment's four required views onto its fields after the toolbar base
 * binder has run, and nulls them again on unbind. bind only builds an InnerUnbinder, whose
 * constructor does every lookup, so binding and the returned Unbinder always come from one object.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AreaPickerReservationFragment$$ViewBinder extends BaseToolbarFragment$$ViewBinder<AreaPickerReservationFragment> {
  @Override public Unbinder bind(Finder finder, AreaPickerReservationFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<AreaPickerReservationFragment> {
    InnerUnbinder(AreaPickerReservationFragment target, Finder finder, Object source) {
      // The superclass constructor binds the inherited toolbar views and keeps the target before
      // the fields below are looked up.
      super(target, finder, source);

      // Each lookup is required, so a layout lacking one of these ids, or holding a view of
      // another type, fails at bind time with the quoted field name.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.subHeaderTextView = finder.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
      target.areaList = finder.findRequiredViewAsType(source, R.id.area_list, "field 'areaList'", RecyclerView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind(), so the subclass fields can still be
      // cleared whatever the base unbind does to its own reference.
      AreaPickerReservationFragment target = this.target;

      super.unbind();

      target.headerTextView = null;
      target.subHeaderTextView = null;
      target.areaList = null;
      target.progressBar = null;
    }
  }
}
