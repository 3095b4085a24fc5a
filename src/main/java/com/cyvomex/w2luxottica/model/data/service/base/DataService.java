/*
 * Base for data services: its constructor has the app component inject the API interface, and two
 * helpers pass results or errors to the caller's listeners.
 */
package com.cyvomex.w2luxottica.model.data.service.base;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import javax.inject.Inject;

public abstract class DataService {

    @Inject
    protected ApiInterface apiInterface;

    public DataService() {
        // This runs inside the base constructor, before any subclass constructor body, and relies
        // on App.get() and its component.
        App.get().getAppComponent().inject(this);
    }

    protected <T> void handleResponse(OnSuccessListener<T> listener, T response) {
        try {
            listener.onSuccess(response);
        } catch (NullPointerException npe) {
            L.printStackTrace(npe);
        }
    }

    protected void handleFailure(OnFailureListener listener, Throwable error) {
        try {
            listener.onFailure(error);
        } catch (NullPointerException npe) {
            L.printStackTrace(npe);
        }
    }

}
