/*
 * Shows a full-screen dialog that offers to delete the reservation, modify it, or cancel. Every
 * choice dismisses the dialog first. Delete and modify then forward to a Delegate resolved through
 * FragmentUtils, while cancel only closes the dialog.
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

public class ReservationModifyOrDeleteFragment extends FullScreenDialogFragment {

    public static ReservationModifyOrDeleteFragment newInstance() {
        return new ReservationModifyOrDeleteFragment();
    }

    Button deleteButton;

    Button modifyButton;

    Button cancelButton;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_reservation_modify_or_delete, container, false);
        // The returned Unbinder is kept so onDestroyView can null the button fields when the view
        // is destroyed.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The Delegate is looked up at tap time, after dismiss, rather than once when the view is
        // created.
        deleteButton.setOnClickListener(v -> {
            dismiss();
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), Delegate::onDeleteReservation);
        });
        modifyButton.setOnClickListener(v -> {
            dismiss();
            OnNonnullExecutor.run(FragmentUtils.getImplementation(this, Delegate.class), Delegate::onModifyReservation);
        });
        cancelButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind call relies on onCreateView having run, because that is where unbinder is
        // assigned.
        unbinder.unbind();
    }

    /**
     * Contract resolved by FragmentUtils.getImplementation against this fragment. Both callbacks
     * are invoked only after the dialog has been dismissed.
     */
    interface Delegate {
        void onDeleteReservation();
        void onModifyReservation();
    }
}
