/*
 * Shows a modal two-button confirmation dialog and reports the user's choice to its parent
 * fragment. show() creates and displays it. onCreateView inflates the layout and binds the
 * buttons, onViewCreated attaches the click handlers, and onDestroyView releases the bindings.
 * Each button dismisses the dialog first, then calls the matching Listener method, but only if the
 * parent fragment implements Listener.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;

public class WhetherToReplaceColleagueDialogFragment extends DialogFragment {

    @BindView(R.id.confirm_button)
    Button confirmButton;

    @BindView(R.id.cancel_button)
    Button cancelButton;

    Unbinder unbinder;

    public static void show(@NonNull FragmentManager fragmentManager) {
        new WhetherToReplaceColleagueDialogFragment().show(fragmentManager, "");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title must be removed before the dialog's content is set. The transparent window
        // background means only the inflated layout's own background shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_whether_replace_colleague, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // With cancel disabled, the back key and outside touches do not close the dialog, so only
        // one of the two buttons ends it.
        setCancelable(false);
        initClickListeners();
    }

    private void initClickListeners() {
        confirmButton.setOnClickListener(v -> {
            dismiss();
            final Listener listener = getListener();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
            final Listener listener = getListener();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns null when the dialog was shown through an activity's FragmentManager, where there is
     * no parent, or when the parent does not implement Listener; in those cases clicks only
     * dismiss.
     */
    private Listener getListener() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof Listener) {
            return (Listener) fragment;
        } else {
            return null;
        }
    }

    /**
     * Implemented by the hosting parent fragment; both callbacks run after dismiss() has already
     * been requested.
     */
    interface Listener {
        void onConfirm();
        void onCancel();
    }

}
