package com.cyvomex.w2luxottica.view.fragment.home;

import com.cyvomex.w2luxottica.another.util.Provider;

/**
 * Provides the drawable resource id of the home screen's option-menu icon.
 */
public interface OptionMenuIconProvider extends Provider<Integer> {
}
