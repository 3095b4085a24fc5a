/*
 * Wraps the meeting and visit API calls. Each method reads the device id and visitor key from the
 * session, builds a request object and enqueues it on the inherited apiInterface. The asynchronous
 * outcome then goes to the caller's listeners through handleResponse or handleFailure. The session
 * values are read on each call and never cached. sessionManager is set by field injection, which
 * the constructor triggers through the application component, so that component must be ready
 * before this class is created.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.DataServiceUtil;
import com.cyvomex.w2luxottica.model.data.request.CredentialsRequest;
import com.cyvomex.w2luxottica.model.data.request.DeviceVisitRequest;
import com.cyvomex.w2luxottica.model.data.request.VisitorAsPresentRequest;
import com.cyvomex.w2luxottica.model.data.response.ResultResponse;
import com.cyvomex.w2luxottica.model.data.response.VisitListResponse;
import com.cyvomex.w2luxottica.model.data.response.VisitResponse;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;
import com.cyvomex.w2luxottica.model.data.source.CallbackHelper;
import com.cyvomex.w2luxottica.model.dto.VisitorDto;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MeetingsDataService extends DataService {

    @Inject
    protected SessionManager sessionManager;

    @Inject
    public MeetingsDataService() {
        App.get().getAppComponent().inject(this);
    }

    public void getVisitList(final OnSuccessListener<VisitListResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        CredentialsRequest credentialsRequest = new CredentialsRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey());
        // enqueue returns at once, and the listeners are called later from the callback.
        apiInterface.getVisitList(credentialsRequest).enqueue(new CallbackHelper<VisitListResponse>() {

            @Override
            public void onResponse(VisitListResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * Sends both the selected visitors list and a map that DataServiceUtil derives from that same
     * list, so the two always describe the same visitors. date, timeRange and visitType are
     * forwarded without any checks here. The request id is derived from the device id.
     */
    public void createDeviceVisit(String reason, List<VisitorDto> visitorsSelected, String date, int timeRange, int visitType, final OnSuccessListener<VisitResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        DeviceVisitRequest deviceVisitRequest = new DeviceVisitRequest(sessionManager.getDeviceId(),
                sessionManager.getVisitorKey(), date, DataServiceUtil.getRequestId(sessionManager.getDeviceId()), timeRange, reason, visitorsSelected, DataServiceUtil.getVisitorMap(visitorsSelected), visitType);

        apiInterface.createDeviceVisit(deviceVisitRequest).enqueue(new CallbackHelper<VisitResponse>() {

            @Override
            public void onResponse(VisitResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * Marks one visitor of one visit as present, and sends the session's kind key with the usual
     * credentials.
     */
    public void setVisitorAsPresent(String visitId, String visitorId, final OnSuccessListener<ResultResponse> onSuccessListener, final OnFailureListener onFailureListener) {
        // getKind() must not return null because key() is called on it. visitId and visitorId are
        // passed through as given.
        VisitorAsPresentRequest request = new VisitorAsPresentRequest(sessionManager.getDeviceId(), sessionManager.getVisitorKey(), sessionManager.getKind().key(), visitId, visitorId);
        apiInterface.setVisitorAsPresent(request).enqueue(new CallbackHelper<ResultResponse>() {

            @Override
            public void onResponse(ResultResponse response) {
                handleResponse(onSuccessListener, response);
            }

            @Override
            public void onFailure(Throwable t) {
                handleFailure(onFailureListener, t);
            }
        });
    }
}
