/*
 * A dialog that the back button and outside taps do not close, where the user types or picks an
 * email and asks the contacts service for a connection with that address. Injection happens in
 * onAttach and views are bound in onViewCreated, and only then are the button listeners installed,
 * because they read the bound fields. The request button checks the text, moves the animator to
 * its next child while the service call runs, and moves it back on either outcome; success also
 * shows a toast and closes the dialog. The address-book button asks for contact-read permission
 * and opens an email picker, and onActivityResult copies the chosen address into the text field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.KeyboardUtil;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

public class AddContactDialogFragment extends DialogFragment {

    @Inject
    protected ContactsDataService contactDataService;

    protected EditText emailEditText;

    protected ViewAnimator requestViewAnimator;

    protected Button requestButton;

    protected Button addressBookButton;

    protected Button cancelButton;

    /**
     * Ties the picker launch to its result; onActivityResult ignores any other request code.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 113;

    //region ----------CREATE_INSTANCE----------

    public static AddContactDialogFragment newInstance() {
        return new AddContactDialogFragment();
    }

    //endregion

//region ----------LIFE_CYCLE----------

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so contactDataService is set before any later
        // lifecycle step.
        App.get().getAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, so the title bar is removed
        // here, before the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the inflated layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_add_contact, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Within this class, dismiss is called only by the cancel button and by a successful
        // request.
        setCancelable(false);

        initClickListeners();
    }

    //endregion

    private void initClickListeners() {
        requestButton.setOnClickListener(v -> {
            if (checkEmail(emailEditText.getText().toString())) {
                // Both service callbacks call showPrevious, so this step and those calls must stay
                // paired to return the animator to its first view.
                requestViewAnimator.showNext();
                contactDataService.askConnection(
                        emailEditText.getText().toString(),
                        (response) -> {
                            if (response.isSucceeded()) {
                                showToast(R.string.success);
                                dismiss();
                            } else {
                                showToast("Something went wrong.");
                            }
                            requestViewAnimator.showPrevious();
                        },
                        (throwable) -> {
                            L.printStackTrace(throwable);
                            showToast(throwable.getLocalizedMessage());
                            requestViewAnimator.showPrevious();
                        });
            }
        });

        // RxPermissions shows the system prompt when needed and emits true or false; the picker
        // opens only on true.
        addressBookButton.setOnClickListener(v -> RxPermissions.getInstance(requireContext()).request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
            // Picking from the Email content URI returns the URI of a data row, and
            // onActivityResult reads the address column from that row.
            if (granted) startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), REQUEST_CODE_PICK_CONTACT);
            else showToast(R.string.permission_not_granted);
        }));

        cancelButton.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity(), cancelButton);
            dismiss();
        });
    }

    private boolean checkEmail(final String email) {
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            for (String allowed : getResources().getStringArray(R.array.valid_emails_array)) {
                // contains, not endsWith, so the entry may appear anywhere in the address.
                if (email.contains(allowed)) {
                    return true;
                }
            }

            showToast(R.string.invalid_error_email_msg);
        }

        return false;
    }

    private void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    private void showToast(int resId){
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    public void show(FragmentManager fragmentManager) {
        // Adds the dialog with its class's simple name as the tag, so it can be found by that tag
        // in the manager.
        super.show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or missing data leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_CONTACT && data != null) {
            Uri uri = data.getData();
            Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read, and an empty cursor leaves the field as it was.
                if (cursor.moveToFirst()) {
                    String email = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    emailEditText.setText(email);
                }

                // Closed whether or not a row was found; a null cursor skips this block.
                cursor.close();
            }
        }
    }

}
