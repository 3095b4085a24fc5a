package com.cyvomex.w2luxottica.model.data.service.base;

/**
 * Callback that receives the typed result of a successful operation.
 */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
