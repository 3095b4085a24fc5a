/*
 * Holds an unchangeable snapshot of one bookable seat slot: seat, slot, area, floor and site
 * identifiers with their descriptions, a date range with time-slot labels, optional guest and
 * booker details, reservation flags and a confirmation state. Lombok makes each field private and
 * final and adds one getter per field, so the constructor is the only place values are set. The
 * constructor rejects null for each reference marked @Nonnull and stores the @Nullable ones as
 * given.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.experimental.FieldDefaults;

/**
 * Lombok gives the boolean getters an is prefix, such as isReserved() and isQrCodeEnabled().
 */
@Getter
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public final class Location implements Serializable {
    int id;

    @Nonnull
    String seatId;

    @Nonnull
    String slotId;

    @Nonnull
    String areaId;

    @Nonnull
    String floor;

    @Nonnull
    String floorDescription;

    @Nonnull
    String areaDescription;

    @Nonnull
    String slotName;

    @Nonnull
    String slotDescription;

    @Nonnull
    Date startDate;

    @Nonnull
    Date endDate;

    @Nonnull
    String startTimeSlot;

    @Nonnull
    String endTimeSlot;

    @Nullable
    String serviceDescription;

    @Nullable
    String guestName;

    @Nullable
    String guestEmail;

    @Nonnull
    String siteId;

    @Nonnull
    String siteDescription;

    @Nonnull
    String areaTypeId;

    @Nonnull
    String areaTypeDescription;

    @Nullable
    String whoBookedName;

    @Nullable
    String whoBookedEmail;

    @Nullable
    String forWhomBookedName;

    @Nullable
    String forWhomBookedEmail;

    /**
     * The four flags are stored as given and never cross-checked, so reservedByMe can be true
     * while reserved is false if a caller passes them that way.
     */
    boolean reserved;

    boolean reservedByMe;

    boolean reservedForMe;

    boolean suspended;

    @Nonnull
    ConfirmationState confirmationState;

    boolean qrCodeEnabled;

    /**
     * Java serialization writes enum constants by name, so renaming one stops data serialized
     * before the rename from being read back.
     */
    public enum ConfirmationState {
        UNNEEDED, TO_CONFIRM, CONFIRMED,
        REJECTED
    }

    /**
     * Takes one argument per field in declaration order. Many String parameters sit next to each
     * other, so a swapped pair still compiles, and call sites must follow this order exactly.
     */
    public Location(int id,
                    @Nonnull String seatId,
                    @Nonnull String slotId,
                    @Nonnull String areaId,
                    @Nonnull String floor,
                    @Nonnull String floorDescription,
                    @Nonnull String areaDescription,
                    @Nonnull String slotName,
                    @Nonnull String slotDescription,
                    @Nonnull Date startDate,
                    @Nonnull Date endDate,
                    @Nonnull String startTimeSlot,
                    @Nonnull String endTimeSlot,
                    @Nullable String serviceDescription,
                    @Nullable String guestName,
                    @Nullable String guestEmail,
                    @Nonnull String siteId,
                    @Nonnull String siteDescription,
                    @Nonnull String areaTypeId,
                    @Nonnull String areaTypeDescription,
                    @Nullable String whoBookedName,
                    @Nullable String whoBookedEmail,
                    @Nullable String forWhomBookedName,
                    @Nullable String forWhomBookedEmail,
                    boolean reserved,
                    boolean reservedByMe,
                    boolean reservedForMe,
                    boolean suspended,
                    @Nonnull ConfirmationState confirmationState,
                    boolean qrCodeEnabled) {
        this.id = id;
        // Each requireNonNull returns its argument or throws NullPointerException with the given
        // message. The checks run top to bottom, so if seatId and siteId are both null the message
        // names seatId.
        this.seatId = Objects.requireNonNull(seatId, "seatId is marked @NonNull but is null");
        this.slotId = Objects.requireNonNull(slotId, "slotId is marked @NonNull but is null");
        this.areaId = Objects.requireNonNull(areaId, "areaId is marked @NonNull but is null");
        this.floor = Objects.requireNonNull(floor, "floor is marked @NonNull but is null");
        this.floorDescription = Objects.requireNonNull(floorDescription, "floorDescription is marked @NonNull but is null");
        this.areaDescription = Objects.requireNonNull(areaDescription, "areaDescription is marked @NonNull but is null");
        this.slotName = Objects.requireNonNull(slotName, "slotName is marked @NonNull but is null");
        this.slotDescription = Objects.requireNonNull(slotDescription, "slotDescription is marked @NonNull but is null");
        this.startDate = Objects.requireNonNull(startDate, "startDate is marked @NonNull but is null");
        this.endDate = Objects.requireNonNull(endDate, "endDate is marked @NonNull but is null");
        this.startTimeSlot = Objects.requireNonNull(startTimeSlot, "startTimeSlot is marked @NonNull but is null");
        this.endTimeSlot = Objects.requireNonNull(endTimeSlot, "endTimeSlot is marked @NonNull but is null");
        this.serviceDescription = serviceDescription;
        this.guestName = guestName;
        this.guestEmail = guestEmail;
        this.siteId = Objects.requireNonNull(siteId, "siteId is marked @NonNull but is null");
        this.siteDescription = Objects.requireNonNull(siteDescription, "siteDescription is marked @NonNull but is null");
        this.areaTypeId = Objects.requireNonNull(areaTypeId, "areaTypeId is marked @NonNull but is null");
        this.areaTypeDescription = Objects.requireNonNull(areaTypeDescription, "areaTypeDescription is marked @NonNull but is null");
        this.whoBookedName = whoBookedName;
        this.whoBookedEmail = whoBookedEmail;
        this.forWhomBookedName = forWhomBookedName;
        this.forWhomBookedEmail = forWhomBookedEmail;
        this.reserved = reserved;
        this.reservedByMe = reservedByMe;
        this.reservedForMe = reservedForMe;
        this.suspended = suspended;
        // A null state throws here even when every earlier check passed, so callers with no state
        // to report must still pass UNNEEDED or another constant.
        this.confirmationState = Objects.requireNonNull(confirmationState, "confirmationState is marked @NonNull but is null");
        this.qrCodeEnabled = qrCodeEnabled;
    }
}
