/*
 * Declares the server's HTTP endpoints as Retrofit calls. Each method maps to one path and returns
 * a Call that the caller runs once, either blocking with execute() or asynchronously with
 * enqueue(). Every method except getExploreList is a POST, and those that take a request object
 * send it as the body through the Retrofit converter, which also parses the typed response. Fixed
 * paths are resolved against the base URL of the Retrofit instance that creates this interface.
 */
package com.cyvomex.w2luxottica.model.data.source;

import com.cyvomex.w2luxottica.model.data.request.AppsVersionsRequest;
import com.cyvomex.w2luxottica.model.data.request.AreasStatusRequest;
import com.cyvomex.w2luxottica.model.data.request.AskConnectionRequest;
import com.cyvomex.w2luxottica.model.data.request.ConfirmReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.CredentialsRequest;
import com.cyvomex.w2luxottica.model.data.request.DeleteReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.DeviceVisitRequest;
import com.cyvomex.w2luxottica.model.data.request.GetColleaguesRequest;
import com.cyvomex.w2luxottica.model.data.request.LocationsStatusForAreaTypeRequest;
import com.cyvomex.w2luxottica.model.data.request.LocationsStatusRequest;
import com.cyvomex.w2luxottica.model.data.request.LoginRequest;
import com.cyvomex.w2luxottica.model.data.request.MetadataRequest;
import com.cyvomex.w2luxottica.model.data.request.ModifyReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.RegistrationRequest;
import com.cyvomex.w2luxottica.model.data.request.RejectReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.ReservationsRequest;
import com.cyvomex.w2luxottica.model.data.request.ReserveSeatRequest;
import com.cyvomex.w2luxottica.model.data.request.SaveNotificationSettingsRequest;
import com.cyvomex.w2luxottica.model.data.request.SeatsMapsRequest;
import com.cyvomex.w2luxottica.model.data.request.ServicesRequest;
import com.cyvomex.w2luxottica.model.data.request.SlotsStatusRequest;
import com.cyvomex.w2luxottica.model.data.request.VisitorAsPresentRequest;
import com.cyvomex.w2luxottica.model.data.response.AppsVersionsResponse;
import com.cyvomex.w2luxottica.model.data.response.AreasStatusResponse;
import com.cyvomex.w2luxottica.model.data.response.AskConnectionResponse;
import com.cyvomex.w2luxottica.model.data.response.ContactListResponse;
import com.cyvomex.w2luxottica.model.data.response.ExploreResponse;
import com.cyvomex.w2luxottica.model.data.response.GetColleaguesResponse;
import com.cyvomex.w2luxottica.model.data.response.LocationsStatusResponse;
import com.cyvomex.w2luxottica.model.data.response.LoginResponse;
import com.cyvomex.w2luxottica.model.data.response.MetadataResponse;
import com.cyvomex.w2luxottica.model.data.response.ReservationsResponse;
import com.cyvomex.w2luxottica.model.data.response.ReserveSeatResponse;
import com.cyvomex.w2luxottica.model.data.response.ResultResponse;
import com.cyvomex.w2luxottica.model.data.response.SeatsMapsResponse;
import com.cyvomex.w2luxottica.model.data.response.ServicesResponse;
import com.cyvomex.w2luxottica.model.data.response.SlotsStatusResponse;
import com.cyvomex.w2luxottica.model.data.response.UserEnabledResponse;
import com.cyvomex.w2luxottica.model.data.response.VisitListResponse;
import com.cyvomex.w2luxottica.model.data.response.VisitResponse;

