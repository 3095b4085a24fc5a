/*
 * Builds the block that lets the user book for themselves, a colleague or a guest through three
 * radio buttons. Choosing a button shows only the inputs it needs and reports the target to the
 * Listener: nothing for myself, a tap-only colleague field for a colleague, and name and email
 * fields for a guest. Guest text edits and taps on the colleague field also go to the listener.
 * The picked colleague's name comes back through setColleagueName. ConfirmationReservationFragment
 * creates this view, sets its listener and may hide the guest option.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.another.util.ViewUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public final class GuestOrColleagueInfoForReservationView extends FrameLayout {

    public interface Listener {
        void onReservationTargetChanged(@Nonnull final ReservationTarget target);
        void onGuestNameChanged(@Nonnull final String guestName);
        void onGuestEmailChanged(@Nonnull final String guestEmail);
        void onSelectColleagueClick();
    }

    @Nonnull private final RadioButton myselfRadioButton;
    @Nonnull private final RadioButton colleagueRadioButton;
    @Nonnull private final RadioButton guestRadioButton;

    @Nonnull private final EditText guestNameEditText;
    @Nonnull private final EditText guestEmailEditText;

    @Nonnull private final EditText colleagueEditText;

    /**
     * Null until setListener is called; every callback reads it at event time.
     */
    @Nullable private Listener listener;

    public GuestOrColleagueInfoForReservationView(final Context context) {
        super(context);

        // @formatter:off
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_guest_or_colleague_info_for_reservation, this, false), new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        // @formatter:on

        myselfRadioButton = findViewById(R.id.myself_radio_button);
        colleagueRadioButton = findViewById(R.id.colleague_radio_button);
        guestRadioButton = findViewById(R.id.guest_radio_button);

        guestNameEditText = findViewById(R.id.guest_name_edit_text);
        guestEmailEditText = findViewById(R.id.guest_email_edit_text);

        colleagueEditText = findViewById(R.id.colleague_edit_text);

        // Each radio listener acts only when checked is true, so a button turning on does the work
        // and a button turning off is ignored.
        myselfRadioButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                ViewUtils.gone(guestNameEditText);
                ViewUtils.gone(guestEmailEditText);
                ViewUtils.gone(colleagueEditText);
                OnNonnullExecutor.run(listener, listener -> listener.onReservationTargetChanged(ReservationTarget.MYSELF));
            }
        });

        colleagueRadioButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                ViewUtils.gone(guestNameEditText);
                ViewUtils.gone(guestEmailEditText);
                ViewUtils.visible(colleagueEditText);
                OnNonnullExecutor.run(listener, listener -> listener.onReservationTargetChanged(ReservationTarget.COLLEAGUE));
            }
        });

        guestRadioButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                ViewUtils.visible(guestNameEditText);
                ViewUtils.visible(guestEmailEditText);
                ViewUtils.gone(colleagueEditText);
                OnNonnullExecutor.run(listener, listener -> listener.onReservationTargetChanged(ReservationTarget.GUEST));
            }
        });

        // Myself is selected during construction, before setListener can have run, so its listener
        // hides the three inputs while the listener field is still null.
        myselfRadioButton.setChecked(true);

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
        // The colleague field works as a button: a tap is reported as onSelectColleagueClick, and
        // its text changes only through setColleagueName.
        colleagueEditText.setOnClickListener(view -> OnNonnullExecutor.run(listener, listener -> listener.onSelectColleagueClick()));

        // Hidden again after the initial selection, so all three inputs start gone whatever that
        // listener did.
        ViewUtils.gone(guestNameEditText);
        ViewUtils.gone(guestEmailEditText);
        ViewUtils.gone(colleagueEditText);
    }

    public void setListener(@Nullable final Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides only the guest button and leaves the checked target alone; calling it with
     * false while guest is checked keeps guest selected.
     */
    public void setMayBookForGuest (final boolean mayBookForGuest) {
        ViewUtils.visibleOrGone(guestRadioButton, mayBookForGuest);
    }

    /**
     * A null name leaves the field showing empty text.
     */
    public void setColleagueName (final String name) {
        colleagueEditText.setText(name);
    }
}
