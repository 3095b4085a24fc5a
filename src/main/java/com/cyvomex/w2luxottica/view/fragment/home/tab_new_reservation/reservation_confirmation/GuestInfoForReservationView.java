/*
 * Builds the guest-only "for whom" block: a checkbox that, when checked, reveals guest name and
 * email fields. Checkbox changes and text edits are pushed to a Listener;
 * ConfirmationReservationFragment is that listener and forwards them to its presenter. Both fields
 * start hidden. The listener is set with setListener after construction, and the constructor's
 * callbacks read the listener field at event time.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public final class GuestInfoForReservationView extends FrameLayout {
    public interface Listener {
        void onBookForGuestChecked(boolean bookForGuestChecked);
        void onGuestNameChanged(@Nonnull final String guestName);
        void onGuestEmailChanged(@Nonnull final String guestEmail);
    }

    @Nonnull private final EditText guestNameEditText;
    @Nonnull private final EditText guestEmailEditText;
    @Nonnull private final CheckBox bookForGuestCheckBox;

    @Nullable private Listener listener;

    public GuestInfoForReservationView(final Context context) {
        super(context);

        // @formatter:off
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_guest_info_for_reservation, this, false), new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // @formatter:on

        guestNameEditText = findViewById(R.id.guest_name_edit_text);
        guestEmailEditText = findViewById(R.id.guest_email_edit_text);
        bookForGuestCheckBox = findViewById(R.id.book_for_guest_check_box);

        // On each change, the fields are shown or hidden to match and the choice is reported. When
        // the box is checked, the current texts are sent as well, because the text watchers report
        // only edits. Example: type a name, uncheck, then check again; the kept name is sent again
        // without a new edit.
        bookForGuestCheckBox.setOnCheckedChangeListener((button, checked) -> {
            OnNonnullExecutor.run(listener, listener -> {
                ViewUtils.visibleOrGone(guestNameEditText, checked);
                ViewUtils.visibleOrGone(guestEmailEditText, checked);
                listener.onBookForGuestChecked(checked);
                if (checked) {
                    listener.onGuestNameChanged(guestNameEditText.getText().toString());
                    listener.onGuestEmailChanged(guestEmailEditText.getText().toString());
                }
            });
        });
        // afterTextChanged reports the whole text after each edit, not just the changed part; the
        // other two callbacks are not needed.
        guestNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
            @Override
            public void afterTextChanged(final Editable s) {
                OnNonnullExecutor.run(listener, listener -> listener.onGuestNameChanged(s.toString()));
            }
        });
        guestEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}
            @Override
            public void afterTextChanged(final Editable s) {
                OnNonnullExecutor.run(listener, listener -> listener.onGuestEmailChanged(s.toString()));
            }
        });

        // Both fields stay hidden until the checkbox is checked.
        ViewUtils.gone(guestNameEditText);
        ViewUtils.gone(guestEmailEditText);
    }

    /**
     * Only the latest listener receives events; null stores no listener.
     */
    public void setListener(@Nullable final Listener listener) {
        this.listener = listener;
    }
}
