/*
 * Maps server error codes to localized messages, taking each string from resources through
 * ResourcesUtil at call time. It recognises eighteen codes: E001 to E014 and R001 to R004. Any
 * other code, or null, yields null, so callers must supply their own fallback text.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;

import javax.annotation.Nullable;

public final class MessageForErrorCodeProvider {

    private MessageForErrorCodeProvider() {
        // pure static holder
    }

    @Nullable
    public static String get(@Nullable String errorCode) {
        // A null code gives null at once instead of failing on equals.
        if(errorCode == null) return null;

        // Matching uses String.equals, so it is exact and case-sensitive: "e001" or " E001" falls
        // through to null.
        if (errorCode.equals("E001")) {
            return ResourcesUtil.getString(R.string.error_invalid_login);

        } else if (errorCode.equals("E002")) {
            return ResourcesUtil.getString(R.string.error_system_2);


        } else if (errorCode.equals("E003")) {
            return ResourcesUtil.getString(R.string.error_system_3);


        } else if (errorCode.equals("E004")) {
            return ResourcesUtil.getString(R.string.error_system_4);


        } else if (errorCode.equals("E005")) {
            return ResourcesUtil.getString(R.string.error_system_5);


        } else if (errorCode.equals("E006")) {
            return ResourcesUtil.getString(R.string.error_reservation_not_allowed);


        } else if (errorCode.equals("E007")) {
            return ResourcesUtil.getString(R.string.error_system_7);


        } else if (errorCode.equals("E008")) {
            return ResourcesUtil.getString(R.string.error_reservation_already_present);


        } else if (errorCode.equals("E009")) {
            return ResourcesUtil.getString(R.string.error_unavailable_seat);


        } else if (errorCode.equals("E010")) {
            return ResourcesUtil.getString(R.string.error_system_10);


        } else if (errorCode.equals("E011")) {
            return ResourcesUtil.getString(R.string.error_system_11);


        } else if (errorCode.equals("E012")) {
            return ResourcesUtil.getString(R.string.error_system_12);


        } else if (errorCode.equals("E013")) {
            return ResourcesUtil.getString(R.string.error_validation_try_again);


        } else if (errorCode.equals("E014")) {
            return ResourcesUtil.getString(R.string.error_lunch_not_available);


        } else if (errorCode.equals("R001")) {
            // The R-prefixed codes form a second set handled in the same chain.
            return ResourcesUtil.getString(R.string.error_booking_past_not_allowed);


        } else if (errorCode.equals("R002")) {
            return ResourcesUtil.getString(R.string.error_booking_not_available);


        } else if (errorCode.equals("R003")) {
            return ResourcesUtil.getString(R.string.error_reached_booking_limit);


        } else if (errorCode.equals("R004")) {
            return ResourcesUtil.getString(R.string.error_no_seats_for_date);

        } else {
            // Unknown codes come back as null rather than a generic message.
            return null;
        }
    }
}
