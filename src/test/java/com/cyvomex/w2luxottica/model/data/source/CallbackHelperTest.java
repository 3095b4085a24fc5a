/*
 * Calls a CallbackHelper's Retrofit onResponse directly with built responses, then records what
 * reaches its two abstract methods and on which thread. One test answers from a plain thread and
 * idles the main looper only afterwards. That shows the failure is posted to the main thread
 * rather than delivered on the caller's thread.
 */
package com.cyvomex.w2luxottica.model.data.source;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyvomex.w2luxottica.model.exception.ApiResponseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Every data service call: an answer that is not a usable body is a failure, and it reaches the
 * service on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallbackHelperTest {

    private String body;
    private Throwable failure;
    private Thread failureThread;

    private final CallbackHelper<String> callback = new CallbackHelper<String>() {
        @Override
        public void onResponse(String response) {
            body = response;
        }

        @Override
        public void onFailure(Throwable t) {
            failure = t;
            // Recorded to check that delivery happens on the main looper's thread.
            failureThread = Thread.currentThread();
        }
    };

    @Test
    public void httpErrorAnsweredOnAnotherThreadFailsOnTheMainThread() throws InterruptedException {
        Response<String> error = Response.error(500, ResponseBody.create(MediaType.get("application/json"), "{}"));
        Thread okHttpThread = new Thread(() -> callback.onResponse(null, error));
        okHttpThread.start();
        okHttpThread.join();
        // Nothing has arrived yet because the failure waits in the main looper's queue.
        assertNull(failure);

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failure instanceof ApiResponseException);
        assertSame(Looper.getMainLooper().getThread(), failureThread);
        assertNull(body);
    }

    @Test
    public void successWithoutBodyFails() {
        // A 2xx response with a null body is turned into a failure.
        callback.onResponse(null, Response.success(null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(failure instanceof ApiResponseException);
        assertNull(body);
    }
}
