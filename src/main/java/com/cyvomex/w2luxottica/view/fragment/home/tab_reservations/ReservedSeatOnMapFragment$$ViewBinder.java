/*
 * Extends the base refresh-fragment binder to bind the header, sub-header, seat picker and
 * progress bar of the reserved-seat map screen. bind returns an InnerUnbinder that first lets the
 * parent bind its own views and then looks up these four.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;

public final class ReservedSeatOnMapFragment$$ViewBinder extends BaseRefreshFragment$$ViewBinder<ReservedSeatOnMapFragment> {
  @Override
  public Unbinder bind(Finder finder, ReservedSeatOnMapFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<ReservedSeatOnMapFragment> {
    InnerUnbinder(ReservedSeatOnMapFragment target, Finder finder, Object source) {
      // The parent bindings run first, so a view missing from the base layout fails before these
      // lookups.
      super(target, finder, source);

      // Each required lookup throws if the id is absent or the view has another type.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.subHeaderTextView = finder.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
      target.seatPickerView = finder.findRequiredViewAsType(source, R.id.seat_picker_view, "field 'seatPickerView'", SeatPickerView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      // The target is copied before super.unbind() because that call may clear the inherited
      // target field. The local copy keeps the four fields reachable for nulling.
      ReservedSeatOnMapFragment target = this.target;
      super.unbind();
      target.headerTextView = null;
      target.subHeaderTextView = null;
      target.seatPickerView = null;
      target.progressBar = null;
    }
  }
}
