/*
 * Sets the guest rows of a ReservationDetailsFragment from a reservation. The title and guest rows
 * show only when the guest name and the email are both non-blank, and the "who for whom" row is
 * hidden in every case.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.annotation.Nonnull;

final class ReservationDetailsFragmentWhoForWhomBookedFiller {

    private ReservationDetailsFragmentWhoForWhomBookedFiller() {}

    static void fill(@Nonnull ReservationDetailsFragment fragment, @Nonnull Location reservation) {
        if (StringUtils.isNotNullNorBlank(reservation.getGuestName()) && StringUtils.isNotNullNorBlank(reservation.getGuestEmail())) {
            ViewUtils.visible(fragment.guestTitleTextView);
            ViewUtils.visible(fragment.guestTextView);
            // Name and email go on separate lines, so name N and email E give the text "N\nE".
            fragment.guestTextView.setText(String.format("%s\n%s", reservation.getGuestName(), reservation.getGuestEmail()));
        } else {
            ViewUtils.gone(fragment.guestTitleTextView);
            ViewUtils.gone(fragment.guestTextView);
        }

        ViewUtils.gone(fragment.whoForWhomBookedTextView);
    }
}
