/*
 * Binds and releases the four views WelcomeFragment needs, layered on the base toolbar binder.
 * bind creates an InnerUnbinder. Its constructor first lets the superclass bind the base views,
 * then looks up each welcome view by id in source and assigns it to the fragment's field. unbind
 * clears those same four fields after the base unbind has run.
 */
package com.cyvomex.w2luxottica.view.fragment.welcome;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.fragment.base.BaseToolbarFragment$$ViewBinder;

import me.relex.circleindicator.CircleIndicator;

public class WelcomeFragment$$ViewBinder<T extends com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment> extends BaseToolbarFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new WelcomeFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment> extends BaseToolbarFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails when the id is absent from source or has a different view
      // type. The quoted text names the field in that failure message.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
      target.skipTextView = finder.findRequiredViewAsType(source, R.id.skip_text_view, "field 'skipTextView'", TextView.class);
      target.closeTextView = finder.findRequiredViewAsType(source, R.id.close_text_view, "field 'closeTextView'", TextView.class);
    }

    @Override public void unbind() {
      // Reads target into a local before super.unbind(), so the field resets below use the
      // fragment captured at bind time, whatever the base unbind does to its own state.
      T target = this.target;
      super.unbind();

      target.viewPager = null;
      target.circleIndicator = null;
      target.skipTextView = null;
      target.closeTextView = null;
    }
  }
}
