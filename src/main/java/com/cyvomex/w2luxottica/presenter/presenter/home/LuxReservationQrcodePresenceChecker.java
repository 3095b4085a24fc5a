package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.inject.Inject;

/**
 * Implementation of {@link ReservationQrcodePresenceChecker} used for checking
 * that Luxotticans locations support qr code.
 */
public class LuxReservationQrcodePresenceChecker implements ReservationQrcodePresenceChecker {

    @Inject
    public LuxReservationQrcodePresenceChecker() {
    }

    /**
     * Relies entirely on the location's own flag; a null location would throw.
     */
    @Override
    public boolean hasQrCode(Location location) {
        return location.isQrCodeEnabled();
    }
}
