/*
 * Provides short logging-style entry points with a default tag. Every overload here ignores its
 * arguments and either returns 0 or does nothing. Calls routed through L, such as DateUtil's error
 * reports, therefore produce no output.
 */
package com.cyvomex.w2luxottica.another.util;

public final class L {

    private L() {
    }

    /**
     * The tag used by the single-argument overloads, which forward to the two-argument forms.
     */
    public static final String TAG = "L_";

    public static int v(String msg) {
        return v(TAG, msg);
    }

    public static int d(String msg) {
        return d(TAG, msg);
    }

    public static int i(String msg) {
        return i(TAG, msg);
    }

    public static int w(String msg) {
        return w(TAG, msg);
    }

    public static int e(String msg) {
        return e(TAG, msg);
    }

    public static void printStackTrace() {
        printStackTrace(TAG);
    }

    public static int v(String tag, String msg) {
        return 0;
    }

    public static int v(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int d(String tag, String msg) {
        return 0;
    }

    public static int d(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int i(String tag, String msg) {
        return 0;
    }

    public static int i(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int w(String tag, String msg) {
        return 0;
    }

    public static int w(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static int w(String tag, Throwable tr) {
        return 0;
    }

    public static int e(String tag, String msg) {
        return 0;
    }

    public static int e(String tag, String msg, Throwable tr) {
        return 0;
    }

    public static void printStackTrace(String tag) {
    }

    public static void printStackTrace(Throwable throwable) {
    }
}
