/*
 * Binds the area picker fragment's list and cancel button to views found by id in a layout, and
 * nulls them again on unbind. ButterKnife.bind in the fragment returns this Unbinder.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AvailableAreaPickerFragment$$ViewBinder implements ViewBinder<AvailableAreaPickerFragment> {
  @Override
  public Unbinder bind(final Finder finder, final AvailableAreaPickerFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AvailableAreaPickerFragment target;

    InnerUnbinder(AvailableAreaPickerFragment target, Finder finder, Object source) {
      this.target = target;

      // These are required lookups. A layout without area_list or cancel_button, or with a view of
      // another type there, fails here instead of leaving a null field.
      target.areaList = finder.findRequiredViewAsType(source, R.id.area_list, "field 'areaList'", RecyclerView.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
      AvailableAreaPickerFragment target = this.target;
      // target is nulled at the end of the first unbind, so a second call without a new bind
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.areaList = null;
      target.cancelButton = null;

      this.target = null;
    }
  }
}
