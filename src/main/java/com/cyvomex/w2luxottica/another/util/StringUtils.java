/*
 * Null-tolerant string checks and a null-to-empty conversion.
 */
package com.cyvomex.w2luxottica.another.util;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringUtils {

    private StringUtils() {

    }

    public static boolean isNullOrBlank(@Nullable String string) {
        // trim drops leading and trailing characters up to the space code, so null, "" and " \t"
        // all count as blank.
        return string == null || string.trim().isEmpty();
    }

    public static boolean isNotNullNorBlank(@Nullable String string) {
        return !isNullOrBlank(string);
    }

    @Nonnull
    public static String emptyIfNull(@Nullable String string) {
        return string == null ? "" : string;
    }

}
