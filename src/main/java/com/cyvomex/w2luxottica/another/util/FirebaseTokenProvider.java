/*
 * Fetches the current Firebase Cloud Messaging registration token and hands it to the caller's
 * listeners. The call returns at once; the token or the error arrives later through the Firebase
 * task's callbacks.
 */
package com.cyvomex.w2luxottica.another.util;

import com.google.firebase.messaging.FirebaseMessaging;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class FirebaseTokenProvider {

    @Inject
    public FirebaseTokenProvider() {
    }

    public void getToken(@Nonnull OnSuccessListener<String> onSuccessListener,
                         @Nonnull OnFailureListener onFailureListener) {

        // The app's own listener types are adapted through method references to the listeners the
        // Firebase Task expects.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(onSuccessListener::onSuccess)
                .addOnFailureListener(onFailureListener::onFailure);
    }

}
