/*
 * Binds the six views of one notification settings row to the ViewHolder's fields and clears them
 * on unbind. bind creates an InnerUnbinder, whose constructor does every lookup against the given
 * source; the same unbinder later nulls the fields. A single unbinder can be unbound once only,
 * because its held target reference doubles as the "still bound" flag.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.notifications;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.cyvomex.w2luxottica.R;

public final class NotificationsSettingsFragment$RecyclerViewAdapter$ViewHolder$$ViewBinder
        implements ViewBinder<NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder> {

    @Override
    public Unbinder bind(Finder finder,
                         NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder target,
                         Object source) {
        return new InnerUnbinder(target, finder, source);
    }

    private static final class InnerUnbinder
            implements Unbinder
    {
        /**
         * Non-null from construction until unbind; null afterwards means the bindings were already
         * cleared.
         */
        private NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder target;

        InnerUnbinder(NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder target,
                      Finder finder,
                      Object source) {
            this.target = target;
            // Each required lookup fails at bind time if the id is missing or of the wrong type,
            // and the quoted string names the field in that error.
            target.titleTextView = finder.findRequiredViewAsType(
                    source,
                    R.id.title_text_view,
                    "field 'titleTextView'",
                    TextView.class
            );

            target.descriptionTextView = finder.findRequiredViewAsType(
                    source,
                    R.id.description_text_view,
                    "field 'descriptionTextView'",
                    TextView.class
            );

            target.emailChannelSwitch = finder.findRequiredViewAsType(
                    source,
                    R.id.email_channel_switch,
                    "field 'emailChannelSwitch'",
                    SwitchMaterial.class
            );

            target.notificationsChannelSwitch = finder.findRequiredViewAsType(
                    source,
                    R.id.notifications_channel_switch,
                    "field 'notificationsChannelSwitch'",
                    SwitchMaterial.class
            );

            // The two parent containers are looked up without a type check since they are stored
            // as plain Views and only have their visibility toggled.
            target.emailChannelParent = finder.findRequiredView(
                    source,
                    R.id.email_channel_parent,
                    "field 'emailChannelParent'"
            );

            target.notificationsChannelParent = finder.findRequiredView(
                    source,
                    R.id.notifications_channel_parent,
                    "field 'notificationsChannelParent'"
            );
        }

        @Override
        public void unbind() {
            final NotificationsSettingsFragment.RecyclerViewAdapter.ViewHolder target = this.target;

            // A second unbind on the same unbinder throws instead of silently clearing nothing.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.titleTextView = null;
            target.descriptionTextView = null;
            target.emailChannelSwitch = null;
            target.notificationsChannelSwitch = null;
            target.emailChannelParent = null;
            target.notificationsChannelParent = null;
            // Dropping the target reference is what makes any later unbind call hit the exception
            // above.
            this.target = null;
        }
    }
}
