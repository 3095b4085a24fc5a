/*
 * Reports whether the device has an active network that is connected or still connecting, using
 * the application context from App.
 */
package com.cyvomex.w2luxottica.another.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvomex.w2luxottica.another.App;

public final class ConnectionUtil {

    public static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo() returns null when there is no default network. A network that is
        // still connecting also counts as online.
        return (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();
    }
}
