/*
 * Public methods fall into three paths. Metadata questions go through withMetadata, or through
 * withArea, withAreaType, withSite or withAreasOnFloor, which load the metadata once when none is
 * kept and then look the id up in it. Status and reservation calls go through enqueue, which sends
 * succeeded answers on and turns refused ones into exceptions via errorFor; reserveSeat keeps its
 * own callback so it can catch one code first. Seat-map questions go through withSeatsMaps and
 * loadSeatsMaps. loadReservations keeps the last list, and isPastLimit checks changes and
 * deletions against that list and the kept metadata. The mapping helpers at the end turn the
 * server's objects into view objects, with null strings replaced by empty ones.
 */
package com.cyvomex.w2luxottica.model.data.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.core.util.Consumer;

import com.cyvomex.w2luxottica.another.manager.OncePerDayEventManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.MessageForErrorCodeProvider;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.Pair;
import com.cyvomex.w2luxottica.another.util.PlatformUtil;
import com.cyvomex.w2luxottica.model.data.request.AreasStatusRequest;
import com.cyvomex.w2luxottica.model.data.request.ConfirmReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.DeleteReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.GetColleaguesRequest;
import com.cyvomex.w2luxottica.model.data.request.LocationsStatusForAreaTypeRequest;
import com.cyvomex.w2luxottica.model.data.request.LocationsStatusRequest;
import com.cyvomex.w2luxottica.model.data.request.MetadataRequest;
import com.cyvomex.w2luxottica.model.data.request.ModifyReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.RejectReservationRequest;
import com.cyvomex.w2luxottica.model.data.request.ReservationsRequest;
import com.cyvomex.w2luxottica.model.data.request.ReserveSeatRequest;
import com.cyvomex.w2luxottica.model.data.request.SaveNotificationSettingsRequest;
import com.cyvomex.w2luxottica.model.data.request.SeatsMapsRequest;
import com.cyvomex.w2luxottica.model.data.request.ServicesRequest;
import com.cyvomex.w2luxottica.model.data.request.SlotsStatusRequest;
import com.cyvomex.w2luxottica.model.data.response.AreasStatusResponse;
import com.cyvomex.w2luxottica.model.data.response.LocationsStatusResponse;
import com.cyvomex.w2luxottica.model.data.response.MetadataResponse;
import com.cyvomex.w2luxottica.model.data.response.ResultResponse;
import com.cyvomex.w2luxottica.model.data.response.ReserveSeatResponse;
import com.cyvomex.w2luxottica.model.data.response.SeatsMapsResponse;
import com.cyvomex.w2luxottica.model.data.response.ServicesResponse;
import com.cyvomex.w2luxottica.model.data.response.SlotsStatusResponse;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.model.data.service.base.OnEmptySuccessListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnFailureListener;
import com.cyvomex.w2luxottica.model.data.service.base.OnSuccessListener;
import com.cyvomex.w2luxottica.model.data.source.CallbackHelper;
import com.cyvomex.w2luxottica.model.dto.AreaDto;
import com.cyvomex.w2luxottica.model.dto.AreaSlotDto;
import com.cyvomex.w2luxottica.model.dto.AreaTypeDto;
import com.cyvomex.w2luxottica.model.dto.LocationDto;
import com.cyvomex.w2luxottica.model.dto.MessageChannelSettings;
import com.cyvomex.w2luxottica.model.dto.SiteDto;
import com.cyvomex.w2luxottica.model.exception.ApiResponseException;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.model.exception.NoAvailableSeatsException;
import com.cyvomex.w2luxottica.model.exception.NoServicesException;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaDateSpanTimeSlots;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaPopupConfig;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaTimeSlot;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaType;
import com.cyvomex.w2luxottica.presenter.viewobject.AreaWithFreeSeatsCount;
import com.cyvomex.w2luxottica.presenter.viewobject.AreasWithFreeSeats;
import com.cyvomex.w2luxottica.presenter.viewobject.Colleague;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.presenter.viewobject.NotificationGroupSettings;
import com.cyvomex.w2luxottica.presenter.viewobject.ReservationResult;
import com.cyvomex.w2luxottica.presenter.viewobject.SeatsConfigWithStatus;
import com.cyvomex.w2luxottica.presenter.viewobject.ServiceItem;
import com.cyvomex.w2luxottica.presenter.viewobject.ServicesList;
import com.cyvomex.w2luxottica.presenter.viewobject.Site;
import com.cyvomex.w2luxottica.presenter.viewobject.seat.SeatContour;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;

import static com.cyvomex.w2luxottica.another.util.StringUtils.emptyIfNull;

/**
 * The employee's reservations. Keeps the last metadata (area types, areas with their slots,
 * sites, lunches, message groups, user) and the seat maps, and answers the getters from them,
 * loading them first when they are not there yet. Every call sends the session's token and the
 * app's language. A refused call reaches the failure listener as a CustomMessageException with
 * the message of its error code, or as an ApiResponseException for a code without one.
 */
@Singleton
public final class ReservationDataService extends DataService {

    /**
     * Dates go to the server as days; the time of day is dropped.
     */
    private static final String DATE_FORMAT = DateUtil.FORMAT_DATE_ISO;

    /**
     * The server's code for "no free seat for this date", sent when it picks the seat itself.
     */
    private static final String CODE_NO_SEATS = "R004";

    /**
     * Refusal used when the area's limit for changing or deleting a reservation has passed.
     */
    private static final String CODE_NOT_ALLOWED = "E006";

    /**
     * Read anew by token() for every request, so a token changed in the session is sent from the
     * next call on.
     */
    private final SessionManager sessionManager;
    /**
     * Asked only by getDisclaimerOnReservationEnd, to decide whether this is the day's first
     * completed reservation.
     */
    private final OncePerDayEventManager oncePerDayEventManager;

    /**
     * Null until the first metadata answer succeeds. refreshMetadata replaces it whole, and
     * nothing in this class sets it back to null.
     */
    @Nullable
    private MetadataResponse metadata;
    /**
     * Null until the first seat-map answer. loadSeatsMaps replaces it only when the new answer has
     * floors, and its version is what the next seat-map request sends.
     */
    @Nullable
    private SeatsMapsResponse seatsMaps;
    /**
     * The reservations of the last list, by which a change or deletion finds its date and area.
     */
    @Nonnull
    private List<Location> reservations = Collections.emptyList();

    /**
     * Only stores the two managers. Nothing is fetched until a public method runs.
     */
    @Inject
    public ReservationDataService(SessionManager sessionManager,
                                  OncePerDayEventManager oncePerDayEventManager) {
        this.sessionManager = sessionManager;
        this.oncePerDayEventManager = oncePerDayEventManager;
    }

    /*
     * Metadata
     */

    /**
     * Reloads the metadata, then the seat maps (sending the version kept).
     */
    public void refresh(@Nonnull OnEmptySuccessListener onSuccessListener,
                        @Nonnull OnFailureListener onFailureListener) {
        // loadSeatsMaps runs only after the metadata call succeeds. A refused or failed metadata
        // call reaches onFailureListener, and the seat maps are then not requested at all.
        refreshMetadata(() -> loadSeatsMaps(onSuccessListener, onFailureListener), onFailureListener);
    }

