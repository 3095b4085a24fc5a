/*
 * Builds MeetingsDataService instances. get() calls the no-argument constructor, which itself asks
 * the application component for injection. It then assigns apiInterface through the base-class
 * injector and sessionManager through MeetingsDataService_MembersInjector. Every get() call
 * returns a new object and queries each provider again.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingsDataService_Factory implements Factory<MeetingsDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public MeetingsDataService_Factory(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public MeetingsDataService get() {
        MeetingsDataService instance = newInstance();
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        // Runs after the constructor's own injection, so the instance keeps the value from this
        // provider.
        MeetingsDataService_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static MeetingsDataService_Factory create(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new MeetingsDataService_Factory(apiInterfaceProvider, sessionManagerProvider);
    }

    public static MeetingsDataService newInstance() {
        return new MeetingsDataService();
    }
}
