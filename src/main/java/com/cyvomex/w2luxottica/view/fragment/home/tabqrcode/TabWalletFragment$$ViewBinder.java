/*
 * Adds the wallet list and the progress bar to the bindings set up by the base refresh-fragment
 * binder, and clears both on unbind.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabqrcode;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseRefreshFragment$$ViewBinder;

public class TabWalletFragment$$ViewBinder<T extends TabWalletFragment> extends BaseRefreshFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TabWalletFragment> extends BaseRefreshFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind(), so these two fields are cleared
      // through it no matter what the base unbind does to this.target.
      T target = this.target;

      super.unbind();

      target.list = null;
      target.progressBar = null;
    }
  }
}
