package com.cyvomex.w2luxottica.model.data.service.base;

/**
 * Callback for operations that succeed without returning any value.
 */
public interface OnEmptySuccessListener {

    void onSuccess();
}
