/*
 * Binds the flow fragment's content container to its field when bind is called, and clears that
 * field again on unbind. The unbinder keeps the target so unbind can reach it.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class NewReservationFlowFragment$$ViewBinder implements ViewBinder<NewReservationFlowFragment> {
  @Override
  @NonNull
  @UiThread
  public Unbinder bind(@NonNull Finder finder, @NonNull final NewReservationFlowFragment target,
      @Nullable Object source) {
    return new InnerUnbinder(target, finder, source);
  }
  private static final class InnerUnbinder implements Unbinder {
    private NewReservationFlowFragment target;

    InnerUnbinder(final NewReservationFlowFragment target, Finder finder, Object source) {
      this.target = target;

      // If the layout has no FrameLayout with this id, the lookup throws, and the quoted field
      // name goes into the error message.
      target.contentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
      NewReservationFlowFragment target = this.target;
      // The target is cleared below after the first unbind, so a second call fails here rather
      // than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.contentContainer = null;

      this.target = null;
    }
  }
}