    /**
     * Any succeeded answer replaces the kept metadata, even one with empty or null lists. A
     * refused or failed call leaves the previous metadata in place.
     */
    public void refreshMetadata(@Nonnull OnEmptySuccessListener onSuccessListener,
                                @Nonnull OnFailureListener onFailureListener) {
        enqueue(apiInterface.getMetadata(new MetadataRequest(token(), language())), response -> {
            // Stored before the listener is told, so a getter called from onSuccess reads the new
            // metadata instead of starting another load.
            metadata = response;
            succeed(onSuccessListener);
        }, onFailureListener);
    }

    /**
     * Visible area types that are not accessory services, by their order.
     */
    public void getAreaTypes(@Nonnull OnSuccessListener<List<AreaType>> onSuccessListener,
                             @Nonnull OnFailureListener onFailureListener) {
        // Uses the kept metadata, or waits for one metadata load when none is kept. toAreaTypes
        // then sorts the filtered types by order.
        withMetadata(m -> handleResponse(onSuccessListener, toAreaTypes(CollectionsUtils.filter(
                areaTypes(m), t -> t.isVisible() && !t.isAccessoryService()))), onFailureListener);
    }

    /**
     * The areas of a type, one entry per site, sites by their priority.
     */
    public void getAreasWithType(@Nonnull String areaTypeId,
                                 @Nonnull OnSuccessListener<List<Pair<Site, List<Area>>>> onSuccessListener,
                                 @Nonnull OnFailureListener onFailureListener) {
        // Groups in one pass. The LinkedHashMap keeps sites in the order their first area appears
        // and keeps each site's areas in metadata order until the sort by site priority.
        withMetadata(m -> {
            Map<String, Pair<Site, List<Area>>> bySite = new LinkedHashMap<>();
            for (AreaDto a : areas(m)) {
                // Areas of other types are skipped, so a type with no areas answers an empty list
                // rather than a failure.
                if (!areaTypeId.equals(a.getAreaTypeId())) continue;
                Pair<Site, List<Area>> p = bySite.get(a.getSiteId());
                // The first area seen for a site creates its entry, and the Site is built from
                // that area's own siteId and siteDescription.
                if (p == null) {
                    p = new Pair<>(siteOf(a), new ArrayList<>());
                    bySite.put(a.getSiteId(), p);
                }
                p.second.add(toArea(a));
            }
            // A site missing from the metadata's site list gets Integer.MAX_VALUE from
            // sitePriority and sorts last. For example, sites with priority 2, unknown and 1 come
            // out as 1, 2, unknown.
            handleResponse(onSuccessListener, CollectionsUtils.sorted(new ArrayList<>(bySite.values()),
                    (lhs, rhs) -> Integer.compare(sitePriority(m, lhs.first.getId()), sitePriority(m, rhs.first.getId()))));
        }, onFailureListener);
    }

    /**
     * The areas of a type in a site that a reservation can be moved to; only those taking guests
     * when the reservation is for a guest.
     */
    public void getAreasForReservationModification(@Nonnull String areaTypeId,
                                                   @Nonnull String siteId,
                                                   boolean forGuest,
                                                   @Nonnull OnSuccessListener<List<Area>> onSuccessListener,
                                                   @Nonnull OnFailureListener onFailureListener) {
        // With forGuest false every area matching type and site passes; with true, only those
        // whose isGuestEnabled is set. Areas keep metadata order, with no priority sort.
        withMetadata(m -> handleResponse(onSuccessListener, CollectionsUtils.map(CollectionsUtils.filter(areas(m),
                a -> areaTypeId.equals(a.getAreaTypeId()) && siteId.equals(a.getSiteId()) && (!forGuest || a.isGuestEnabled())),
                ReservationDataService::toArea)), onFailureListener);
    }

    public void getAreaById(@Nonnull String areaId,
                            @Nonnull OnSuccessListener<Area> onSuccessListener,
                            @Nonnull OnFailureListener onFailureListener) {
        // An id not in the metadata reaches the failure listener with notInMetadata's
        // IllegalStateException; the success listener is never given null.
        withArea(areaId, a -> handleResponse(onSuccessListener, toArea(a)), onFailureListener);
    }

    /**
     * Areas whose QR code opens them to anyone, each with its site, for the wallet.
     */
    public void getAreasWithFreeQrcodes(@Nonnull OnSuccessListener<List<Pair<Site, Area>>> onSuccessListener,
                                        @Nonnull OnFailureListener onFailureListener) {
        // Each pair builds its own Site from its area, so two free areas in one site give two
        // separate Site objects rather than one shared entry.
        withMetadata(m -> handleResponse(onSuccessListener, CollectionsUtils.map(
                CollectionsUtils.filter(areas(m), AreaDto::isQrCodeFree),
                a -> new Pair<>(siteOf(a), toArea(a)))), onFailureListener);
    }

    /**
     * The flag getters that follow share one pattern: withAreaType or withArea finds the id in the
     * metadata, loading it once if needed. An unknown id reaches the failure listener instead of
     * answering false.
     */
    public void shouldReserveByAreaType(@Nonnull String areaTypeId,
                                        @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                        @Nonnull OnFailureListener onFailureListener) {
        withAreaType(areaTypeId, t -> handleResponse(onSuccessListener, t.isReservationByAreaType()), onFailureListener);
    }

    public void shouldSelectSlotForAreaByTime(@Nonnull String areaId,
                                              @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                              @Nonnull OnFailureListener onFailureListener) {
        withArea(areaId, a -> handleResponse(onSuccessListener, a.isSlotSelectionByTime()), onFailureListener);
    }

    public void shouldSelectSlotForAreaTypeByTime(@Nonnull String areaTypeId,
                                                  @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                                  @Nonnull OnFailureListener onFailureListener) {
        withAreaType(areaTypeId, t -> handleResponse(onSuccessListener, t.isSlotSelectionByTime()), onFailureListener);
    }

    public void isAccessoryService(@Nonnull String areaTypeId,
                                   @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                   @Nonnull OnFailureListener onFailureListener) {
        withAreaType(areaTypeId, t -> handleResponse(onSuccessListener, t.isAccessoryService()), onFailureListener);
    }

    public void isMapAllowed(@Nonnull String areaId,
                             @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                             @Nonnull OnFailureListener onFailureListener) {
        withArea(areaId, a -> handleResponse(onSuccessListener, a.isMapAllowed()), onFailureListener);
    }

    public void isGuestEnabled(@Nonnull String areaId,
                               @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                               @Nonnull OnFailureListener onFailureListener) {
        withArea(areaId, a -> handleResponse(onSuccessListener, a.isGuestEnabled()), onFailureListener);
    }

    /**
     * The slots of an area, with the days it can be booked for: from today to as many days ahead
     * as its startInsertReservation says.
     */
    public void getTimeSlotsForArea(@Nonnull String areaId,
                                    @Nonnull OnSuccessListener<AreaDateSpanTimeSlots> onSuccessListener,
                                    @Nonnull OnFailureListener onFailureListener) {
        // Wraps the one area in a list so it shares timeSlotsOf with the area-type variant. The
        // span then runs from today's midnight to that area's startInsertReservation days later.
        withArea(areaId, a -> handleResponse(onSuccessListener, timeSlotsOf(Collections.singletonList(a))), onFailureListener);
    }

