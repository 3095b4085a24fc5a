/*
 * Assigns the protected apiInterface field of DataService in one of two ways: through the
 * MembersInjector contract with its own provider, or through the static method that the
 * UserDataService factory and injector call.
 */
package com.cyvomex.w2luxottica.model.data.service.base;

import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataService_MembersInjector implements MembersInjector<DataService> {

    private final Provider<ApiInterface> apiInterfaceProvider;

    public DataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<DataService> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new DataService_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(DataService instance) {
        injectApiInterface(instance, apiInterfaceProvider.get());
    }

    /**
     * This class must stay in DataService's package to reach the protected field, so callers
     * elsewhere go through this method. A null apiInterface is stored as is.
     */
    public static void injectApiInterface(DataService instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }
}
