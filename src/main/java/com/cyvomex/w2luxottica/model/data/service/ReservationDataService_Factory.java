/*
 * Creates ReservationDataService instances by passing the session manager and the once-per-day
 * event manager to its constructor. It then assigns the inherited apiInterface field through the
 * base-class injector. Unlike the contacts and meetings factories, sessionManager is a constructor
 * argument here, so no subclass members injector is called. Each get() call returns a new object
 * and queries every provider again.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.OncePerDayEventManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationDataService_Factory implements Factory<ReservationDataService> {
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<OncePerDayEventManager> oncePerDayEventManagerProvider;

    private final Provider<ApiInterface> apiInterfaceProvider;

    public ReservationDataService_Factory(Provider<SessionManager> sessionManagerProvider,
            Provider<OncePerDayEventManager> oncePerDayEventManagerProvider,
            Provider<ApiInterface> apiInterfaceProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.oncePerDayEventManagerProvider = oncePerDayEventManagerProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public ReservationDataService get() {
        // Both constructor dependencies are resolved before the instance exists. apiInterface
        // cannot be set until the constructor has returned, which fixes the order of these two
        // steps.
        ReservationDataService instance = newInstance(sessionManagerProvider.get(), oncePerDayEventManagerProvider.get());
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    public static ReservationDataService_Factory create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<OncePerDayEventManager> oncePerDayEventManagerProvider,
            Provider<ApiInterface> apiInterfaceProvider) {
        return new ReservationDataService_Factory(sessionManagerProvider, oncePerDayEventManagerProvider, apiInterfaceProvider);
    }

    /**
     * The instance returned here has no apiInterface set by this method, so a caller that uses it
     * directly must inject that field afterwards.
     */
    public static ReservationDataService newInstance(SessionManager sessionManager,
                                                     OncePerDayEventManager oncePerDayEventManager) {
        return new ReservationDataService(sessionManager, oncePerDayEventManager);
    }
}
