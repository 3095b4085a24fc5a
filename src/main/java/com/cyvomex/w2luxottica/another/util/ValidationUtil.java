package com.cyvomex.w2luxottica.another.util;

import android.text.TextUtils;
import android.util.Patterns;

import javax.annotation.Nullable;

public final class ValidationUtil {

    private ValidationUtil() {
        // pure static holder
    }

    /**
     * Null and empty strings are not valid.
     */
    public static boolean isValidEmail(@Nullable String email) {
        // isEmpty is checked first so null never reaches the matcher; matches() needs the whole
        // string, so surrounding spaces fail.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
