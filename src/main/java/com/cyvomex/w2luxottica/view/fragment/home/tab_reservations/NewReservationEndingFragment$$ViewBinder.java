/*
 * Binds the two views of NewReservationEndingFragment for ButterKnife. bind creates an
 * InnerUnbinder, and its constructor looks up the message text view and the close button in the
 * source by id and stores them in the fragment's fields. The same InnerUnbinder later nulls both
 * fields and then its own target.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class NewReservationEndingFragment$$ViewBinder<T extends NewReservationEndingFragment>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends NewReservationEndingFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.messageTextView = finder.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
            target.closeButton = finder.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
        }

        @Override public void unbind() {
            final T target = this.target;
            // A second unbind finds target already null and fails here instead of silently doing
            // nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.messageTextView = null;
            target.closeButton = null;
            this.target = null;
        }
    }
}
