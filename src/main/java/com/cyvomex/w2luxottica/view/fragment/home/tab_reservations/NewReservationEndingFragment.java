/*
 * Shows a full-screen, non-cancelable dialog that displays the reservation id it was created with
 * and closes through its button. The id travels in the arguments bundle set by newInstance and is
 * read back when the view is built. ButterKnife supplies the views in onCreateView, and they are
 * released in onDestroyView. When the dialog goes away for any reason other than a configuration
 * change, it looks up a Delegate and tells it the dialog was dismissed.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

import java.util.Objects;

import javax.annotation.Nonnull;

public class NewReservationEndingFragment extends FullScreenDialogFragment {

    /**
     * Bundle key under which newInstance stores the id and onViewCreated reads it back.
     */
    private static final String ARG_RESERVATION_ID = "ARG_RESERVATION_ID";

    /**
     * Implemented by whatever object FragmentUtils.getImplementation finds for this fragment; it
     * learns when the dialog has closed.
     */
    interface Delegate {
        void onNewReservationEndingDismissed();
    }

    TextView messageTextView;
    Button closeButton;

    Unbinder unbinder;

    public static NewReservationEndingFragment newInstance(@Nonnull final String reservationId) {
        final NewReservationEndingFragment fragment = new NewReservationEndingFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_RESERVATION_ID, reservationId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and outside touches do not cancel the dialog, so it is left to close
        // through dismiss.
        dialog.setCancelable(false);
        // consume the back key release so the dialog stays open
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) ->
            ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP))
        );
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_new_reservation_ending, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Throws if the fragment was not made through newInstance, since getArguments is then
        // null.
        messageTextView.setText(Objects.requireNonNull(getArguments()).getString(ARG_RESERVATION_ID));
        closeButton.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // isChangingConfigurations is true while the activity is torn down to be recreated, when
        // the dialog comes back rather than finishing.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            return;
        }
        // Runs on every dismissal path except recreation for a configuration change, so the
        // Delegate hears about it once however the dialog closes; with no Delegate found, nothing runs.
        OnNonnullExecutor.run(
                FragmentUtils.getImplementation(this, Delegate.class),
                Delegate::onNewReservationEndingDismissed
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, and a second unbind throws, so this must run exactly
        // once per created view.
        unbinder.unbind();
    }
}
