/*
 * Injects only the inherited apiInterface into an existing ReservationDataService, because its
 * session manager and once-per-day event manager come through the constructor. The provider is
 * asked for a value on every injectMembers call, and nothing else on the instance is touched.
 */
package com.cyvomex.w2luxottica.model.data.service;

import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationDataService_MembersInjector implements MembersInjector<ReservationDataService> {
    private final Provider<ApiInterface> apiInterfaceProvider;

    public ReservationDataService_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    public static MembersInjector<ReservationDataService> create(Provider<ApiInterface> apiInterfaceProvider) {
        return new ReservationDataService_MembersInjector(apiInterfaceProvider);
    }

    @Override
    public void injectMembers(ReservationDataService instance) {
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    }
}
