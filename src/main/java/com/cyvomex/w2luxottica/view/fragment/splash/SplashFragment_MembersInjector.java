/*
 * Fills a SplashFragment's session manager, user data service and reservation data service fields
 * from three providers. injectMembers takes one value from each provider and passes it to the
 * matching static setter, in the order session manager, user data service, reservation data
 * service. The static setters can also be called with values directly, and each one simply writes
 * a package-private field of the fragment, so this class must share the fragment's package.
 */
package com.cyvomex.w2luxottica.view.fragment.splash;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector
        implements MembersInjector<SplashFragment> {

    /**
     * The three providers are kept for the injector's lifetime and asked for a value on every
     * injectMembers call.
     */
    private final Provider<SessionManager>
            sessionManagerProvider;

    private final Provider<UserDataService>
            userDataServiceProvider;

    private final Provider<ReservationDataService>
            reservationDataServiceProvider;

    public SplashFragment_MembersInjector(
            Provider<SessionManager> sessionManagerProvider,
            Provider<UserDataService> userDataServiceProvider,
            Provider<ReservationDataService> reservationDataServiceProvider
    ) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.userDataServiceProvider = userDataServiceProvider;
        this.reservationDataServiceProvider = reservationDataServiceProvider;
    }

    public static MembersInjector<SplashFragment> create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<UserDataService> userDataServiceProvider,
            Provider<ReservationDataService> reservationDataServiceProvider
    ) {
        return new SplashFragment_MembersInjector(
                sessionManagerProvider,
                userDataServiceProvider,
                reservationDataServiceProvider
        );
    }

    @Override
    public void injectMembers(SplashFragment instance) {
        // All three fields are set in a single call, so after it returns every service the
        // fragment's onViewCreated needs has a value.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectUserDataService(instance, userDataServiceProvider.get());
        injectReservationDataService(
                instance,
                reservationDataServiceProvider.get()
        );
    }

    public static void injectSessionManager(
            SplashFragment instance,
            SessionManager sessionManager
    ) {
        // Plain assignment with no check, so passing null leaves the fragment's field null.
        instance.sessionManager = sessionManager;
    }

    public static void injectUserDataService(
            SplashFragment instance, UserDataService userDataService
    ) {
        instance.userDataService = userDataService;
    }

    public static void injectReservationDataService(
            SplashFragment instance,
            ReservationDataService reservationDataService
    ) {
        instance.reservationDataService = reservationDataService;
    }
}
