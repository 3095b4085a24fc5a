/*
 * Binds the seat picker screen's header, sub-header, progress bar, seat map and info icon from the
 * inflated view into the fragment's fields, after the toolbar binder of the base class has bound
 * its own views. Unbinding reverses this: the base unbinds first, then the same five fields are
 * set to null. Each lookup is required, so a layout that lacks any of these ids fails at bind time
 * rather than later with a null field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;
import com.cyvomex.w2luxottica.view.widget.SeatPickerView;

public final class SeatPickerReservationFragment$$ViewBinder extends BaseToolbarFragment$$ViewBinder<SeatPickerReservationFragment> {
  @Override public Unbinder bind(Finder finder, final SeatPickerReservationFragment target,
      Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<SeatPickerReservationFragment> {
    InnerUnbinder(SeatPickerReservationFragment target, Finder finder, Object source) {
      super(target, finder, source);
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.subHeaderTextView = finder.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      target.seatPickerView = finder.findRequiredViewAsType(source, R.id.seat_picker_view, "field 'seatPickerView'", SeatPickerView.class);
      target.infoImageView = finder.findRequiredViewAsType(source, R.id.info_image_view, "field 'infoImageView'", ImageView.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind runs, and the nulling below goes
      // through that local copy.
      SeatPickerReservationFragment target = this.target;
      super.unbind();

      target.headerTextView = null;
      target.subHeaderTextView = null;
      target.progressBar = null;
      target.seatPickerView = null;
      target.infoImageView = null;
    }
  }
}
