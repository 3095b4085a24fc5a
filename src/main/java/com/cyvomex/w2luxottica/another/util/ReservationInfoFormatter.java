/*
 * Builds the display texts for reservations: plain strings for area, seat and time slot, styled
 * text with bold headings for who booked a seat, and an uppercased who-for-whom label paired with
 * a color for the confirmation state. Labels come from string resources through ResourcesUtil, and
 * names come from the Location view object or from the caller.
 */
package com.cyvomex.w2luxottica.another.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ReservationInfoFormatter {

    private ReservationInfoFormatter() {

    }

    @Nonnull
    public static String formatArea(@Nonnull String floor, @Nonnull String area, @Nonnull String subArea) {
        // Example: floor "2", area "A" and sub-area "B" give "2: A B".
        return String.format("%s: %s %s", floor, area, subArea);
    }

    @Nonnull
    public static String formatAreaWithSeat(@Nonnull String floor, @Nonnull String area, @Nonnull String subArea, @Nonnull String occupationNumber) {
        // Adds a second line with the seat label, as in "2: A B" followed by "<seat>: 14".
        return String.format("%s\n%s: %s", formatArea(floor, area, subArea), ResourcesUtil.getString(R.string.seat), occupationNumber);
    }

    @Nonnull
    public static String formatTimeSlot(@Nonnull String slot, @Nonnull String description, @Nonnull String start, @Nonnull String end) {
        return String.format("%s\n%s", slot, formatTimeSlotDescription(description, start, end));
    }

    @Nonnull
    public static String formatTimeSlotDescription(@Nonnull String description, @Nonnull String start, @Nonnull String end) {
        // Only an empty description falls back to the range, so start "09:00" and end "13:00" give
        // "09:00-13:00"; a description made of spaces is kept as it is.
        return description.isEmpty() ? String.format("%s-%s", start, end) : description;
    }

    @Nonnull
    public static CharSequence formatBookedForMe(@Nullable String guest, @Nullable String forWhom) {
        SpannableStringBuilder string = new SpannableStringBuilder();

        String myReserved = ResourcesUtil.getString(R.string.seat_reserved_by_me);
        string.append(myReserved);
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, myReserved.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The guest heading appears when either name is non-blank; a blank name adds no line.
        if (StringUtils.isNotNullNorBlank(guest) || StringUtils.isNotNullNorBlank(forWhom)) {
            String forGuest = ResourcesUtil.getString(R.string.seat_for_guest);
            string.append("\n");
            string.append(forGuest);
            // The span starts one character before the heading, so it also covers the newline just
            // appended.
            string.setSpan(new StyleSpan(Typeface.BOLD), string.length() - forGuest.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (StringUtils.isNotNullNorBlank(guest)) {
                string.append("\n");
                string.append(guest);
            }

            if (StringUtils.isNotNullNorBlank(forWhom)) {
                string.append("\n");
                string.append(forWhom);
            }
        }

        return string;
    }

    @Nonnull
    public static CharSequence formatBookedBySomebodyElse(@Nonnull String user, @Nullable String guest, @Nullable String forWhom) {
        SpannableStringBuilder string = new SpannableStringBuilder();

        String reservedBy = ResourcesUtil.getString(R.string.seat_reserved_by);
        string.append(reservedBy);
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, reservedBy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.append("\n");
        string.append(user);

        // Only the bold heading is appended here; the guest and recipient names decide whether it
        // appears but are not added themselves.
        if (StringUtils.isNotNullNorBlank(guest) || StringUtils.isNotNullNorBlank(forWhom)) {
            String forGuest = ResourcesUtil.getString(R.string.seat_for_guest);
            string.append("\n");
            string.append(forGuest);
            string.setSpan(new StyleSpan(Typeface.BOLD), string.length() - forGuest.length() - 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return string;
    }

    @Nonnull
    public static Pair<String, Integer> formattedWhoForWhomBooked(@Nonnull Location location) {
        String forWhom = "";
        String forWhomFormatted = "";
        // The arrow points away when the user booked, toward the user when the seat was booked for
        // them, and is empty otherwise; booked-by-me wins when both are true.
        String direction = location.isReservedByMe() ? "→" : location.isReservedForMe() ? "←" : "";

        // Booked by someone else: show who booked. Booked by me for another: show the recipient.
        // Booked by and for me: show "me", or the guest label and the guest name. Blank names
        // leave the text empty.
        if (!location.isReservedByMe()) {
            if (StringUtils.isNotNullNorBlank(location.getWhoBookedName()))
                forWhomFormatted = location.getWhoBookedName();
        } else {
            if (!location.isReservedForMe()) {
                if (StringUtils.isNotNullNorBlank(location.getForWhomBookedName()))
                    forWhomFormatted = location.getForWhomBookedName();
            } else {
                if (StringUtils.isNullOrBlank(location.getGuestName())) {
                    forWhomFormatted = ResourcesUtil.getString(R.string.me);
                } else {
                    forWhomFormatted = String.format("%s %s", ResourcesUtil.getString(R.string.guest), location.getGuestName());
                }
            }
        }

        // Example: booked by me for X gives "<me> → X"; booked for me by Y gives "<me> ← Y";
        // booked by neither keeps just the booker's name.
        if (location.isReservedByMe() || location.isReservedForMe())
            forWhomFormatted = String.format("%s %s %s", ResourcesUtil.getString(R.string.me), direction, forWhomFormatted);

        forWhom = forWhomFormatted;

        int color;
        // UNNEEDED shares the confirmed color; any other state falls back to black.
        switch (location.getConfirmationState()) {
            case REJECTED:
                color = R.color.reservation_rejected;
                break;
            case UNNEEDED:
            case CONFIRMED:
                color = R.color.reservation_confirmed;
                break;
            case TO_CONFIRM:
                color = R.color.reservation_to_confirm;
                break;
            default:
                color = R.color.black;
        }

        // Returns the resolved color value, not the resource id, and uppercases the label in the
        // default locale.
        return new Pair<>(forWhom.toUpperCase(Locale.getDefault()), ResourcesUtil.getColor(color));
    }

}
