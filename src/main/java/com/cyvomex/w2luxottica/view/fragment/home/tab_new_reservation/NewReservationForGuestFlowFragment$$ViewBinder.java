/*
 * Binds the guest flow fragment's container and progress bar on top of what the toolbar base
 * binder binds. On unbind, the base clears its part first, then the two fields are nulled.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

public final class NewReservationForGuestFlowFragment$$ViewBinder extends BaseToolbarFragment$$ViewBinder<NewReservationForGuestFlowFragment> {
  @Override
  @NonNull
  @UiThread
  public Unbinder bind(@NonNull Finder finder, @NonNull final NewReservationForGuestFlowFragment target,
      @Nullable Object source) {
    return new InnerUnbinder(target, finder, source);
  }
  private static final class InnerUnbinder extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<NewReservationForGuestFlowFragment> {
    InnerUnbinder(final NewReservationForGuestFlowFragment target, Finder finder, Object source) {
      // The base constructor runs first; it receives the target and binds the base views before
      // the two below.
      super(target, finder, source);

      target.contentContainer = finder.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
      // Like the container lookup, this throws if the layout lacks a ProgressBar with this id.
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
      // Read before super.unbind runs, so nulling the fields below does not depend on what the
      // base does with this.target.
      NewReservationForGuestFlowFragment target = this.target;

      super.unbind();

      target.contentContainer = null;
      target.progressBar = null;
    }
  }
}
