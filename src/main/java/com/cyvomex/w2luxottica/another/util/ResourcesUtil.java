/*
 * Fetches strings, colors, pixel sizes and drawables by resource id through the application
 * context held by App.
 */
package com.cyvomex.w2luxottica.another.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.cyvomex.w2luxottica.another.App;

public final class ResourcesUtil {

    public static String getString(int stringRes) {
        return App.getContext().getString(stringRes);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static int getPixelSize(int dimenRes) {
        // A missing dimension is logged and gives 0 instead of throwing, so callers must treat 0
        // as possibly meaning the resource was not found.
        int size = 0;
        try {
            size = App.getContext().getResources().getDimensionPixelSize(dimenRes);
        } catch (Resources.NotFoundException e) {
            L.printStackTrace(e);
        }
        return size;
    }

    public static Drawable getDrawable(int dimenRes) {
        return ContextCompat.getDrawable(App.getContext(), dimenRes);
    }
}
