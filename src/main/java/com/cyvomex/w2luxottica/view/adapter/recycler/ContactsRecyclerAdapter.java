/*
 * Lists contacts, one cell_contact row each. The holder is given the inflated view directly rather
 * than the parent and inflater.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;
import com.cyvomex.w2luxottica.presenter.viewobject.ContactStatus;
import com.cyvomex.w2luxottica.view.adapter.base.BaseRecyclerAdapter;
import com.cyvomex.w2luxottica.view.adapter.base.BaseViewHolder;

public class ContactsRecyclerAdapter extends BaseRecyclerAdapter<Contact> {

    public ContactsRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder<Contact> createHolder(ViewGroup parent, int viewType) {
        return new ContactViewHolder(inflater.inflate(R.layout.cell_contact, parent, false));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. Its
     * fields are protected, so the generic binder in the same package can assign them.
     */
    protected class ContactViewHolder extends BaseViewHolder<Contact> {

        protected ImageButton chechboxImageButton;
        protected TextView nameTextView;
        protected TextView emailTextView;

        public ContactViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind() {
            // The button is selected only for CONFIRMED contacts, and any other ContactStatus
            // value leaves it unselected.
            chechboxImageButton.setSelected(data.getContactStatus() == ContactStatus.CONFIRMED);
            // The name shown is the first and last name joined by one space.
            nameTextView.setText(String.format("%s %s", data.getFirstName(), data.getLastName()));
            emailTextView.setText(data.getEmail());
        }
    }
}
