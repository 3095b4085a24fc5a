/*
 * Binds the confirm and cancel buttons and the progress bar of the service-adding dialog into the
 * fragment's fields by id. It returns an Unbinder that sets all three back to null.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class ConfirmServiceAddingFragment$$ViewBinder
		implements ViewBinder<com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ConfirmServiceAddingFragment> {
  @Override
  public Unbinder bind(Finder finder, ConfirmServiceAddingFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder<T extends ConfirmServiceAddingFragment>
		  implements Unbinder {
    private T target;

    InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing view, or one of another type, fails the binding here and names the field in the
      // error.
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

	  @Override public void unbind() {
		  T target = this.target;
		  // A second unbind throws, because the reference below is cleared on the first call.
		  if (target == null) throw new IllegalStateException("Bindings already cleared.");

		  target.confirmButton = null;
		  target.cancelButton = null;
		  target.progressBar = null;

		  // Releasing the fragment reference arms the check above.
		  this.target = null;
	  }
  }
}