    /**
     * Same as getTimeSlotsForArea over every area of the type on the floor: their slots, and the
     * days up to the furthest limit among them.
     */
    public void getTimeSlotsForAreaType(@Nonnull String areaTypeId,
                                        @Nonnull String floorId,
                                        @Nonnull OnSuccessListener<AreaDateSpanTimeSlots> onSuccessListener,
                                        @Nonnull OnFailureListener onFailureListener) {
        // withAreasOnFloor fails before timeSlotsOf when the floor has no area of the type, so
        // timeSlotsOf always gets at least one area here. A slot id shared by several areas is
        // listed once.
        withAreasOnFloor(areaTypeId, floorId, areas -> handleResponse(onSuccessListener, timeSlotsOf(areas)), onFailureListener);
    }

    public void getPopupConfigForArea(@Nonnull String areaId,
                                      @Nonnull OnSuccessListener<AreaPopupConfig> onSuccessListener,
                                      @Nonnull OnFailureListener onFailureListener) {
        // toPopupConfig turns the area's null popup texts into empty strings; an unknown area
        // fails.
        withArea(areaId, a -> handleResponse(onSuccessListener, toPopupConfig(a)), onFailureListener);
    }

    /**
     * The popup of the first area of the type on the floor that has one enabled, else that of the
     * first area.
     */
    public void getPopupConfigForFloor(@Nonnull String floorId,
                                       @Nonnull String areaTypeId,
                                       @Nonnull OnSuccessListener<AreaPopupConfig> onSuccessListener,
                                       @Nonnull OnFailureListener onFailureListener) {
        // For example, with areas A (popup off) and B (popup on), B's popup is answered; with both
        // off, A's. The fallback areas.get(0) is evaluated before selfOrDefault runs, and always
        // has an element because withAreasOnFloor fails on an empty list.
        withAreasOnFloor(areaTypeId, floorId, areas -> handleResponse(onSuccessListener, toPopupConfig(
                ObjectUtils.selfOrDefault(CollectionsUtils.first(areas, AreaDto::isPopupEnabled), areas.get(0)))),
                onFailureListener);
    }

    public void getLocationSelectorTitleByArea(@Nonnull String areaId,
                                               @Nonnull OnSuccessListener<String> onSuccessListener,
                                               @Nonnull OnFailureListener onFailureListener) {
        // Fails through answerTitle when the area has no non-blank selector title, and through
        // withArea when the id is unknown.
        withArea(areaId, a -> answerTitle(a, onSuccessListener, onFailureListener), onFailureListener);
    }

    public void getLocationSelectorTitleByAreaType(@Nonnull String areaTypeId,
                                                   @Nonnull String floorId,
                                                   @Nonnull OnSuccessListener<String> onSuccessListener,
                                                   @Nonnull OnFailureListener onFailureListener) {
        // Only the first area of the type on the floor, in metadata order, supplies the title;
        // later areas are not consulted even if the first has none.
        withAreasOnFloor(areaTypeId, floorId, areas -> answerTitle(areas.get(0), onSuccessListener, onFailureListener),
                onFailureListener);
    }

    public void mayReserveForColleagues(@Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                        @Nonnull OnFailureListener onFailureListener) {
        // A metadata without a user fails rather than answering false. notInMetadata gets an empty
        // id here because there is no id to name.
        withMetadata(m -> {
            if (m.getUser() == null) {
                handleFailure(onFailureListener, notInMetadata("user", ""));
            } else {
                handleResponse(onSuccessListener, m.getUser().isAllowedReserveForColleagues());
            }
        }, onFailureListener);
    }

