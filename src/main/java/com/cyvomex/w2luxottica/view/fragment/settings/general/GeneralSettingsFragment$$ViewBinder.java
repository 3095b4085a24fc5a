/*
 * Binds the two buttons of a GeneralSettingsFragment by id and clears them on unbind. It has no
 * parent binder, so it keeps the target reference and checks it itself.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.general;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cyvomex.w2luxottica.R;

public final class GeneralSettingsFragment$$ViewBinder implements ViewBinder<GeneralSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, GeneralSettingsFragment target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  private static final class InnerUnbinder implements Unbinder {
    /**
     * Non-null while the bindings are live, and set to null on the first unbind so that a second
     * unbind can be detected.
     */
    private GeneralSettingsFragment target;

    InnerUnbinder(GeneralSettingsFragment target, Finder finder, Object source) {
      this.target = target;

      target.howItWorksButton = finder.findRequiredViewAsType(source, R.id.how_it_works_button, "field 'howItWorksButton'", Button.class);
      target.cancelRegistrationButton = finder.findRequiredViewAsType(source, R.id.cancel_registration_button, "field 'cancelRegistrationButton'", Button.class);
    }

    @Override
    public void unbind() {
      GeneralSettingsFragment target = this.target;
      // A second call to unbind throws here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.howItWorksButton = null;
      target.cancelRegistrationButton = null;
    }
  }
}
