/*
 * Converts between Date objects and strings using SimpleDateFormat patterns, and builds Dates from
 * separate calendar fields. Formatting and parsing use the device's default locale, so day and
 * month names follow the user's language. When format is null or empty, the full yyyy-MM-dd
 * HH:mm:ss pattern is used. On failure the code returns the epoch date instead of throwing, and
 * the error goes to L.
 */
package com.cyvomex.w2luxottica.another.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

public final class DateUtil {

    private static final String FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME_FULL = "HH:mm:ss";
    public static final String FORMAT_TIME_24 = "HH:mm";
    public static final String FORMAT_TIME_12 = "h:mm a";
    public static final String FORMAT_DATE_ISO = "yyyy-MM-dd";
    public static final String FORMAT_DATE_ISO_FULL = FORMAT_DEFAULT;
    public static final String FORMAT_LUX_MEETING = "EEEE, MMMM dd yyyy, HH:mm";
    public static final String FORMAT_LUX_API = "dd/MM/yyyy HH:mm:ss";
    public static final String FORMAT_LUX_RESERVATION = "EEE, dd MMMM yyyy";
    public static final String FORMAT_LUX_RESERVATION_LIGHT = "EEE, dd MMMM";

    public static String getStringFrom(Date date) {
        return getStringFrom(date, null);
    }

    public static String getStringFrom(Date date, @Nullable String format) {
        // A null date yields this literal text rather than an exception.
        if (date == null) return "Date is null";
        if (format == null || format.isEmpty()) format = FORMAT_DEFAULT;

        // A new formatter is built on each call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String getStringFrom(String date, String inputFrom, String outputFormat) {
        // If the input cannot be parsed, the epoch Date(0) comes back from getDateFrom and is
        // formatted in the output pattern.
        return getStringFrom(getDateFrom(date,inputFrom), outputFormat);
    }

    public static Date getDateFrom(String date) {
        return getDateFrom(date, null);
    }

    public static Date getDateFrom(String date, @Nullable String format) {
        if (format == null || format.isEmpty()) format = FORMAT_DEFAULT;

        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());

        try {
            return dateFormat.parse(date);
        } catch (ParseException e) {
            L.printStackTrace(e);
            // A parse failure returns Date(0), the 1970 epoch, so callers cannot tell it from a
            // real epoch value except by comparing against it.
            return new Date(0);
        }
    }

    public static Date getDateFrom(Integer hour, Integer minute) {
        return getDateFrom(null, null, null, hour, minute);
    }

    public static Date getDateFrom(Integer year, Integer month, Integer day) {
        return getDateFrom(year, month, day, null, null);
    }

    /**
     * A null field keeps the current value. Seconds and milliseconds are never set, so they stay
     * at the moment of the call. Month follows Calendar's zero-based numbering, so 0 means
     * January.
     */
    public static Date getDateFrom(Integer year, Integer month, Integer day, Integer hour, Integer minute) {
        try {
            // getDateFrom(hour, minute) passes null for the date parts, giving today's date at the
            // given time.
            Calendar calendar = Calendar.getInstance();
            //If null set current
            calendar.set(Calendar.YEAR, year == null ? calendar.get(Calendar.YEAR) : year);
            calendar.set(Calendar.MONTH, month == null ? calendar.get(Calendar.MONTH) : month);
            calendar.set(Calendar.DAY_OF_MONTH, day == null ? calendar.get(Calendar.DAY_OF_MONTH) : day);
            calendar.set(Calendar.HOUR_OF_DAY, hour == null ? calendar.get(Calendar.HOUR_OF_DAY) : hour);
            calendar.set(Calendar.MINUTE, minute == null ? calendar.get(Calendar.MINUTE) : minute);
            return calendar.getTime();
        } catch (IllegalArgumentException e) {
            L.printStackTrace(e);
            return new Date(0);
        }
    }

}