    public void getUsername(@Nonnull OnSuccessListener<String> onSuccessListener,
                            @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> {
            // A user whose username is null is treated like a missing user, so the success
            // listener never receives null.
            if (m.getUser() == null || m.getUser().getUsername() == null) {
                handleFailure(onFailureListener, notInMetadata("user", ""));
            } else {
                handleResponse(onSuccessListener, m.getUser().getUsername());
            }
        }, onFailureListener);
    }

    /**
     * Visible accessory-service area types that have an area in the site, by their order.
     */
    public void getServiceAreasTypes(@Nonnull String siteId,
                                     @Nonnull OnSuccessListener<List<AreaType>> onSuccessListener,
                                     @Nonnull OnFailureListener onFailureListener) {
        // The same serviceAreaTypes filter backs areThereServiceAreasTypes, so on the same
        // metadata the two answers always agree.
        withMetadata(m -> handleResponse(onSuccessListener, toAreaTypes(serviceAreaTypes(m, siteId))), onFailureListener);
    }

    public void areThereServiceAreasTypes(@Nonnull String siteId,
                                          @Nonnull OnSuccessListener<Boolean> onSuccessListener,
                                          @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> handleResponse(onSuccessListener, !serviceAreaTypes(m, siteId).isEmpty()), onFailureListener);
    }

    /**
     * first tells whether to show the site's disclaimer now, second is its text. A site that needs
     * one shows it on the first reservation completed each day only.
     */
    public void getDisclaimerOnReservationEnd(@Nonnull String siteId,
                                              @Nonnull OnSuccessListener<Pair<Boolean, String>> onSuccessListener,
                                              @Nonnull OnFailureListener onFailureListener) {
        // Because && stops at false, the once-per-day manager is not asked at all for a site whose
        // disclaimer is not needed. The text is sent even when first is false, as an empty string
        // when the site has none.
        withSite(siteId, s -> handleResponse(onSuccessListener, new Pair<>(
                s.isDisclaimerOnReservationEndIsNeeded()
                        && oncePerDayEventManager.isThisFirstEventToday(OncePerDayEventManager.Event.ReservationCompletion),
                emptyIfNull(s.getDisclaimerTextOnReservationEnd()))), onFailureListener);
    }

    public void getMessageOnReservationEnd(@Nonnull String siteId,
                                           @Nonnull OnSuccessListener<String> onSuccessListener,
                                           @Nonnull OnFailureListener onFailureListener) {
        // A site without an end label answers an empty string, not a failure; only an unknown site
        // id fails.
        withSite(siteId, s -> handleResponse(onSuccessListener, emptyIfNull(s.getEndReservationLabel())), onFailureListener);
    }

    /**
     * A group is available when its settings may be changed; channels of unknown types are left out.
     */
    public void getNotificationSettings(@Nonnull OnSuccessListener<List<NotificationGroupSettings>> onSuccessListener,
                                        @Nonnull OnFailureListener onFailureListener) {
        // A null group list answers an empty list, and null group strings become empty.
        // toChannelSettings returns null for a channel id matching no Type name, and compactMap
        // drops those entries.
        withMetadata(m -> handleResponse(onSuccessListener, CollectionsUtils.map(
                CollectionsUtils.emptyIfNull(m.getMessageGroupSettings()),
                g -> new NotificationGroupSettings(
                        emptyIfNull(g.getMessageGroupId()),
                        emptyIfNull(g.getTitle()),
                        emptyIfNull(g.getDescription()),
                        g.isConfigEnabled(),
                        g.getOrder(),
                        CollectionsUtils.compactMap(
                                CollectionsUtils.emptyIfNull(g.getMessageChannelSettings()),
                                ReservationDataService::toChannelSettings)))), onFailureListener);
    }

    public void saveNotificationSettings(@Nonnull List<NotificationGroupSettings> settings,
                                         @Nonnull OnEmptySuccessListener onSuccessListener,
                                         @Nonnull OnFailureListener onFailureListener) {
        // Channel types go back as their enum names, the same strings toChannelSettings matched
        // when reading. The kept metadata is not updated, so getNotificationSettings answers the
        // old values until the next refreshMetadata.
        List<SaveNotificationSettingsRequest.Group> groups = CollectionsUtils.map(settings,
                g -> new SaveNotificationSettingsRequest.Group(g.getId(), CollectionsUtils.map(g.getChannels(),
                        c -> new SaveNotificationSettingsRequest.Channel(c.getType().name(), c.isEnabled()))));
        enqueue(apiInterface.saveNotificationSettings(new SaveNotificationSettingsRequest(token(), language(), groups)),
                response -> succeed(onSuccessListener), onFailureListener);
    }

    /*
     * Reservations
     */

    public void getReservations(@Nonnull OnSuccessListener<List<Location>> onSuccessListener,
                                @Nonnull OnFailureListener onFailureListener) {
        // Each call fetches the list anew and also replaces the kept reservations that
        // modifyReservation and deleteReservation check against.
        loadReservations(locations -> handleResponse(onSuccessListener, locations), onFailureListener);
    }

    /**
     * The reservations that carry a QR code.
     */
    public void getReservationsForWallet(@Nonnull OnSuccessListener<List<Location>> onSuccessListener,
                                         @Nonnull OnFailureListener onFailureListener) {
        // The full list is kept before filtering, so this call also refreshes the list isPastLimit
        // searches, not only the wallet entries.
        loadReservations(locations -> handleResponse(onSuccessListener,
                CollectionsUtils.filter(locations, Location::isQrCodeEnabled)), onFailureListener);
    }

    /**
     * A null seatId lets the server pick the seat. With isAutoAssigned, a server without free
     * seats answers NoAvailableSeatsException, so the caller can offer other areas.
     */
    public void reserveSeat(@Nullable String seatId,
                            @Nonnull String areaId,
                            @Nonnull String slotId,
                            @Nonnull Date date,
                            @Nullable String guestName,
                            @Nullable String guestEmail,
                            @Nullable String colleagueEmail,
                            @Nullable String serviceId,
                            boolean isAutoAssigned,
                            @Nonnull OnSuccessListener<ReservationResult> onSuccessListener,
                            @Nonnull OnFailureListener onFailureListener) {
        // Only the day of date is sent, formatted with DATE_FORMAT. Guest, colleague, seat and
        // service values go into the request as given, null included.
        ReserveSeatRequest request = new ReserveSeatRequest(token(), language(), seatId, areaId, format(date), slotId,
                serviceId, guestName, guestEmail, colleagueEmail);
        // Uses its own callback rather than enqueue because a refusal carrying CODE_NO_SEATS must
        // be recognised before errorFor maps it.
        apiInterface.reserveSeat(request).enqueue(new CallbackHelper<ReserveSeatResponse>() {

            @Override
            public void onResponse(ReserveSeatResponse response) {
                if (response.isSucceeded()) {
                    // A new reservation is not added to the kept list, so isPastLimit cannot find
                    // it until the list is loaded again, and its limit is left to the server until
                    // then.
                    handleResponse(onSuccessListener, toReservationResult(response));
                } else if (isAutoAssigned && CODE_NO_SEATS.equals(response.getDescription())) {
                    handleFailure(onFailureListener, new NoAvailableSeatsException());
                } else {
                    handleFailure(onFailureListener, errorFor(response.getDescription()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure reaches the listener as the Throwable itself, unwrapped.
                handleFailure(onFailureListener, t);
            }
        });
    }

    /**
     * Refused here, without a request, once the area's endModifyReservation limit has passed.
     */
    public void modifyReservation(int reservationId,
                                  @Nullable String seatId,
                                  @Nonnull String areaId,
                                  @Nonnull String slotId,
                                  @Nonnull Date date,
                                  @Nullable String serviceId,
                                  @Nonnull OnSuccessListener<ReservationResult> onSuccessListener,
                                  @Nonnull OnFailureListener onFailureListener) {
        // The check uses only the kept list and metadata. With neither loaded, isPastLimit answers
        // false and the change is sent to the server.
        if (isPastLimit(reservationId, AreaDto::getEndModifyReservation)) {
            // errorFor(CODE_NOT_ALLOWED) yields the same kind of exception enqueue would build for
            // that code from the server, so callers handle both cases alike.
            handleFailure(onFailureListener, errorFor(CODE_NOT_ALLOWED));
            return;
        }
        ModifyReservationRequest request = new ModifyReservationRequest(token(), language(), reservationId, seatId,
                areaId, format(date), slotId, serviceId);
        // The answer's ids go through toReservationResult as for a new reservation. The kept list
        // still holds the old values until the next load.
        enqueue(apiInterface.modifyReservation(request),
                response -> handleResponse(onSuccessListener, toReservationResult(response)), onFailureListener);
    }

    /**
     * Refused here, without a request, once the area's endDeleteReservation limit has passed.
     */
    public void deleteReservation(int reservationId,
                                  @Nonnull OnEmptySuccessListener onSuccessListener,
                                  @Nonnull OnFailureListener onFailureListener) {
        // Same local check as modifyReservation, but against each area's endDeleteReservation.
        if (isPastLimit(reservationId, AreaDto::getEndDeleteReservation)) {
            handleFailure(onFailureListener, errorFor(CODE_NOT_ALLOWED));
            return;
        }
        // Unlike the reserve and modify requests, this request carries no language. A deleted
        // reservation stays in the kept list until the next load.
        enqueue(apiInterface.deleteReservation(new DeleteReservationRequest(token(), reservationId)),
                response -> succeed(onSuccessListener), onFailureListener);
    }

    public void confirmReservation(int reservationId,
                                   @Nonnull OnEmptySuccessListener onSuccessListener,
                                   @Nonnull OnFailureListener onFailureListener) {
        // No local limit check here, unlike modify and delete. Any refusal comes from the server
        // through enqueue.
        enqueue(apiInterface.confirmReservation(new ConfirmReservationRequest(token(), reservationId)),
                response -> succeed(onSuccessListener), onFailureListener);
    }

    public void rejectReservation(int reservationId,
                                  @Nonnull OnEmptySuccessListener onSuccessListener,
                                  @Nonnull OnFailureListener onFailureListener) {
        // Also unchecked locally and sent without language. Success carries no data, so the
        // listener gets no value.
        enqueue(apiInterface.rejectReservation(new RejectReservationRequest(token(), reservationId)),
                response -> succeed(onSuccessListener), onFailureListener);
    }

    /*
     * Status
     */

    /**
     * The seats of an area in a slot on a day, with the area's status: code 0 refuses the
     * reservation (its reason says why), 1 allows it, 2 allows it with the reason as a warning.
     */
    public void getSeatsConfig(@Nonnull String areaId,
                               @Nonnull String slotId,
                               @Nonnull Date date,
                               @Nonnull OnSuccessListener<SeatsConfigWithStatus> onSuccessListener,
                               @Nonnull OnFailureListener onFailureListener) {
        // Needs no kept metadata. toSeatsConfig reads the area status and maps each seat through
        // toLocation.
        enqueue(apiInterface.getLocationsStatus(new LocationsStatusRequest(token(), language(), areaId, slotId, format(date))),
                response -> handleResponse(onSuccessListener, toSeatsConfig(response)), onFailureListener);
    }

    /**
     * Same as getSeatsConfig over every area of the type on the floor.
     */
    public void getSeatsConfigForAreaType(@Nonnull String areaTypeId,
                                          @Nonnull String floorId,
                                          @Nonnull String slotId,
                                          @Nonnull Date date,
                                          @Nonnull OnSuccessListener<SeatsConfigWithStatus> onSuccessListener,
                                          @Nonnull OnFailureListener onFailureListener) {
        // Calls the same apiInterface method name as getSeatsConfig, with a request keyed by type
        // and floor instead of by area.
        LocationsStatusForAreaTypeRequest request = new LocationsStatusForAreaTypeRequest(token(), language(),
                areaTypeId, floorId, slotId, format(date));
        enqueue(apiInterface.getLocationsStatus(request),
                response -> handleResponse(onSuccessListener, toSeatsConfig(response)), onFailureListener);
    }

    /**
     * The areas of the type in the site that still have free seats in the slot on the day and
     * allow reservations.
     */
    public void getAreasWithFreeSeats(@Nonnull String areaTypeId,
                                      @Nonnull String slotId,
                                      @Nonnull Date date,
                                      @Nonnull String siteId,
                                      @Nonnull OnSuccessListener<AreasWithFreeSeats> onSuccessListener,
                                      @Nonnull OnFailureListener onFailureListener) {
        // The request names no area type, so the type filter is applied here on the answer.
        enqueue(apiInterface.getAreasStatus(new AreasStatusRequest(token(), language(), slotId, format(date), siteId)),
                response -> {
                    List<AreaWithFreeSeatsCount> areas = new ArrayList<>();
                    for (AreasStatusResponse.Area a : CollectionsUtils.emptyIfNull(response.getAreas())) {
                        // isFree needs at least one free seat and a status that is absent or not
                        // 0. For example, 3 free seats with isReservationAllowed 0 are dropped,
                        // while 3 free seats and no status are kept.
                        if (areaTypeId.equals(a.getTypeId()) && isFree(a.getFreeSeatsCount(), a.getStatus())) {
                            // toArea prefers the kept metadata area with this id. Without one,
                            // guest and map flags default to false and priority to 0.
                            areas.add(new AreaWithFreeSeatsCount(toArea(a.getId(), a.getTypeId(), a.getDescription(),
                                    a.getFloorId(), a.getFloorDescription()), a.getFreeSeatsCount()));
                        }
                    }
                    handleResponse(onSuccessListener, new AreasWithFreeSeats(areas));
                }, onFailureListener);
    }

    /**
     * The slots of the area type in the site on the day, by their order, each with its areas that
     * have free seats; slots without such areas are left out.
     */
    public void getSlotsWithAreas(@Nonnull String areaTypeId,
                                  @Nonnull Date date,
                                  @Nonnull String siteId,
                                  @Nonnull OnSuccessListener<List<Pair<AreaTimeSlot, AreasWithFreeSeats>>> onSuccessListener,
                                  @Nonnull OnFailureListener onFailureListener) {
        // Here the request carries the area type, so the areas inside each slot are not filtered
        // by type again.
        enqueue(apiInterface.getSlotsWithAreas(new SlotsStatusRequest(token(), language(), areaTypeId, format(date), siteId)),
                response -> {
                    List<Pair<AreaTimeSlot, AreasWithFreeSeats>> result = new ArrayList<>();
                    // Slots without slotInfo sort last through orderOf's Integer.MAX_VALUE, and
                    // the check below then drops them.
                    for (SlotsStatusResponse.Slot s : CollectionsUtils.sorted(CollectionsUtils.emptyIfNull(response.getSlots()),
                            (lhs, rhs) -> Integer.compare(orderOf(lhs), orderOf(rhs)))) {
                        List<AreaWithFreeSeatsCount> areas = new ArrayList<>();
                        for (SlotsStatusResponse.Slot.Area a : CollectionsUtils.emptyIfNull(s.getAreas())) {
                            if (isFree(a.getFreeSeatsCount(), a.getStatus())) {
                                areas.add(new AreaWithFreeSeatsCount(toArea(a.getId(), a.getTypeId(), a.getDescription(),
                                        a.getFloorId(), a.getFloorDescription()), a.getFreeSeatsCount()));
                            }
                        }
                        // Both conditions must hold. A slot with free areas but no slotInfo is
                        // dropped, and so is a slot with slotInfo but no free area.
                        if (s.getSlotInfo() != null && !areas.isEmpty()) {
                            SlotsStatusResponse.Slot.SlotInfo i = s.getSlotInfo();
                            result.add(new Pair<>(new AreaTimeSlot(emptyIfNull(i.getId()), emptyIfNull(i.getName()), i.getOrder(),
                                    emptyIfNull(i.getStartTime()), emptyIfNull(i.getEndTime()), emptyIfNull(i.getDescription())),
                                    new AreasWithFreeSeats(areas)));
                        }
                    }
                    handleResponse(onSuccessListener, result);
                }, onFailureListener);
    }

    /**
     * The services that can be added in the area on the day; NoServicesException when it offers
     * none.
     */
    public void getServices(@Nonnull String areaId,
                            @Nonnull Date date,
                            @Nonnull OnSuccessListener<ServicesList> onSuccessListener,
                            @Nonnull OnFailureListener onFailureListener) {
        // A null container is the only case that becomes NoServicesException. A container whose
        // services list is null or empty is answered as a ServicesList with no items.
        enqueue(apiInterface.getServices(new ServicesRequest(token(), language(), areaId, format(date))), response -> {
            ServicesResponse.Container c = response.getContainer();
            if (c == null) {
                handleFailure(onFailureListener, new NoServicesException());
            } else {
                handleResponse(onSuccessListener, new ServicesList(emptyIfNull(c.getId()), emptyIfNull(c.getTitle()),
                        emptyIfNull(c.getPlaceholder()), emptyIfNull(c.getDescription()), emptyIfNull(c.getUrl()),
                        emptyIfNull(c.getUrlTitle()), c.isMandatory(), CollectionsUtils.map(
                                CollectionsUtils.emptyIfNull(c.getServices()),
                                s -> new ServiceItem(emptyIfNull(s.getId()), emptyIfNull(s.getDescription())))));
            }
        }, onFailureListener);
    }

    /**
     * Colleagues matching the search who are free in the slot of the area on the day.
     */
    public void getColleagues(@Nonnull String areaId,
                              @Nonnull String slotId,
                              @Nonnull Date date,
                              @Nonnull String searchValue,
                              @Nonnull OnSuccessListener<List<Colleague>> onSuccessListener,
                              @Nonnull OnFailureListener onFailureListener) {
        GetColleaguesRequest request = new GetColleaguesRequest(token(), language(), areaId, slotId, format(date), searchValue);
        // The id falls back to the username when id is null. The name joins first and last names
        // and is then trimmed, so first name "Ann" with a null last name gives "Ann", not "Ann ".
        enqueue(apiInterface.getColleagues(request), response -> handleResponse(onSuccessListener, CollectionsUtils.map(
                CollectionsUtils.emptyIfNull(response.getColleagues()),
                c -> new Colleague(emptyIfNull(c.getId() != null ? c.getId() : c.getUsername()),
                        (emptyIfNull(c.getFirstName()) + " " + emptyIfNull(c.getLastName())).trim(),
                        emptyIfNull(c.getEmail())))), onFailureListener);
    }

    /*
     * Seat maps
     */

    public void getFloorBitmap(@Nonnull String floorId,
                               @Nonnull OnSuccessListener<Bitmap> onSuccessListener,
                               @Nonnull OnFailureListener onFailureListener) {
        // The Base64 image is decoded on every call, because no bitmap is kept. An unknown floor,
        // and an image that is missing or not decodable, end in the same IllegalStateException.
        withSeatsMaps(maps -> {
            SeatsMapsResponse.Floor floor = CollectionsUtils.first(CollectionsUtils.emptyIfNull(maps.getFloors()),
                    f -> floorId.equals(f.getId()));
            Bitmap bitmap = floor == null ? null : decode(floor.getImage());
            if (bitmap == null) {
                handleFailure(onFailureListener, new IllegalStateException("No map of floor " + floorId));
            } else {
                handleResponse(onSuccessListener, bitmap);
            }
        }, onFailureListener);
    }

    /**
     * Answers null for an area without an overlay image.
     */
    public void getAreaBitmap(@Nonnull String areaId,
                              @Nonnull OnSuccessListener<Bitmap> onSuccessListener,
                              @Nonnull OnFailureListener onFailureListener) {
        withSeatsMaps(maps -> {
            SeatsMapsResponse.Area area = CollectionsUtils.first(CollectionsUtils.emptyIfNull(maps.getAreas()),
                    a -> areaId.equals(a.getId()));
            // Unlike getFloorBitmap, an unknown area id or an image that does not decode answers
            // null rather than failing.
            handleResponse(onSuccessListener, area == null ? null : decode(area.getImage()));
        }, onFailureListener);
    }

    public void getSeatsContours(@Nonnull String siteId,
                                 @Nonnull String floorId,
                                 @Nonnull OnSuccessListener<List<SeatContour>> onSuccessListener,
                                 @Nonnull OnFailureListener onFailureListener) {
        // The floor must match both id and site. A floor without seats answers an empty list, and
        // each seat keeps its rectangle in floor-image pixels.
        withSeatsMaps(maps -> {
            SeatsMapsResponse.Floor floor = CollectionsUtils.first(CollectionsUtils.emptyIfNull(maps.getFloors()),
                    f -> floorId.equals(f.getId()) && siteId.equals(f.getSiteId()));
            if (floor == null) {
                handleFailure(onFailureListener, new IllegalStateException("No map of floor " + floorId + " in site " + siteId));
            } else {
                handleResponse(onSuccessListener, CollectionsUtils.map(CollectionsUtils.emptyIfNull(floor.getSeats()),
                        s -> new SeatContour(emptyIfNull(s.getId()), emptyIfNull(s.getName()),
                                new SeatContour.Rect(s.getX(), s.getY(), s.getWidth(), s.getHeight()))));
            }
        }, onFailureListener);
    }

    /*
     * Requests
     */

    private interface OnSucceeded<T> {
        /**
         * Receives only answers whose isSucceeded is true; refused answers never reach it.
         */
        void onSucceeded(@Nonnull T response);
    }

    /**
     * A refused answer goes to the failure listener with errorFor its code; a succeeded one to
     * onSucceeded.
     */
    private <T extends ResultResponse> void enqueue(@Nonnull Call<T> call,
                                                    @Nonnull OnSucceeded<T> onSucceeded,
                                                    @Nonnull OnFailureListener onFailureListener) {
        // Every endpoint except reserveSeat goes through here. Refusal codes become exceptions
        // only via errorFor, which reserveSeat also uses for its other codes.
        call.enqueue(new CallbackHelper<T>() {

            @Override
            public void onResponse(T response) {
                if (response.isSucceeded()) {
                    onSucceeded.onSucceeded(response);
                } else {
                    // The description field carries the refusal code, such as CODE_NO_SEATS or
                    // CODE_NOT_ALLOWED, not readable text.
                    handleFailure(onFailureListener, errorFor(response.getDescription()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure passes the Throwable on unchanged.
                handleFailure(onFailureListener, t);
            }
        });
    }

    @Nonnull
    private static Exception errorFor(@Nullable String code) {
        // A code with a message yields CustomMessageException carrying that text. A code the
        // provider has no message for yields ApiResponseException("Refused with code " + code).
        String message = MessageForErrorCodeProvider.get(code);
        return message != null ? new CustomMessageException(message) : new ApiResponseException("Refused with code " + code);
    }

    private void succeed(@Nonnull OnEmptySuccessListener onSuccessListener) {
        // Goes through handleResponse with a null value and a listener that ignores it, so empty
        // and valued successes take the same delivery path.
        handleResponse(ignored -> onSuccessListener.onSuccess(), null);
    }

    @Nonnull
    private String token() {
        // A missing token is sent as an empty string rather than null.
        return emptyIfNull(sessionManager.getAccessToken());
    }

    @Nonnull
    private static String language() {
        // Read on every request, so a locale change applies from the next call.
        return PlatformUtil.locale();
    }

    @Nonnull
    private static String format(@Nonnull Date date) {
        // Every date-bearing request uses this one format, so all of them send the day only.
        return DateUtil.getStringFrom(date, DATE_FORMAT);
    }

    /**
     * The one place that sets the kept reservations. getReservations and getReservationsForWallet
     * both go through it.
     */
    private void loadReservations(@Nonnull Consumer<List<Location>> onLoaded, @Nonnull OnFailureListener onFailureListener) {
        // The kept list is replaced before onLoaded runs, so the listener and a following
        // isPastLimit see the same list. A refused or failed call leaves the old list.
        enqueue(apiInterface.getReservations(new ReservationsRequest(token(), language())), response -> {
            // A null item list becomes an empty kept list, after which isPastLimit finds nothing
            // and leaves every check to the server.
            reservations = CollectionsUtils.map(CollectionsUtils.emptyIfNull(response.getItems()), ReservationDataService::toLocation);
            onLoaded.accept(reservations);
        }, onFailureListener);
    }

    /**
     * The seat maps are kept once fetched; the request carries the kept version, and an answer
     * without floors leaves the kept maps in place.
     */
    private void loadSeatsMaps(@Nonnull OnEmptySuccessListener onSuccessListener, @Nonnull OnFailureListener onFailureListener) {
        // With no maps kept, or a kept version that is null, the request sends an empty version.
        String version = seatsMaps == null ? "" : emptyIfNull(seatsMaps.getVersion());
        enqueue(apiInterface.getSeatsMaps(new SeatsMapsRequest(token(), language(), version)), response -> {
            // The first answer is always kept, even without floors, so seatsMaps is non-null after
            // any succeeded load. Later answers with null floors keep the old maps, version
            // included.
            if (seatsMaps == null || response.getFloors() != null) {
                seatsMaps = response;
            }
            succeed(onSuccessListener);
        }, onFailureListener);
    }

    /*
     * Kept data
     */

    private void withMetadata(@Nonnull Consumer<MetadataResponse> action, @Nonnull OnFailureListener onFailureListener) {
        // Reads the field once into a local, so the null check and the action use the same object.
        MetadataResponse m = metadata;
        if (m != null) {
            action.accept(m);
        } else {
            // Runs only after refreshMetadata has stored an answer, so metadata is non-null here.
            // Callers arriving while no metadata is kept each start their own request.
            refreshMetadata(() -> action.accept(metadata), onFailureListener);
        }
    }

    private void withSeatsMaps(@Nonnull Consumer<SeatsMapsResponse> action, @Nonnull OnFailureListener onFailureListener) {
        SeatsMapsResponse maps = seatsMaps;
        if (maps != null) {
            action.accept(maps);
        } else {
            // loadSeatsMaps always stores the first succeeded answer, so the action never gets
            // null here. Loading the seat maps does not wait for the metadata.
            loadSeatsMaps(() -> action.accept(seatsMaps), onFailureListener);
        }
    }

    private void withArea(@Nonnull String areaId, @Nonnull Consumer<AreaDto> action, @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> {
            // With duplicate ids in the metadata, the first area wins.
            AreaDto a = CollectionsUtils.first(areas(m), it -> areaId.equals(it.getId()));
            if (a == null) {
                handleFailure(onFailureListener, notInMetadata("area", areaId));
            } else {
                action.accept(a);
            }
        }, onFailureListener);
    }

    private void withAreaType(@Nonnull String areaTypeId, @Nonnull Consumer<AreaTypeDto> action, @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> {
            // Same lookup as withArea, over the area types. An unknown id fails with the label
            // "area type".
            AreaTypeDto t = CollectionsUtils.first(areaTypes(m), it -> areaTypeId.equals(it.getId()));
            if (t == null) {
                handleFailure(onFailureListener, notInMetadata("area type", areaTypeId));
            } else {
                action.accept(t);
            }
        }, onFailureListener);
    }

    private void withSite(@Nonnull String siteId, @Nonnull Consumer<SiteDto> action, @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> {
            // A null site list is searched as empty, so every site id then fails as unknown.
            SiteDto s = CollectionsUtils.first(CollectionsUtils.emptyIfNull(m.getSites()), it -> siteId.equals(it.getId()));
            if (s == null) {
                handleFailure(onFailureListener, notInMetadata("site", siteId));
            } else {
                action.accept(s);
            }
        }, onFailureListener);
    }

    /**
     * The areas of the type on the floor; never empty when the action runs.
     */
    private void withAreasOnFloor(@Nonnull String areaTypeId, @Nonnull String floorId,
                                  @Nonnull Consumer<List<AreaDto>> action, @Nonnull OnFailureListener onFailureListener) {
        withMetadata(m -> {
            // A failure reads, for example, "No area of type T1 on floor F2 in the metadata".
            List<AreaDto> areas = CollectionsUtils.filter(areas(m),
                    a -> areaTypeId.equals(a.getAreaTypeId()) && floorId.equals(a.getFloorId()));
            if (areas.isEmpty()) {
                handleFailure(onFailureListener, notInMetadata("area of type " + areaTypeId + " on floor", floorId));
            } else {
                action.accept(areas);
            }
        }, onFailureListener);
    }

    @Nonnull
    private static Exception notInMetadata(@Nonnull String what, @Nonnull String id) {
        // Builds "No " + what + " " + id + " in the metadata", for example "No site S1 in the
        // metadata". The exception is handed to listeners, not thrown.
        return new IllegalStateException("No " + what + " " + id + " in the metadata");
    }

    @Nonnull
    private static List<AreaDto> areas(@Nonnull MetadataResponse m) {
        // A null area list becomes empty, so callers iterate without a null check.
        return CollectionsUtils.emptyIfNull(m.getAreas());
    }

    @Nonnull
    private static List<AreaTypeDto> areaTypes(@Nonnull MetadataResponse m) {
        // Same for area types. An empty list makes every type lookup fail as unknown.
        return CollectionsUtils.emptyIfNull(m.getAreaTypes());
    }

    @Nonnull
    private static List<AreaTypeDto> serviceAreaTypes(@Nonnull MetadataResponse m, @Nonnull String siteId) {
        // A type qualifies only when some area of the given site carries its id. Every type is
        // checked against the full area list.
        return CollectionsUtils.filter(areaTypes(m), t -> t.isVisible() && t.isAccessoryService()
                && CollectionsUtils.contains(areas(m), a -> siteId.equals(a.getSiteId()) && t.getId().equals(a.getAreaTypeId())));
    }

    private static int sitePriority(@Nonnull MetadataResponse m, @Nonnull String siteId) {
        // Lower numbers sort first. An unknown site gets Integer.MAX_VALUE and sorts after or with
        // the largest known priority.
        SiteDto s = CollectionsUtils.first(CollectionsUtils.emptyIfNull(m.getSites()), it -> siteId.equals(it.getId()));
        return s == null ? Integer.MAX_VALUE : s.getPriority();
    }

    /**
     * Whether the area's limit (days before the reservation's day) for changing or deleting the
     * kept reservation has passed. Limit 0 allows it until the day itself. A reservation or area
     * that is not kept is left to the server.
     */
    private boolean isPastLimit(int reservationId, @Nonnull CollectionsUtils.NonnullMapper<AreaDto, Integer> limit) {
        // The answer is false whenever a lookup finds nothing: a reservation not in the kept list,
        // no kept metadata, or an area missing from it.
        Location location = CollectionsUtils.first(reservations, it -> it.getId() == reservationId);
        MetadataResponse m = metadata;
        AreaDto area = location == null || m == null ? null : CollectionsUtils.first(areas(m), it -> location.getAreaId().equals(it.getId()));
        // For example, with limit 2 and today the 10th, daysFromToday(2) is midnight on the 12th.
        // A reservation on the 11th is before it and is refused; one on the 12th is not.
        return area != null && startOfDay(location.getStartDate()).before(daysFromToday(limit.map(area)));
    }

    /*
     * Mapping
     */

    @Nonnull
    private static AreaDateSpanTimeSlots timeSlotsOf(@Nonnull List<AreaDto> areas) {
        // days starts at 0, so the end of the span never falls before today, even when every
        // area's startInsertReservation is negative.
        int days = 0;
        Map<String, AreaSlotDto> slots = new LinkedHashMap<>();
        for (AreaDto a : areas) {
            days = Math.max(days, a.getStartInsertReservation());
            for (AreaSlotDto s : CollectionsUtils.emptyIfNull(a.getSlots())) {
                // The first area to list a slot id supplies that slot. Later copies with the same
                // id are ignored even when their fields differ.
                if (!slots.containsKey(s.getId())) slots.put(s.getId(), s);
            }
        }
        // Slots sort by order, then by start time compared as text. For example, two order-1 slots
        // starting at "09:00" and "14:00" keep that sequence.
        return new AreaDateSpanTimeSlots(daysFromToday(0), daysFromToday(days), CollectionsUtils.map(
                CollectionsUtils.sorted(new ArrayList<>(slots.values()), Comparator.comparingInt(AreaSlotDto::getOrder)
                        .thenComparing(s -> emptyIfNull(s.getStartTime()))),
                s -> new AreaTimeSlot(emptyIfNull(s.getId()), emptyIfNull(s.getName()), s.getOrder(),
                        emptyIfNull(s.getStartTime()), emptyIfNull(s.getEndTime()), emptyIfNull(s.getDescription()))));
    }

    @Nonnull
    private static Date daysFromToday(int days) {
        // Counts calendar days from today's midnight in the default time zone. Calendar.add
        // carries over month and year ends.
        Calendar c = Calendar.getInstance();
        c.setTime(startOfDay(new Date()));
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    @Nonnull
    private static Date startOfDay(@Nonnull Date date) {
        // Clears the time fields in the default time zone, so comparisons with daysFromToday work
        // by whole days.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Nonnull
    private static List<AreaType> toAreaTypes(@Nonnull List<AreaTypeDto> types) {
        // Sorts by ascending order. Null ids and names become empty strings.
        return CollectionsUtils.map(
                CollectionsUtils.sorted(types, (lhs, rhs) -> Integer.compare(lhs.getOrder(), rhs.getOrder())),
                t -> new AreaType(emptyIfNull(t.getId()), emptyIfNull(t.getName()), t.getOrder()));
    }

    @Nonnull
    private static Area toArea(@Nonnull AreaDto a) {
        // Null strings become empty, while priority and the guest and map flags are copied as they
        // are.
        return new Area(emptyIfNull(a.getId()), a.getPriority(), emptyIfNull(a.getAreaTypeId()), emptyIfNull(a.getDescription()),
                emptyIfNull(a.getFloorId()), emptyIfNull(a.getFloorDescription()), a.isGuestEnabled(), a.isMapAllowed());
    }

    /**
     * An area of a status answer: the kept one when the metadata has it, else built from the
     * answer's fields.
     */
    @Nonnull
    private Area toArea(@Nullable String id, @Nullable String typeId, @Nullable String description,
                        @Nullable String floorId, @Nullable String floorDescription) {
        // Reads the kept metadata without loading it. With none kept, the area is built from the
        // answer's fields alone.
        MetadataResponse m = metadata;
        // A null id never matches, because kept ids are checked non-null before equals is called.
        AreaDto kept = m == null ? null : CollectionsUtils.first(areas(m), it -> it.getId() != null && it.getId().equals(id));
        return kept != null ? toArea(kept) : new Area(emptyIfNull(id), 0, emptyIfNull(typeId), emptyIfNull(description),
                emptyIfNull(floorId), emptyIfNull(floorDescription), false, false);
    }

    @Nonnull
    private static Site siteOf(@Nonnull AreaDto a) {
        // Built from the area's own site fields, not from the metadata's site list, so it has no
        // priority.
        return new Site(emptyIfNull(a.getSiteId()), emptyIfNull(a.getSiteDescription()));
    }

    @Nonnull
    private static AreaPopupConfig toPopupConfig(@Nonnull AreaDto a) {
        // Null popup texts become empty strings. The two flags are copied as they are.
        return new AreaPopupConfig(a.isPopupEnabled(), a.isPopupConfirmNeeded(), emptyIfNull(a.getPopupTitle()),
                emptyIfNull(a.getPopupDescription()), emptyIfNull(a.getPopupUrl()), emptyIfNull(a.getPopupUrlTitle()));
    }

    /**
     * An area without a selector title fails, so the caller keeps its own.
     */
    private void answerTitle(@Nonnull AreaDto a, @Nonnull OnSuccessListener<String> onSuccessListener,
                             @Nonnull OnFailureListener onFailureListener) {
        // A title of only spaces counts as missing. A non-blank title is passed on untrimmed.
        String title = a.getLocationSelectorDescription();
        if (title == null || title.trim().isEmpty()) {
            handleFailure(onFailureListener, notInMetadata("selector title of area", emptyIfNull(a.getId())));
        } else {
            handleResponse(onSuccessListener, title);
        }
    }

    @Nullable
    private static NotificationGroupSettings.ChannelSettings toChannelSettings(@Nonnull MessageChannelSettings c) {
        // Matching is exact and case-sensitive against the enum names, so an id differing only in
        // case matches no Type and is dropped.
        for (NotificationGroupSettings.ChannelSettings.Type type : NotificationGroupSettings.ChannelSettings.Type.values()) {
            if (type.name().equals(c.getChannelId())) {
                return new NotificationGroupSettings.ChannelSettings(type, c.isEnabled());
            }
        }
        return null;
    }

    @Nonnull
    private static ReservationResult toReservationResult(@Nonnull ReserveSeatResponse response) {
        // Serves both new and modified reservations. Null ids become empty strings.
        return new ReservationResult(emptyIfNull(response.getReservationId()), emptyIfNull(response.getSeatId()));
    }

    /**
     * A status answer without an area status allows the reservation.
     */
    @Nonnull
    private static SeatsConfigWithStatus toSeatsConfig(@Nonnull LocationsStatusResponse response) {
        // With no area status, the status is 1 with an empty reason. Seats map through the same
        // toLocation used for the reservation list.
        LocationsStatusResponse.AreaStatus s = response.getAreaStatus();
        return new SeatsConfigWithStatus(
                new SeatsConfigWithStatus.Status(s == null ? 1 : s.getReservationAllowed(), s == null ? "" : emptyIfNull(s.getReason())),
                CollectionsUtils.map(CollectionsUtils.emptyIfNull(response.getItems()), ReservationDataService::toLocation));
    }

    private static boolean isFree(int freeSeatsCount, @Nullable AreasStatusResponse.Area.Status status) {
        // Any status value other than 0 allows the area. A count of 0 or less excludes it whatever
        // the status says.
        return freeSeatsCount > 0 && (status == null || status.getIsReservationAllowed() != 0);
    }

    private static int orderOf(@Nonnull SlotsStatusResponse.Slot slot) {
        // Missing slot info sorts last.
        return slot.getSlotInfo() == null ? Integer.MAX_VALUE : slot.getSlotInfo().getOrder();
    }

    @Nullable
    private static Bitmap decode(@Nullable String base64) {
        // Null and empty strings give null without decoding. BitmapFactory also answers null for
        // bytes that are not an image.
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Nonnull
    private static Location.ConfirmationState toConfirmationState(@Nullable String status) {
        // Compares without regard to case against the enum names. A null or unknown status gives
        // UNNEEDED.
        for (Location.ConfirmationState state : Location.ConfirmationState.values()) {
            if (state.name().equalsIgnoreCase(status)) {
                return state;
            }
        }
        return Location.ConfirmationState.UNNEEDED;
    }

    /**
     * Who booked is the owner; for whom it was booked is the user.
     */
    @Nonnull
    private static Location toLocation(@Nonnull LocationDto l) {
        // Ids and descriptions become empty strings, while guest, owner, user and service fields
        // stay as given, null included.
        return new Location(l.getId(), emptyIfNull(l.getSeatId()), emptyIfNull(l.getSlotId()), emptyIfNull(l.getAreaId()),
                emptyIfNull(l.getFloor()), emptyIfNull(l.getFloorDescription()), emptyIfNull(l.getAreaDescription()),
                emptyIfNull(l.getSlotName()), emptyIfNull(l.getSlotDescription()), l.getStartDate(), l.getEndDate(),
                emptyIfNull(l.getStartTimeSlot()), emptyIfNull(l.getEndTimeSlot()), l.getServiceDescription(),
                l.getGuestName(), l.getGuestEmail(), emptyIfNull(l.getSiteId()), emptyIfNull(l.getSiteDescription()),
                emptyIfNull(l.getAreaTypeId()), emptyIfNull(l.getAreaTypeDescription()), l.getUserOwnerName(),
                l.getUserOwnerMail(), l.getUserName(), l.getUserMail(), l.isReserved(), l.isReservedByMe(),
                l.isReservedForMe(), l.isSuspended(), toConfirmationState(l.getConfirmationStatus()), l.isQrCodeEnabled());
    }
}
