/*
 * Binds the six views of a regular wallet card cell into a CardViewHolder and clears them on
 * unbind. bind() creates an InnerUnbinder, whose constructor looks up each view by id in the
 * source and assigns it to the holder. unbind() nulls the same six fields and then its own target
 * reference.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabqrcode;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class TabWalletFragment$RecyclerViewAdapter$CardViewHolder$$ViewBinder<T extends TabWalletFragment.RecyclerViewAdapter.CardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabWalletFragment.RecyclerViewAdapter.CardViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws when the id is absent or the view is not of the given class,
      // naming the field in the message; the cell layout must contain all six ids.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.guestTextView = finder.findRequiredViewAsType(source, R.id.guest_wallet_text_view, "field 'guestTextView'", TextView.class);
      target.subtitleTextView = finder.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
      target.usernameTextView = finder.findRequiredViewAsType(source, R.id.username_text_view, "field 'usernameTextView'", TextView.class);
      target.reservationIdTextView = finder.findRequiredViewAsType(source, R.id.reservation_id_text_view, "field 'reservationIdTextView'", TextView.class);
      target.qrcodeImageView = finder.findRequiredViewAsType(source, R.id.qrcode_image_view, "field 'qrcodeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because target is nulled at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.guestTextView = null;
      target.subtitleTextView = null;
      target.usernameTextView = null;
      target.reservationIdTextView = null;
      target.qrcodeImageView = null;

      this.target = null;
    }
  }
}
