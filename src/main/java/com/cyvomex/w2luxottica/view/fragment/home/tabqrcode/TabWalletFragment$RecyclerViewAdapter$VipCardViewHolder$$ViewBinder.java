/*
 * Binds the four views of a VIP wallet card cell into a VipCardViewHolder and clears them on
 * unbind; unlike the regular card, it has no guest view and no reservation id view.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabqrcode;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public class TabWalletFragment$RecyclerViewAdapter$VipCardViewHolder$$ViewBinder<T extends TabWalletFragment.RecyclerViewAdapter.VipCardViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabWalletFragment.RecyclerViewAdapter.VipCardViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // All four ids must exist in the VIP cell layout with these view types, or the lookup throws
      // with the quoted field name.
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
      target.subtitleTextView = finder.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
      target.usernameTextView = finder.findRequiredViewAsType(source, R.id.username_text_view, "field 'usernameTextView'", TextView.class);
      target.qrcodeImageView = finder.findRequiredViewAsType(source, R.id.qrcode_image_view, "field 'qrcodeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: the first call clears target, so the holder's fields are
      // never nulled twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTextView = null;
      target.subtitleTextView = null;
      target.usernameTextView = null;
      target.qrcodeImageView = null;

      this.target = null;
    }
  }
}
