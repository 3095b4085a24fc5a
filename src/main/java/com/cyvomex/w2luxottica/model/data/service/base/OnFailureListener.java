package com.cyvomex.w2luxottica.model.data.service.base;

/**
 * Callback that receives the error when an operation fails.
 */
public interface OnFailureListener {

    void onFailure(Throwable error);
}
