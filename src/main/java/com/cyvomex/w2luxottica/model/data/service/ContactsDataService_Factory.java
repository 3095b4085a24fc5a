/*
 * Builds ContactsDataService instances for the dependency graph. get() constructs one with the
 * no-argument constructor, then assigns apiInterface through the base-class injector and
 * sessionManager through this class's injector. Each get() call returns a new object, since this
 * factory keeps no instance of its own and asks both providers for a value on every call.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataService_Factory implements Factory<ContactsDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public ContactsDataService_Factory(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public ContactsDataService get() {
        ContactsDataService instance = newInstance();
        // The base-class field is set first and the subclass field second, and both overwrite
        // whatever the constructor's own injection assigned.
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        ContactsDataService_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static ContactsDataService_Factory create(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ContactsDataService_Factory(apiInterfaceProvider, sessionManagerProvider);
    }

    public static ContactsDataService newInstance() {
        return new ContactsDataService();
    }
}
