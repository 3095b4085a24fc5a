/*
 * Looks up the colleague picker's five view fields by resource id inside a given view source,
 * writes them into the fragment, and clears them again on request. bind does every lookup at once
 * in the InnerUnbinder constructor and returns that object. The unbinder keeps the fragment
 * reference so that unbind can null the same five fields. Each unbinder can be unbound only once,
 * because unbind drops its reference and a second call throws.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("NullableProblems")
public final class ColleaguePickerFragment$$ViewBinder
        implements ViewBinder<ColleaguePickerFragment> {

    @Override
    public Unbinder bind(@Nonnull Finder finder,
                         @Nonnull ColleaguePickerFragment target,
                         @Nullable Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        /**
         * Set once in the constructor and nulled by unbind; null here means the bindings are
         * already cleared.
         */
        private ColleaguePickerFragment target;

        InnerUnbinder(@Nonnull ColleaguePickerFragment target,
                      @Nonnull Finder finder,
                      @Nullable Object source) {
            this.target = target;

            // Every lookup is required: the quoted field name labels the failure if the id is
            // absent or the view has another type, so the layout must contain all five ids with
            // matching view classes.
            target.list = finder.findRequiredViewAsType(
                    source, R.id.list, "field 'list'", RecyclerView.class);
            target.progressBar = finder.findRequiredViewAsType(
                    source,
                    R.id.progress_bar,
                    "field 'progressBar'",
                    ProgressBar.class);
            target.searchQueryEditText = finder.findRequiredViewAsType(
                    source,
                    R.id.search_query_edit_text,
                    "field 'searchQueryEditText'",
                    EditText.class);
            target.searchButton = finder.findRequiredViewAsType(
                    source, R.id.search_button, "field 'searchButton'", Button.class);
            target.cancelButton = finder.findRequiredViewAsType(
                    source, R.id.cancel_button, "field 'cancelButton'", Button.class);
        }

        @Override
        public void unbind() {
            ColleaguePickerFragment target = this.target;
            // A second call fails here because the first call set this.target to null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.list = null;
            target.progressBar = null;
            target.searchQueryEditText = null;
            target.searchButton = null;
            target.cancelButton = null;

            this.target = null;
        }
    }
}