import javax.annotation.Nonnull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * There is no fixed path here: the caller passes the full address, or one relative to the base
     * URL, on each call, and no body is sent.
     */
    @GET
    Call<ExploreResponse> getExploreList(@Url String word);

    /**
     * Works like getExploreList but is sent as a POST, still without a request object.
     */
    @POST
    Call<ExploreResponse> getExploreListByPost(@Url String word);

    @POST("loginLDap")
    Call<LoginResponse> login(@Nonnull @Body LoginRequest request);

    @POST("getMetaDataLdap")
    Call<MetadataResponse> getMetadata(@Nonnull @Body MetadataRequest request);

    /**
     * Two overloads share this path and differ only in body type. Java picks one from the
     * argument's static type, and both are parsed into LocationsStatusResponse.
     */
    @POST("getLocationsStatus")
    Call<LocationsStatusResponse> getLocationsStatus(@Nonnull @Body LocationsStatusRequest request);

    @POST("getLocationsStatus")
    Call<LocationsStatusResponse> getLocationsStatus(@Nonnull @Body LocationsStatusForAreaTypeRequest request);

    @POST("getReservationPerUser")
    Call<ReservationsResponse> getReservations(@Nonnull @Body ReservationsRequest request);

    /**
     * Changing a reservation and making one both answer with ReserveSeatResponse, while delete,
     * reject and confirm answer with the generic ResultResponse.
     */
    @POST("changeReservation")
    Call<ReserveSeatResponse> modifyReservation(@Nonnull @Body ModifyReservationRequest request);

    @POST("reserveLocation")
    Call<ReserveSeatResponse> reserveSeat(@Nonnull @Body ReserveSeatRequest request);

    @POST("deleteReservation")
    Call<ResultResponse> deleteReservation(@Nonnull @Body DeleteReservationRequest request);

    @POST("refuseReservation")
    Call<ResultResponse> rejectReservation(@Nonnull @Body RejectReservationRequest request);

    @POST("confirmReservation")
    Call<ResultResponse> confirmReservation(@Nonnull @Body ConfirmReservationRequest request);

    @POST("IsUserEnabled")
    Call<UserEnabledResponse> isUserEnabled(@Body CredentialsRequest request);

    @POST("ResendMail")
    Call<ResultResponse> resendMail(@Body CredentialsRequest request);

    @POST("SetUser")
    Call<ResultResponse> setUser(@Body RegistrationRequest request);

    @POST("CancelRegistration")
    Call<ResultResponse> cancelRegistration(@Body CredentialsRequest request);

    @POST("SetVisitorAsPresent")
    Call<ResultResponse> setVisitorAsPresent(@Body VisitorAsPresentRequest request);

    @POST("AskConnection")
    Call<AskConnectionResponse> askConnection(@Body AskConnectionRequest request);

    @POST("getAreasStatus")
    Call<AreasStatusResponse> getAreasStatus(@Nonnull @Body AreasStatusRequest request);

    /**
     * The method name differs from the server path here, as it also does for getSeatsMaps,
     * getColleagues and getSlotsWithAreas, so match calls to server logs by the path string.
     */
    @POST("setMessageGroupsUserSettings")
    Call<ResultResponse> saveNotificationSettings(@Nonnull @Body SaveNotificationSettingsRequest request);

    /**
     * Posts to getGraph and parses the reply as SeatsMapsResponse.
     */
    @POST("getGraph")
    Call<SeatsMapsResponse> getSeatsMaps(@Nonnull @Body SeatsMapsRequest request);

    @POST("GetContactList")
    Call<ContactListResponse> getContactList(@Body CredentialsRequest request);

    @POST("GetVisitList")
    Call<VisitListResponse> getVisitList(@Body CredentialsRequest request);

    @POST("CreateDeviceVisit")
    Call<VisitResponse> createDeviceVisit(@Body DeviceVisitRequest request);

    @POST("searchUsers")
    Call<GetColleaguesResponse> getColleagues(@Nonnull @Body GetColleaguesRequest request);

    @POST("getApps")
    Call<AppsVersionsResponse> getAppsVersions(@Nonnull @Body AppsVersionsRequest request);

    /**
     * Posts to getSlotsStatus even though the method is named for slots with areas.
     */
    @POST("getSlotsStatus")
    Call<SlotsStatusResponse> getSlotsWithAreas(@Nonnull @Body SlotsStatusRequest request);

    /**
     * As with every endpoint here, the returned Call can be run only once, so clone it to send the
     * same request again.
     */
    @POST("getServices")
    Call<ServicesResponse> getServices(@Nonnull @Body ServicesRequest request);
}
