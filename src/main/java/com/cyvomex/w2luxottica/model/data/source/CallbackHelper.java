package com.cyvomex.w2luxottica.model.data.source;

import android.os.Handler;
import android.os.Looper;

import com.cyvomex.w2luxottica.model.exception.ApiResponseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that the data services extend: a successful answer with a body goes to
 * onResponse(body); a failed HTTP answer, a missing body or a failed call goes to onFailure.
 * Both are called on the main thread, whichever thread Retrofit answers on.
 */
public abstract class CallbackHelper<T> implements Callback<T> {

    /**
     * Bound to the main looper and shared by every callback, so posted work always runs on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public abstract void onResponse(T response);

    public abstract void onFailure(Throwable t);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        final T body = response.body();
        // A non-2xx answer goes to onFailure even when it carries a body; the error body is never
        // read.
        if (!response.isSuccessful()) {
            postFailure(new ApiResponseException("HTTP " + response.code() + " " + response.message()));
        } else if (body == null) {
            postFailure(new ApiResponseException("Empty response body"));
        } else {
            runOnMainThread(() -> onResponse(body));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        postFailure(t);
    }

    private void postFailure(Throwable t) {
        runOnMainThread(() -> onFailure(t));
    }

    private static void runOnMainThread(Runnable runnable) {
        // On the main thread already, the callback runs at once; from any other thread it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
