/*
 * Keeps a set of back-press listeners and fans one back-press event out to every registered
 * listener. Callers register and unregister listeners, check isReadyToConsume() to see whether
 * anyone is listening, then call onBackPressed(activity).
 */
package com.cyvomex.w2luxottica.another.util;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;

public class BackNavigator {

    /**
     * A HashSet gives no fixed order, so listeners are notified in no guaranteed sequence, and
     * adding the same listener twice keeps one entry.
     */
    private Set<OnBackPressedListener> onBackPressedListeners = new HashSet<>();

    public void addOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListeners.add(listener);
    }

    public void removeOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListeners.remove(listener);
    }

    public void notifyOnBackPressedListeners(Activity activity) {
        // The iteration runs synchronously on the caller's thread over the live set.
        Observable.from(onBackPressedListeners).subscribe(onBackPressedListener ->
        onBackPressedListener.onBackPressed(activity));
    }

    /**
     * True once at least one listener is registered, false when the set is empty.
     */
    public boolean isReadyToConsume() {
        return !onBackPressedListeners.isEmpty();
    }

    public void onBackPressed(Activity activity) {
        notifyOnBackPressedListeners(activity);
    }

    public interface OnBackPressedListener {
        void onBackPressed(Activity activity);
    }

}
