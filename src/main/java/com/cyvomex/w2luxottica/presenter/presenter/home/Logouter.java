/*
 * Declares logout as one callback-based call that takes a success listener and a failure listener.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.model.data.service.base.OnEmptySuccessListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;

/**
 * Interface for logout from the application.
 */
public interface Logouter {

    void logout(OnEmptySuccessListener onSuccess, OnFailureListener onFailure);
}
