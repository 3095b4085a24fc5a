/*
 * Looks up the site TextView of an AreaAdapter.HeaderSiteViewHolder by id in the given source and
 * stores it in the holder's siteTextView field. The returned Unbinder sets that field back to
 * null.
 */
package com.cyvomex.w2luxottica.view.adapter.recycler;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class AreaAdapter$HeaderSiteViewHolder$$ViewBinder implements ViewBinder<AreaAdapter.HeaderSiteViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AreaAdapter.HeaderSiteViewHolder target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    private AreaAdapter.HeaderSiteViewHolder target;

    InnerUnbinder(AreaAdapter.HeaderSiteViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.siteTextView = finder.findRequiredViewAsType(source, R.id.site_text_view, "field 'siteTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      AreaAdapter.HeaderSiteViewHolder target = this.target;
      // A null target means unbind has already run, and a second clear is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.siteTextView = null;

      // Dropping the reference releases the holder and marks this Unbinder as used.
      this.target = null;
    }
  }
}
