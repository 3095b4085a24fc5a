/*
 * Presents the wallet tab. On start it loads the username, then the areas with free QR codes, then
 * the wallet reservations, nesting each request inside the previous success callback and sending
 * every failure to one error handler. The results become a list of immutable cards: VIP cards for
 * free-QR areas come first and reservation cards after, each holding a QR bitmap drawn from a
 * Base64 JSON payload. The reservation card whose id matches the id in the shared
 * PickedWalletCardResultEmitter starts expanded and is scrolled to; if no card is expanded, the
 * last one is. Card clicks rebuild the stored list so that the clicked card is open and all others
 * are closed, and detaching the view clears the emitter id.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.util.CollectionsUtils;
import com.cyvomex.w2luxottica.another.util.DateUtil;
import com.cyvomex.w2luxottica.another.util.ObjectUtils;
import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ResourcesUtil;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.exception.CustomMessageException;
import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.viewobject.Area;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TabWalletPresenter extends BasePresenter<TabWalletPresenter.View> {

    /**
     * Common type of the two card kinds. The click handlers cast any item that is not the clicked
     * kind to the other kind, so the list must hold only WalletCard and VipWalletCard items.
     */
    public interface ListItem {
        /**
         * Card for one reservation, identified by its integer reservation id. It is immutable:
         * expanding or collapsing it builds a new instance with every other field copied.
         */
        class WalletCard implements ListItem {
            private final int reservationId;
            @Nonnull
            private final String title;
            @Nonnull
            private final String guest;
            @Nonnull
            private final String subtitle;
            @Nonnull
            private final String username;
            @Nullable
            private final Bitmap qrcode;
            /**
             * Set only at construction; onStart and the click handlers change it by replacing the
             * whole card.
             */
            private final boolean isExpanded;

            /**
             * Throws NullPointerException if title, guest, subtitle or username is null. qrcode
             * may be null because stringToQrcode returns null when rendering fails.
             */
            public WalletCard(int reservationId, @Nonnull String title, @Nonnull String guest, @Nonnull String subtitle,
                              @Nonnull String username, @Nullable Bitmap qrcode, boolean isExpanded) {
                Objects.requireNonNull(title, "title is marked @NonNull but is null");
                Objects.requireNonNull(guest, "guest is marked @NonNull but is null");
                Objects.requireNonNull(subtitle, "subtitle is marked @NonNull but is null");
                Objects.requireNonNull(username, "username is marked @NonNull but is null");
                this.reservationId = reservationId;
                this.title = title;
                this.guest = guest;
                this.subtitle = subtitle;
                this.username = username;
                this.qrcode = qrcode;
                this.isExpanded = isExpanded;
            }

            public int getReservationId() {
                return reservationId;
            }

            @Nonnull
            public String getTitle() {
                return title;
            }

            @Nonnull
            public String getGuest() {
                return guest;
            }

            @Nonnull
            public String getSubtitle() {
                return subtitle;
            }

            @Nonnull
            public String getUsername() {
                return username;
            }

            @Nullable
            public Bitmap getQrcode() {
                return qrcode;
            }

            public boolean isExpanded() {
                return isExpanded;
            }
        }

        /**
         * Card for an area with a free QR code. It is keyed by the area id string instead of a
         * reservation id and has no title or guest text.
         */
        class VipWalletCard implements ListItem {
            @Nonnull
            private final String id;
            @Nonnull
            private final String subtitle;
            @Nonnull
            private final String username;
            @Nullable
            private final Bitmap qrcode;
            private final boolean isExpanded;

            public VipWalletCard(@Nonnull String id, @Nonnull String subtitle, @Nonnull String username,
                                 @Nullable Bitmap qrcode, boolean isExpanded) {
                Objects.requireNonNull(id, "id is marked @NonNull but is null");
                Objects.requireNonNull(subtitle, "subtitle is marked @NonNull but is null");
                Objects.requireNonNull(username, "username is marked @NonNull but is null");
                this.id = id;
                this.subtitle = subtitle;
                this.username = username;
                this.qrcode = qrcode;
                this.isExpanded = isExpanded;
            }

            @Nonnull
            public String getId() {
                return id;
            }

            @Nonnull
            public String getSubtitle() {
                return subtitle;
            }

            @Nonnull
            public String getUsername() {
                return username;
            }

            @Nullable
            public Bitmap getQrcode() {
                return qrcode;
            }

            public boolean isExpanded() {
                return isExpanded;
            }
        }
    }

    @Nonnull
    private final ReservationDataService reservationDataService;
    @Nonnull
    private final PickedWalletCardResultEmitter pickedWalletCardResultEmitter;

    /**
     * Starts empty and is replaced only when a load completes, so clicks that come before the
     * first load act on an empty list.
     */
    @Nonnull
    private List<ListItem> listItems = Collections.emptyList();

    /**
     * The emitter's id field is read in onStart and cleared in onDetachView.
     */
    @Inject
    public TabWalletPresenter(@Nonnull ReservationDataService reservationDataService,
                              @Nonnull PickedWalletCardResultEmitter pickedWalletCardResultEmitter) {
        this.reservationDataService = reservationDataService;
        this.pickedWalletCardResultEmitter = pickedWalletCardResultEmitter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the spinner and clears the list at once, so old cards are not visible while the
        // three chained requests run.
        getView().showProgress(true);
        getView().showListItems(Collections.emptyList());
        // The requests run one after another, not in parallel: areas are requested only after the
        // username arrives, and reservations only after the areas. The username is used by both
        // card mappings. Each stage passes this::handleError, so a failure at any stage is
        // reported through the same handler.
        reservationDataService.getUsername(username ->
                reservationDataService.getAreasWithFreeQrcodes(freeQrcodeAreas ->
                        reservationDataService.getReservationsForWallet(reservations -> {
                            // Results that arrive after the view has detached are dropped, and
                            // listItems is left unchanged.
                            if (isViewAttached()) {
                                List<ListItem> items = new ArrayList<>();
                                // One VIP card per pair. pair.first gives the first description
                                // part, and pair.second gives the area id plus its floor and area
                                // descriptions. VIP cards always start collapsed.
                                items.addAll(
                                        CollectionsUtils.map(
                                                freeQrcodeAreas,
                                                pair -> new ListItem.VipWalletCard(
                                                        pair.second.getId(),
                                                        ReservationInfoFormatter.formatArea(
                                                                pair.first.getDescription(),
                                                                pair.second.getFloorDescription(),
                                                                pair.second.getDescription()
                                                        ),
                                                        username,
                                                        stringToQrcode(qrcodeContentForVipCard(username, pair.second)),
                                                        false
                                                )
                                        )
                                );
                                // The picked id is read once. It decides both which reservation
                                // card starts expanded and where the view scrolls.
                                Integer id = pickedWalletCardResultEmitter.id;
                                // The title is the start date rendered with pattern EEE, dd MMMM,
                                // then a comma and a space, then the formatted time slot. The
                                // guest field maps the guest name to the localized guest label
                                // alone, while the username field maps it to that label, a space
                                // and the name. The ObjectUtils.selfOrDefault alternatives are
                                // emptyIfNull of an empty string and emptyIfNull of the booked-for
                                // name. A card starts expanded when its id equals the picked id.
                                items.addAll(
                                        CollectionsUtils.map(
                                                reservations,
                                                location -> new ListItem.WalletCard(
                                                        location.getId(),
                                                        String.format(
                                                                "%s, %s",
                                                                DateUtil.getStringFrom(location.getStartDate(), "EEE, dd MMMM"),
                                                                ReservationInfoFormatter.formatTimeSlotDescription(
                                                                        location.getSlotDescription(),
                                                                        location.getStartTimeSlot(),
                                                                        location.getEndTimeSlot()
                                                                )
                                                        ),
                                                        ObjectUtils.selfOrDefault(
                                                                ObjectUtils.map(location.getGuestName(), guestName -> ResourcesUtil.getString(R.string.guest)),
                                                                StringUtils.emptyIfNull("")
                                                        ),
                                                        ReservationInfoFormatter.formatArea(
                                                                location.getSiteDescription(),
                                                                location.getFloorDescription(),
                                                                location.getAreaDescription()
                                                        ),
                                                        ObjectUtils.selfOrDefault(
                                                                ObjectUtils.map(location.getGuestName(), guestName -> String.format("%s %s", ResourcesUtil.getString(R.string.guest), guestName)),
                                                                StringUtils.emptyIfNull(location.getForWhomBookedName())
                                                        ),
                                                        stringToQrcode(qrcodeContentForCard(username, location)),
                                                        ObjectUtils.areEqual(id, Integer.valueOf(location.getId()))
                                                )
                                        )
                                );
                                // When no card is expanded, expand the last one
                                if (!CollectionsUtils.contains(
                                        items,
                                        listItem -> {
                                            if (listItem instanceof ListItem.VipWalletCard) {
                                                return ((ListItem.VipWalletCard) listItem).isExpanded;
                                            } else if (listItem instanceof ListItem.WalletCard) {
                                                return ((ListItem.WalletCard) listItem).isExpanded;
                                            } else {
                                                return false;
                                            }
                                        }
                                ) && !items.isEmpty()) {
                                    // Because VIP cards come first, the last item is the last
                                    // reservation when any reservations exist. For example, 2 VIP
                                    // areas and 3 reservations give 5 items, so i is 4 and the
                                    // third reservation opens. With no reservations, the last VIP
                                    // card opens. The isEmpty check keeps i from being -1.
                                    int i = items.size() - 1;
                                    ListItem item = items.get(i);
                                    if (item instanceof ListItem.VipWalletCard) {
                                        ListItem.VipWalletCard card = (ListItem.VipWalletCard) item;
                                        items.set(
                                                i,
                                                new ListItem.VipWalletCard(
                                                        card.getId(),
                                                        card.getSubtitle(),
                                                        card.getUsername(),
                                                        card.getQrcode(),
                                                        true
                                                )
                                        );
                                    } else if (item instanceof ListItem.WalletCard) {
                                        ListItem.WalletCard card = (ListItem.WalletCard) item;
                                        items.set(
                                                i,
                                                new ListItem.WalletCard(
                                                        card.getReservationId(),
                                                        card.getTitle(),
                                                        card.getGuest(),
                                                        card.getSubtitle(),
                                                        card.getUsername(),
                                                        card.qrcode,
                                                        true
                                                )
                                        );
                                    }
                                }
                                // Stored before the view is updated, so later clicks rebuild from
                                // exactly the list that was shown, including an auto-expanded last
                                // card.
                                listItems = items;
                                // Checks only reservation cards, but the index counts the VIP
                                // cards ahead of them: with 2 VIP cards and the picked id on the
                                // second reservation, the index is 3. The result is nullable, and
                                // a scroll is requested only when it is not null.
                                Integer indexOfFirst = CollectionsUtils.indexOfFirst(items, listItem -> {
                                    if (listItem instanceof ListItem.WalletCard) {
                                        return ObjectUtils.areEqual(((ListItem.WalletCard) listItem).getReservationId(), id);
                                    } else {
                                        return false;
                                    }
                                });
                                // The scroll is requested last, after showListItems, because the
                                // index refers to that list.
                                getView().showProgress(false);
                                getView().showListItems(items);
                                if (indexOfFirst != null) {
                                    getView().scrollToItemWithIndex(indexOfFirst);
                                }
                            }
                        }, this::handleError),
                        this::handleError
                ),
                this::handleError
        );
    }

    /**
     * Expands the clicked reservation card and collapses every other expanded card.
     */
    public void onCardClick(@Nonnull ListItem.WalletCard card) {
        // Cards are matched by reservation id rather than by object identity, so a card from an
        // earlier list still works. Clicking a card that is already open leaves it open instead of
        // toggling it. Unchanged items are reused, and only the cards that change are rebuilt.
        listItems = CollectionsUtils.map(
                listItems,
                item -> {
                    if (item instanceof ListItem.WalletCard) {
                        ListItem.WalletCard listCard = (ListItem.WalletCard) item;
                        if (listCard.getReservationId() == card.getReservationId()) {
                            return new ListItem.WalletCard(
                                    listCard.getReservationId(), listCard.getTitle(), listCard.getGuest(), listCard.getSubtitle(), listCard.getUsername(), listCard.qrcode, true
                            );
                        } else if (listCard.isExpanded) {
                            return new ListItem.WalletCard(
                                    listCard.getReservationId(), listCard.getTitle(), listCard.getGuest(), listCard.getSubtitle(), listCard.getUsername(), listCard.qrcode, false
                            );
                        } else {
                            return item;
                        }
                    } else {
                        // Any item that is not a WalletCard is cast to VipWalletCard. This handler
                        // never expands a VIP card; it only collapses an open one.
                        ListItem.VipWalletCard listCard = (ListItem.VipWalletCard) item;
                        if (listCard.isExpanded) {
                            return new ListItem.VipWalletCard(
                                    listCard.getId(), listCard.getSubtitle(), listCard.getUsername(), listCard.getQrcode(), false
                            );
                        } else {
                            return listCard;
                        }
                    }
                }
        );
        // The rebuilt list replaces the stored one before it is shown, which keeps the two in
        // step.
        getView().showListItems(listItems);
    }

    /**
     * Same as onCardClick but keyed by the VIP card id string.
     */
    public void onVipCardClick(@Nonnull ListItem.VipWalletCard card) {
        // Matches the area id with String.equals, so two VIP cards with the same id would both
        // open. Reservation cards are only ever collapsed here.
        listItems = CollectionsUtils.map(
                listItems,
                item -> {
                    if (item instanceof ListItem.VipWalletCard) {
                        ListItem.VipWalletCard listCard = (ListItem.VipWalletCard) item;
                        if (listCard.getId().equals(card.getId())) {
                            return new ListItem.VipWalletCard(
                                    listCard.getId(), listCard.getSubtitle(), listCard.getUsername(), listCard.getQrcode(), true
                            );
                        } else if (listCard.isExpanded) {
                            return new ListItem.VipWalletCard(
                                    listCard.getId(), listCard.getSubtitle(), listCard.getUsername(), listCard.getQrcode(), false
                            );
                        } else {
                            return listCard;
                        }
                    } else {
                        ListItem.WalletCard listCard = (ListItem.WalletCard) item;
                        if (listCard.isExpanded) {
                            return new ListItem.WalletCard(
                                    listCard.getReservationId(), listCard.getTitle(), listCard.getGuest(), listCard.getSubtitle(), listCard.getUsername(), listCard.qrcode, false
                            );
                        } else {
                            return listCard;
                        }
                    }
                }
        );
        getView().showListItems(listItems);
    }

    @Override
    public void onDetachView() {
        // Clearing the picked id before detaching means the next onStart neither pre-expands nor
        // scrolls to the earlier pick; the last card is expanded instead, unless a new id has been
        // set.
        pickedWalletCardResultEmitter.id = null;
        super.onDetachView();
    }

    /**
     * Failure handler shared by all three loading stages. It hides the spinner and chooses the
     * message by exception type: a CustomMessageException shows its own text, an IOException shows
     * the connection error string, and anything else shows the generic string. Nothing happens
     * when no view is attached.
     */
    private void handleError(@Nonnull Throwable e) {
        if (isViewAttached()) {
            getView().showProgress(false);
            if (e instanceof CustomMessageException) {
                getView().showMessage(e.getMessage());
            } else if (e instanceof IOException) {
                getView().showMessage(ResourcesUtil.getString(R.string.connection_error));
            } else {
                getView().showMessage(ResourcesUtil.getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * The QR payload is Base64 of UTF-8 JSON with keys "idarea" and "iduser". With NO_WRAP the
     * string has no line breaks. For example, {"idarea":"A1","iduser":"u"}
     * becomes a single unbroken Base64 line.
     */
    @Nonnull
    private String qrcodeContentForVipCard(@Nonnull String username, @Nonnull Area area) {
        try {
            JSONObject json = new JSONObject();
            json.put("idarea", area.getId());
            json.put("iduser", username);
            return new String(Base64.encode(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked; this lets the method be
            // called inside the mapping lambdas.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same Base64 NO_WRAP encoding of UTF-8 JSON as the VIP payload, plus an
     * idreservation key. idarea comes from the location's area id.
     */
    @Nonnull
    private String qrcodeContentForCard(@Nonnull String username, @Nonnull Location location) {
        try {
            JSONObject json = new JSONObject();
            json.put("idarea", location.getAreaId());
            json.put("idreservation", location.getId());
            json.put("iduser", username);
            return new String(Base64.encode(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Renders the payload as a 400 by 400 pixel QR bitmap with ZXing's BarcodeEncoder. Any
     * exception gives null, which the card stores as a missing QR code instead of failing the
     * whole list.
     */
    @Nullable
    private Bitmap stringToQrcode(@Nonnull String content) {
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 400, 400);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Callbacks the presenter drives: the card list, a user message, the progress spinner and
     * scrolling. scrollToItemWithIndex takes an index into the list last passed to showListItems.
     */
    public interface View extends ViewInterface {
        void showListItems(@Nonnull List<ListItem> list);

        void showMessage(@Nonnull String message);

        void showProgress(boolean show);

        void scrollToItemWithIndex(int index);
    }
}
