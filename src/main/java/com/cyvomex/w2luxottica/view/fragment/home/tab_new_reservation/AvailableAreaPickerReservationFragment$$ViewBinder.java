/*
 * Binds the reservation area picker's list, cancel button and progress bar to views found by id,
 * and nulls those three fields on unbind. The fragment calls ButterKnife.bind in onCreateView and
 * keeps the returned Unbinder for onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AvailableAreaPickerReservationFragment$$ViewBinder implements ViewBinder<AvailableAreaPickerReservationFragment> {
  @Override
  public Unbinder bind(final Finder finder, final AvailableAreaPickerReservationFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AvailableAreaPickerReservationFragment target;

    InnerUnbinder(AvailableAreaPickerReservationFragment target, Finder finder, Object source) {
      this.target = target;

      target.areaList = finder.findRequiredViewAsType(source, R.id.area_list, "field 'areaList'", RecyclerView.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
      // This lookup is required like the other two, so the inflated layout must contain a
      // ProgressBar with id progress_bar.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      AvailableAreaPickerReservationFragment target = this.target;
      // A second unbind without a new bind fails here, because target is nulled at the end of the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.areaList = null;
      target.cancelButton = null;
      target.progressBar = null;

      this.target = null;
    }
  }
}
