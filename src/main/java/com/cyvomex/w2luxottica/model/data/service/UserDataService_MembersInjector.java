/*
 * Sets the API interface field on a UserDataService that already exists. The field is declared in
 * DataService, so the assignment is handed to that class's injector.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataService_MembersInjector implements MembersInjector<UserDataService> {

    private final Provider<ApiInterface> apiInterfaceProvider;

    public UserDataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<UserDataService> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new UserDataService_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(UserDataService instance) {
        // The provider is asked again on each call, and calling this twice on the same instance
        // just overwrites the field.
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    }
}
