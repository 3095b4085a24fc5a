/*
 * Connects ReservedSeatInfoFragment's view fields to the views of a layout and later clears them.
 * bind hands the work to InnerUnbinder, whose constructor looks up seven views by id and assigns
 * them to the fragment, and whose unbind nulls those same fields. The fragment's fields are
 * package-private so that this class, in the same package, can write them.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ReservedSeatInfoFragment$$ViewBinder implements ViewBinder<ReservedSeatInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, ReservedSeatInfoFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ReservedSeatInfoFragment target;

    InnerUnbinder(ReservedSeatInfoFragment target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing from source or the view is not of the given class.
      // The quoted field text names the field in that error.
      target.closeImageView = finder.findRequiredViewAsType(source, R.id.close_image_view, "field 'closeImageView'", ImageView.class);
      target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
      target.areaTextView = finder.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
      target.timeSlotTextView = finder.findRequiredViewAsType(source, R.id.time_slot_text_view, "field 'timeSlotTextView'", TextView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.whoBookedTextView = finder.findRequiredViewAsType(source, R.id.who_booked_text_view, "field 'whoBookedTextView'", TextView.class);
      target.whoForWhomBookedTextView = finder.findRequiredViewAsType(source, R.id.who_for_whom_booked_text_view, "field 'whoForWhomBookedTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      ReservedSeatInfoFragment target = this.target;
      // Target is cleared at the end of unbind, so a second call reaches this throw instead of
      // nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.closeImageView = null;
      target.dateTextView = null;
      target.areaTextView = null;
      target.timeSlotTextView = null;
      target.titleTextView = null;
      target.whoBookedTextView = null;
      target.whoForWhomBookedTextView = null;

      this.target = null;
    }
  }
}
