/*
 * Binds the picker fragment's four view fields to views found in a given source and later clears
 * them. bind returns an InnerUnbinder whose constructor looks up each view by id through the
 * Finder, which requires the view to exist and have the stated type. The unbinder keeps the
 * fragment so that unbind can null those same fields exactly once.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class TimeSlotWithAreaPickerFragment$$ViewBinder implements ViewBinder<TimeSlotWithAreaPickerFragment> {
  @Override
  public Unbinder bind(Finder finder, final TimeSlotWithAreaPickerFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private TimeSlotWithAreaPickerFragment target;

    InnerUnbinder(TimeSlotWithAreaPickerFragment target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is the label ButterKnife puts in the error it throws when this id is
      // missing from the source or the view has another type.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // target is nulled on the first successful unbind, so a second call fails here instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.cancelButton = null;
      target.progressBar = null;
      target.list = null;

      // Dropping the reference releases the fragment and marks these bindings as cleared for the
      // check above.
      target = null;
    }
  }
}
