/*
 * Fills the guest rows of a ReservationInfoFragment from a reservation. The title and guest rows
 * appear only when the guest name and email are both non-blank, otherwise both are hidden, and the
 * "who for whom" row is hidden unconditionally.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.annotation.Nonnull;

final class ReservationInfoFragmentWhoForWhomBookedFiller {

    private ReservationInfoFragmentWhoForWhomBookedFiller() {}

    static void fill(@Nonnull ReservationInfoFragment fragment, @Nonnull Location reservation) {
        if (StringUtils.isNotNullNorBlank(reservation.getGuestName()) && StringUtils.isNotNullNorBlank(reservation.getGuestEmail())) {
            ViewUtils.visible(fragment.guestTitleTextView);
            ViewUtils.visible(fragment.guestTextView);
            // The name and email are split across two lines, so name N and email E yield "N\nE".
            fragment.guestTextView.setText(String.format("%s\n%s", reservation.getGuestName(), reservation.getGuestEmail()));
        } else {
            ViewUtils.gone(fragment.guestTitleTextView);
            ViewUtils.gone(fragment.guestTextView);
        }

        ViewUtils.gone(fragment.whoForWhomBookedTextView);
    }
}
