/*
 * Shows and hides the soft keyboard through the system InputMethodManager. It also stops an
 * activity's window from opening the keyboard on its own.
 */
package com.cyvomex.w2luxottica.another.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public final class KeyboardUtil {

    public static void showKeyboard(Activity activity, View viewToFocus) {
        // Focus is requested first so the input method has a focused view to attach to.
        viewToFocus.requestFocus();
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        inputMethodManager.showSoftInput(viewToFocus, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity, View viewForToken) {
        // Any view attached to the target window works here, because only its window token is
        // used.
        final IBinder windowToken = viewForToken.getWindowToken();
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with an explicit forced
        // request.
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboard(Fragment fragment) {
        // Returns silently when the fragment has no view or nothing inside it holds focus, since
        // then there is no window token to pass.
        if (fragment.getView() == null) return;
        final View viewForToken = fragment.getView().findFocus();
        if (viewForToken == null) return;
        final IBinder windowToken = viewForToken.getWindowToken();
        final InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    public static void preventShowingKeyboard(Activity activity) {
        // Sets the window's soft-input state to hidden, so the keyboard does not open when the
        // window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
