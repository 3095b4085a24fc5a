/*
 * Injects the one field-level dependency of ExploreDataService, the inherited apiInterface, into
 * an existing instance. Its mapper and context come through the constructor, so they are not
 * handled here. Each injectMembers call asks the provider for a fresh value.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreDataService_MembersInjector implements MembersInjector<ExploreDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public ExploreDataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<ExploreDataService> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new ExploreDataService_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(ExploreDataService instance) {
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    }
}
