/*
 * Shows a full-screen dialog offering to confirm or reject a reservation, or to cancel. Confirm
 * and reject close the dialog and then call the matching method on the Delegate that
 * FragmentUtils.getImplementation finds; cancel only closes. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.FragmentUtils;
import com.cyvomex.w2luxottica.another.util.OnNonnullExecutor;
import com.cyvomex.w2luxottica.view.fragment.base.FullScreenDialogFragment;

public class ReservationConfirmOrRejectFragment extends FullScreenDialogFragment {

    /**
     * Receives one of its two calls per confirm or reject tap; nothing reaches it when no
     * implementation is found.
     */
    interface Delegate {
        void onConfirmReservation();
        void onRejectReservation();
    }

    Button confirmButton;
    Button rejectButton;
    Button cancelButton;

    Unbinder unbinder;

    public static ReservationConfirmOrRejectFragment newInstance() {
        return new ReservationConfirmOrRejectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_reservation_confirm_or_reject, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        confirmButton.setOnClickListener(view1 -> {
            // Dismissed before the callback, so the Delegate acts after this dialog has been asked
            // to close.
            dismiss();
            OnNonnullExecutor.run(
                    FragmentUtils.getImplementation(this, Delegate.class),
                    Delegate::onConfirmReservation);
        });
        rejectButton.setOnClickListener(view1 -> {
            dismiss();
            OnNonnullExecutor.run(
                    FragmentUtils.getImplementation(this, Delegate.class),
                    Delegate::onRejectReservation);
        });
        // Cancel closes the dialog without calling the Delegate, so neither choice is reported.
        cancelButton.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
