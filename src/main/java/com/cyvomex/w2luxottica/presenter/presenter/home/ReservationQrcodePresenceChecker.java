/*
 * Reports whether a reservation has a QR code; the list presenter uses it to set a flag on each
 * data row.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.viewobject.Location;

import javax.annotation.Nonnull;

public interface ReservationQrcodePresenceChecker {
    boolean hasQrCode(@Nonnull Location location);
}
