/*
 * Supplies the settings drawable id that HomeFragment sets on its settings menu item. It holds no
 * state, so every get returns the same resource id.
 */
package com.cyvomex.w2luxottica.view.fragment.home;

import com.cyvomex.w2luxottica.R;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * The settings icon, which opens the settings screen.
 */
public final class LuxOptionMenuIconProvider implements OptionMenuIconProvider {

    @Inject
    public LuxOptionMenuIconProvider() {}

    @Nonnull
    @Override
    public Integer get() {
        return R.drawable.ic_settings;
    }

}
