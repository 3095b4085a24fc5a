/*
 * Builds UserDataService objects for Dagger in two steps. get() calls the constructor with a
 * session manager and a token provider, then sets the API interface field through the base-class
 * injector. create() wraps the three providers into a factory, while newInstance() only runs the
 * constructor and leaves the field assignment to the caller.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.FirebaseTokenProvider;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataService_Factory implements Factory<UserDataService> {

    /**
     * Every get() call asks each provider again, so whether two services share a session manager
     * or token provider depends on how those providers are scoped.
     */
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<FirebaseTokenProvider> firebaseTokenProvider;
    private final Provider<ApiInterface> apiInterfaceProvider;

    public UserDataService_Factory(Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseTokenProvider> firebaseTokenProvider,
            Provider<ApiInterface> apiInterfaceProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.firebaseTokenProvider = firebaseTokenProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public UserDataService get() {
        UserDataService instance = new UserDataService(sessionManagerProvider.get(), firebaseTokenProvider.get());
        // This runs after the constructor returns, so the value stored here replaces whatever the
        // DataService constructor left in apiInterface.
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    public static UserDataService_Factory create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseTokenProvider> firebaseTokenProvider,
            Provider<ApiInterface> apiInterfaceProvider) {
        return new UserDataService_Factory(sessionManagerProvider, firebaseTokenProvider, apiInterfaceProvider);
    }

    public static UserDataService newInstance(
            SessionManager sessionManager, FirebaseTokenProvider firebaseTokenProvider) {
        return new UserDataService(sessionManager, firebaseTokenProvider);
    }
}
