/*
 * Binds the reservation date and time slot picker's header, sub-header, confirm button, list and
 * confirm animator from an inflated view onto the fragment's fields, after the base toolbar binder
 * has bound its own views, and sets those fields back to null on unbind.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class DateTimeSlotPickerReservationFragment$$ViewBinder extends BaseToolbarFragment$$ViewBinder<DateTimeSlotPickerReservationFragment> {
  /**
   * Each call returns a new unbinder; the view lookups happen in its constructor, so the fields
   * are set as soon as bind returns.
   */
  @Override public Unbinder bind(final Finder finder, final DateTimeSlotPickerReservationFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<DateTimeSlotPickerReservationFragment> {
    InnerUnbinder(DateTimeSlotPickerReservationFragment target, Finder finder, Object source) {
      // super runs first, so the base binder's views are bound before this class looks up its five
      // views.
      super(target, finder, source);

      // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
      // the quoted field name goes into that error message.
      target.headerTextView = finder.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
      target.subHeaderTextView = finder.findRequiredViewAsType(source, R.id.sub_header_text_view, "field 'subHeaderTextView'", TextView.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
      target.confirmViewAnimator = finder.findRequiredViewAsType(source, R.id.confirm_view_animator, "field 'confirmViewAnimator'", ViewAnimator.class);
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() so the clearing below does not
      // depend on what the base unbind leaves in this.target.
      DateTimeSlotPickerReservationFragment target = this.target;

      super.unbind();

      target.headerTextView = null;
      target.subHeaderTextView = null;
      target.confirmButton = null;
      target.list = null;
      target.confirmViewAnimator = null;
    }
  }
}
