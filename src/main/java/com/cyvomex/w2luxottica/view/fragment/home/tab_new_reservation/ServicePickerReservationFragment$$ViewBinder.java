/*
 * Binds the service picker's title, subtitle, service list, info text and cancel button into the
 * fragment's fields, each as a required view of the stated type. The target is kept so that unbind
 * can clear the same five fields.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ServicePickerReservationFragment$$ViewBinder implements ViewBinder<ServicePickerReservationFragment> {
  @Override
  public Unbinder bind(Finder finder, ServicePickerReservationFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private ServicePickerReservationFragment target;

    InnerUnbinder(ServicePickerReservationFragment target, Finder finder, Object source) {
      this.target = target;

      // A missing id, or a view of another type, fails here when the layout is bound.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.subtitleTextView = finder.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
      target.serviceList = finder.findRequiredViewAsType(source, R.id.service_list, "field 'serviceList'", RecyclerView.class);
      target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
      // A second unbind throws instead of silently doing nothing, because the target is released
      // after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.subtitleTextView = null;
      target.serviceList = null;
      target.info = null;
      target.cancelButton = null;

      // Dropping the target lets the fragment be collected and marks these bindings as used up.
      target = null;
    }
  }
}
