/*
 * Assigns the two field dependencies of an existing MeetingsDataService: apiInterface through the
 * base-class injector and sessionManager through the static helper. MeetingsDataService_Factory
 * also calls that helper directly. The providers are queried on each injectMembers call, so
 * nothing is cached here.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingsDataService_MembersInjector implements MembersInjector<MeetingsDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public MeetingsDataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<MeetingsDataService> create(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new MeetingsDataService_MembersInjector(apiInterfaceProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(MeetingsDataService instance) {
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectSessionManager(MeetingsDataService instance, SessionManager sessionManager) {
        // Writes the protected field directly, which works only because this class is in the same
        // package as the service.
        instance.sessionManager = sessionManager;
    }
}
