/*
 * Binds the confirm, reject and cancel buttons of ReservationConfirmOrRejectFragment for
 * ButterKnife. bind builds an InnerUnbinder, and its constructor finds each button by id in the
 * source and stores it in the fragment. If any of the three ids is missing, the required lookup
 * fails. unbind later nulls the three fields and the stored target.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class ReservationConfirmOrRejectFragment$$ViewBinder<T extends ReservationConfirmOrRejectFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ReservationConfirmOrRejectFragment> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.confirmButton = finder.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
            target.rejectButton = finder.findRequiredViewAsType(source, R.id.reject_button, "field 'rejectButton'", Button.class);
            target.cancelButton = finder.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
        }

        @Override public void unbind() {
            // The local copy guards against a repeated unbind: once target is nulled below, a
            // second call throws.
            final T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.confirmButton = null;
            target.rejectButton = null;
            target.cancelButton = null;
            this.target = null;
        }
    }
}
