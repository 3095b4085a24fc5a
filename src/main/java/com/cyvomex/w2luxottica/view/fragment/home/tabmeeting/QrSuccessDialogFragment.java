/*
 * DialogFragment whose window loses its title and background in onCreateDialog, so the inflated
 * dialog_qr_success layout draws the whole dialog. onViewCreated wires the OK button to dismiss.
 * Callers create it with newInstance and show it with show(fragmentManager).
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvomex.w2luxottica.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Tells the visitor that the scanned code was accepted and the presence recorded; the OK button
 * closes it.
 */
public class QrSuccessDialogFragment extends DialogFragment {

    protected Button okButton;

    public static QrSuccessDialogFragment newInstance() {
        return new QrSuccessDialogFragment();
    }

    @Nonnull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base class's dialog is reused; only its window is adjusted before it is returned.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the content is set; the layout has its own background instead of the
        // dialog frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_qr_success, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up on every view creation, so the field points at the current view's button.
        okButton = view.findViewById(R.id.ok_button);
        okButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Uses the class's simple name as the tag, so the dialog can be found again with
     * findFragmentByTag under that name.
     */
    public void show(@Nonnull FragmentManager fragmentManager) {
        super.show(fragmentManager, getClass().getSimpleName());
    }
}
