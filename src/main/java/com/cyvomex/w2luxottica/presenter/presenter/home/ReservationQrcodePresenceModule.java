/*
 * Dagger module that binds ReservationQrcodePresenceChecker to
 * LuxReservationQrcodePresenceChecker, so injecting the interface supplies that class.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.Binds;
import dagger.Module;

@Module
public interface ReservationQrcodePresenceModule {
    @Binds ReservationQrcodePresenceChecker bindReservationQrcodePresence(LuxReservationQrcodePresenceChecker reservationQrcodePresence);
}
