package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.another.util.ReservationInfoFormatter;
import com.cyvomex.w2luxottica.another.util.ViewUtils;
import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.annotation.Nonnull;

/**
 * Static helper that fills the "who booked" part of the confirmation dialog from the original
 * reservation's guest data.
 */
final class ReservationModificationConfirmationFragmentWhoForWhomFiller {

    private ReservationModificationConfirmationFragmentWhoForWhomFiller() {
        // Not public
    }

    /**
     * Fill "who booked" layout
     * <p>
     * Shows the reservation as booked for me and hides the "for whom" layout
     *
     * @param fragment Fragment containing layout
     * @param location Location for retrieving who is the reserving person
     */
    static void fill(
            @Nonnull ReservationModificationConfirmationFragment fragment,
            @Nonnull Location location) {
        //Fill the who booked layout
        fragment.whoBookedTextView.setText(
                ReservationInfoFormatter.formatBookedForMe(
                        location.getGuestName(),
                        location.getGuestEmail()));
        // This always shows the booked-for-me line and hides the for-whom line, whether or not a
        // guest name or email is set.
        ViewUtils.visible(fragment.whoBookedTextView);
        ViewUtils.gone(fragment.whoForWhomBookedTextView);
    }
}
