/*
 * Wires a meeting row holder to its layout. bind returns an unbinder whose constructor looks up
 * seven views by id and stores them in the holder's fields, and whose unbind clears those same
 * fields. Every lookup is required, so a layout that lacks any of these ids fails at bind time
 * with a message naming the field.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class MeetingsRecyclerAdapter$MeetingViewHolder$$ViewBinder<T extends MeetingsRecyclerAdapter.MeetingViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call creates a new unbinder, so every holder keeps its own reference to clear.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeetingsRecyclerAdapter.MeetingViewHolder> implements Unbinder {
    protected T target;

    /**
     * The holder's own bind code uses these fields without null checks, so all seven must resolve
     * here.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.dateTextView = finder.findRequiredViewAsType(source, R.id.date_text_view, "field 'dateTextView'", TextView.class);
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
      target.emailTextView = finder.findRequiredViewAsType(source, R.id.email_text_view, "field 'emailTextView'", TextView.class);
      target.addViewGroup = finder.findRequiredViewAsType(source, R.id.add_view_group, "field 'addViewGroup'", ViewGroup.class);
      target.addImageView = finder.findRequiredViewAsType(source, R.id.add_image_view, "field 'addImageView'", ImageView.class);
      target.addTextView = finder.findRequiredViewAsType(source, R.id.add_text_view, "field 'addTextView'", TextView.class);
      target.validateViewGroup = finder.findRequiredViewAsType(source, R.id.validate_view_group, "field 'validateViewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of the first unbind, so a second call throws here instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.dateTextView = null;
      target.nameTextView = null;
      target.emailTextView = null;
      target.addViewGroup = null;
      target.addImageView = null;
      target.addTextView = null;
      target.validateViewGroup = null;

      // Dropping the reference is what lets the check above detect a repeated unbind.
      this.target = null;
    }
  }

}
