/*
 * Writes the who-booked line of a ReservedSeatInfoFragment from a Location by reading and writing
 * the fragment's package-private views, so it must run after those views are bound.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation;

import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.StringUtils;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.annotation.Nonnull;

final class ReservedSeatInfoFragmentWhoForWhomBookedFiller {

    // region Constructors

    private ReservedSeatInfoFragmentWhoForWhomBookedFiller() {
        // utility class
    }

    // endregion



    // region Static methods

    static void fill(@Nonnull ReservedSeatInfoFragment fragment, @Nonnull Location location) {
        // Reserved-for-me is checked first and wins even when a for-whom name is present.
        // Otherwise text is set only when the seat is reserved and that name is non-blank; in any
        // other case the view keeps its current text.
        if (location.isReservedForMe()) {
            fragment.whoBookedTextView.setText(ReservationInfoFormatter.formatBookedForMe(
                    location.getGuestName(),
                    location.getGuestEmail()
            ));
        } else if (location.isReserved() && StringUtils.isNotNullNorBlank(location.getForWhomBookedName())) {
            fragment.whoBookedTextView.setText(ReservationInfoFormatter.formatBookedBySomebodyElse(
                    location.getForWhomBookedName(),
                    location.getGuestName(),
                    location.getGuestEmail()
            ));
        }

        ViewUtils.visible(fragment.whoBookedTextView);
        ViewUtils.gone(fragment.whoForWhomBookedTextView);
    }

    // endregion
}
