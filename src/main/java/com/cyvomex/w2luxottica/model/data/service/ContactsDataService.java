/*
 * Wraps the contact API calls. Each public method builds a request body from values read off the
 * session at call time and enqueues it on the inherited apiInterface. It then passes the callback
 * outcome to the caller's listeners through the inherited handleResponse and handleFailure.
 * Results arrive asynchronously, so both methods return before any listener runs.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.DataServiceUtil;
import com.cyvomex.w2luxottica.model.data.request.AskConnectionRequest;
import com.cyvomex.w2luxottica.model.data.request.CredentialsRequest;
import com.cyvomex.w2luxottica.model.data.response.AskConnectionResponse;
import com.cyvomex.w2luxottica.model.data.response.ContactListResponse;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;
import com.cyvomex.w2luxottica.model.data.source.CallbackHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContactsDataService extends DataService {

    @Inject
    protected SessionManager sessionManager;

    @Inject
    public ContactsDataService() {
        // Requests field injection from the application component during construction, so
        // App.get() must already return an app whose component is built.
        // ContactsDataService_Factory assigns the same fields again after construction.
        App.get().getAppComponent().inject(this);
    }

    public void getContactList(final OnSuccessListener<ContactListResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        // The device id and visitor key are read on each call, so a session change between calls
        // shows up in the next request.
        CredentialsRequest credentialsRequest = new CredentialsRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey());
        apiInterface.getContactList(credentialsRequest).enqueue(new CallbackHelper<ContactListResponse>() {

            @Override
            public void onResponse(ContactListResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    public void askConnection(String visitorId, final OnSuccessListener<AskConnectionResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        // getKind() must not return null here because key() is called on it. The request id is
        // derived from the device id by DataServiceUtil, and visitorId is passed through as given.
        AskConnectionRequest connectionRequest = new AskConnectionRequest(sessionManager.getCompany(), sessionManager.getFirstName(), sessionManager.getLastName(), sessionManager.getKind().key(), DataServiceUtil.getRequestId(sessionManager.getDeviceId()), visitorId, sessionManager.getVisitorKey());
        apiInterface.askConnection(connectionRequest).enqueue(new CallbackHelper<AskConnectionResponse>() {

            @Override
            public void onResponse(AskConnectionResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }
}
