/*
 * Binds the checkbox ImageButton and the name and email TextViews of a
 * ContactsRecyclerAdapter.ContactViewHolder by id from the source, and returns an Unbinder that
 * clears them. Unlike the other binders here, this binder and its Unbinder are generic and
 * non-final, so a subclass of the holder can be bound through the same code.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class ContactsRecyclerAdapter$ContactViewHolder$$ViewBinder<T extends ContactsRecyclerAdapter.ContactViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContactsRecyclerAdapter.ContactViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.chechboxImageButton = finder.findRequiredViewAsType(source, R.id.checkbox_image_button, "field 'chechboxImageButton'", ImageButton.class);
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
      target.emailTextView = finder.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.chechboxImageButton = null;
      target.nameTextView = null;
      target.emailTextView = null;

      this.target = null;
    }
  }
}
