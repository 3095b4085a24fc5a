/*
 * A yes/no dialog that asks the user to confirm a meeting with a named contact and reports a
 * confirmation to a listener. The name travels in the argument bundle set by newInstance and is
 * read back in onAttach, before the view exists. onViewCreated binds the views, fills in the
 * message and installs the button handlers. Confirm calls the listener and then closes the dialog;
 * cancel only closes it.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.exception.NoDataException;

public class ConfirmMeetingDialogFragment extends DialogFragment {

    private static final String TAG = "ConfirmMeetingDialogFragment";
    /**
     * Prefixing the key with the tag makes it specific to this class.
     */
    private static final String ARG_CONTACT_NAME = TAG + "_ARG_CONTACT_NAME";
    private String contactName;

    /**
     * Must be set before the confirm button is pressed, because the click handler calls the
     * listener without a null check.
     */
    public void setOnMeetingConfirmedListener(OnMeetingConfirmedListener onMeetingConfirmedListener) {
        this.onMeetingConfirmedListener = onMeetingConfirmedListener;
    }

    private OnMeetingConfirmedListener onMeetingConfirmedListener;
    public static ConfirmMeetingDialogFragment newInstance(String contactName) {

        Bundle args = new Bundle();
        args.putString(ARG_CONTACT_NAME, contactName);

        ConfirmMeetingDialogFragment fragment = new ConfirmMeetingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //region ----------BIND_VIEWS----------
    protected TextView meetingWithTextView;
    protected Button confirmButton;
    protected Button cancelButton;
    //endregion

//region ----------LIFE_CYCLE----------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initArgs();
    }

    private void initArgs() {
        try {
            // When there are no arguments, getArguments returns null, and the resulting
            // NullPointerException becomes a NoDataException naming the value. A bundle without
            // the key gives a null name instead.
            contactName = getArguments().getString(ARG_CONTACT_NAME);
        }catch (NullPointerException exception){
            throw new NoDataException("contactName");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which is why this happens in
        // onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_new_meeting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        initContent();
        initListeners();
    }

    //endregion


    private void initContent() {
        // The name fills the placeholder in new_meeting_confirmation; for example, newInstance("A
        // B") puts "A B" into the message.
        meetingWithTextView.setText(getString(R.string.new_meeting_confirmation, contactName));
    }

    private void initListeners() {
        confirmButton.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still attached.
            onMeetingConfirmedListener.onConfirmNewMeeting();
            dismiss();
        });

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, getClass().getSimpleName());
    }

    public interface OnMeetingConfirmedListener {
        void onConfirmNewMeeting();
    }

}
