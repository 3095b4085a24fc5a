// A small replacement of the RxPermissions library's API that this app calls (getInstance,
// isGranted, request), written for this project: no registry serves the library.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Reads the permission state from the system and asks for missing permissions through
 * PermissionRequestActivity, started from any Context (the application's as well).
 */
public class RxPermissions {

    /**
     * The request that PermissionRequestActivity answers; a new request replaces it.
     */
    private static PublishSubject<Boolean> pending;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true at once when every permission is already granted; otherwise asks the system for
     * them and emits, once answered, whether all were granted.
     */
    public Observable<Boolean> request(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(permission);
        }
        if (allGranted) return Observable.just(true);

        // Only the latest request gets an answer; an earlier unanswered one never emits or
        // completes. RxPermissions keeps one subject per permission instead.
        pending = PublishSubject.create();
        final PublishSubject<Boolean> request = pending;
        context.startActivity(new Intent(context, PermissionRequestActivity.class)
                .putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return request;
    }

    /**
     * Called by PermissionRequestActivity with the system's answer; an empty answer (the request
     * was cancelled) counts as not granted.
     */
    static void onRequestPermissionsResult(int[] grantResults) {
        if (pending == null) return;

        boolean allGranted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            allGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        final PublishSubject<Boolean> request = pending;
        pending = null;
        request.onNext(allGranted);
        request.onCompleted();
    }
}
