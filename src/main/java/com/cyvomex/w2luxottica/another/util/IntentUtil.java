package com.cyvomex.w2luxottica.another.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.annotation.Nonnull;

public final class IntentUtil {

    private IntentUtil() {
        // pure static holder
    }

    /**
     * Opens the url in the app that handles it (the browser, the store); startActivity throws if
     * there is none. The context should be an activity.
     */
    public static void openUrl(@Nonnull String url, @Nonnull Context context) {
        // No new-task flag is set, which is why the context must be an activity; Uri.parse does
        // not check the url.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
