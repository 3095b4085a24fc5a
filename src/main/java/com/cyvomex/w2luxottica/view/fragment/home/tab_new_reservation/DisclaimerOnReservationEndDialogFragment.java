/*
 * Shows a full-screen, non-cancelable disclaimer message, passed as a fragment argument, that can
 * be closed only with its close button. show builds the fragment and its arguments and shows it
 * with an empty tag; the view is bound through Butter Knife and unbound in onDestroyView. Closing
 * dismisses the dialog and then notifies a Listener found by FragmentUtils, if there is one.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DisclaimerOnReservationEndDialogFragment extends FullScreenDialogFragment {

    TextView messageTextView;
    Button closeButton;

    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    Unbinder unbinder;

    public interface Listener {
        void onCloseDisclaimerOnReservationEnd();
    }

    /**
     * The message is stored in the arguments rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static void show(@Nonnull final String message, @Nonnull final FragmentManager fm) {
        final DisclaimerOnReservationEndDialogFragment disclaimerOnReservationEndDialogFragment = new DisclaimerOnReservationEndDialogFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);

        disclaimerOnReservationEndDialogFragment.setArguments(args);

        disclaimerOnReservationEndDialogFragment.show(fm, "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // This makes only the dialog non-cancelable; onViewCreated repeats it on the fragment,
        // because DialogFragment applies its own cancelable flag to the dialog and would otherwise
        // override this one.
        dialog.setCancelable(false);
        // Swallow the back key release so the dialog can only be closed with the button
        dialog.setOnKeyListener((d,  keyCode,  event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        return  dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_disclaimer_on_reservation_end, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        setCancelable(false);

        Bundle args = (Bundle) Objects.requireNonNull(getArguments());

        messageTextView.setText(args.getString(ARG_MESSAGE));

        // The dialog is dismissed before the listener is looked up, so it closes even when no
        // Listener is found and nothing is notified.
        closeButton.setOnClickListener(e -> {
            dismiss();
            Listener listener = FragmentUtils.getImplementation(this, Listener.class);
            if (listener != null) {
                listener.onCloseDisclaimerOnReservationEnd();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Uses the unbinder from onCreateView; calling it twice would throw, since that unbinder
        // clears its target on the first call.
        unbinder.unbind();
    }
}
