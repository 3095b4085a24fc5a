/*
 * Performs field injection on a ContactsDataService that already exists. injectMembers pulls one
 * value from each provider, then assigns apiInterface through the base-class injector and
 * sessionManager through the static helper below. ContactsDataService_Factory also calls that
 * static helper directly, so the helper must keep writing exactly this one field.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDataService_MembersInjector implements MembersInjector<ContactsDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public ContactsDataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<ContactsDataService> create(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ContactsDataService_MembersInjector(apiInterfaceProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(ContactsDataService instance) {
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectSessionManager(ContactsDataService instance, SessionManager sessionManager) {
        // Writes the protected field directly, which works because this class shares the service's
        // package.
        instance.sessionManager = sessionManager;
    }
}
