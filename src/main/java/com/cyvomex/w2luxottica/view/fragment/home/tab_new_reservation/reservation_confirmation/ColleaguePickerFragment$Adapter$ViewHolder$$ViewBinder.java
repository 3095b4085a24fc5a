/*
 * Binds the two text views of one colleague row from an item view into its ViewHolder, and clears
 * them again. The lookups happen in the InnerUnbinder constructor that bind returns. unbind nulls
 * both fields and the stored holder, so a second unbind on the same unbinder throws.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("NullableProblems")
public final class ColleaguePickerFragment$Adapter$ViewHolder$$ViewBinder
        implements ViewBinder<ColleaguePickerFragment.Adapter.ViewHolder> {

    @Override
    public Unbinder bind(@Nonnull Finder finder,
                         @Nonnull ColleaguePickerFragment.Adapter.ViewHolder target,
                         @Nullable Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder implements Unbinder {
        private ColleaguePickerFragment.Adapter.ViewHolder target;

        InnerUnbinder(@Nonnull ColleaguePickerFragment.Adapter.ViewHolder target,
                      @Nonnull Finder finder,
                      @Nullable Object source) {
            this.target = target;

            // Both ids must exist in the row layout as TextViews, otherwise the required lookup
            // fails and names the field.
            target.nameTextView = finder.findRequiredViewAsType(
                    source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
            target.emailTextView = finder.findRequiredViewAsType(
                    source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            ColleaguePickerFragment.Adapter.ViewHolder target = this.target;
            // Null means unbind has already run once for this holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.nameTextView = null;
            target.emailTextView = null;

            this.target = null;
        }
    }
}
