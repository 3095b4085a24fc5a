/*
 * Reads device and language flags from boolean resources through the application context, and maps
 * the language flag to a two-letter locale code.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;

import javax.annotation.Nonnull;

public final class PlatformUtil {

    public static boolean isTablet() {
        return App.getContext().getResources().getBoolean(R.bool.isTablet);
    }

    public static boolean isItLng() {
        return App.getContext().getResources().getBoolean(R.bool.isItLng);
    }

    @Nonnull
    public static String locale() {
        return isItLng() ? "it" : "en";
    }

}
