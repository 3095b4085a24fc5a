/*
 * Creates ExploreDataService instances. The mapper and context go through the constructor, and the
 * base-class field apiInterface is assigned afterwards by the base-class injector. Each get() call
 * asks every provider for a value and returns a new object.
 */
package com.cyvomex.w2luxottica.model.data.service;

import android.content.Context;

import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;
import com.cyvomex.w2luxottica.presenter.mapper.ExploreMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreDataService_Factory implements Factory<ExploreDataService> {
    private final Provider<ExploreMapper> exploreMapperProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ApiInterface> apiInterfaceProvider;

    /**
     * The providers are only stored here, and no value is requested from them until get() runs.
     */
    public ExploreDataService_Factory(Provider<ExploreMapper> exploreMapperProvider,
            Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
        this.exploreMapperProvider = exploreMapperProvider;
        this.contextProvider = contextProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public ExploreDataService get() {
        // The constructor needs the mapper and context up front, so they are resolved before the
        // object exists. apiInterface can only be set once the instance has been returned.
        ExploreDataService instance = newInstance(exploreMapperProvider.get(), contextProvider.get());
        DataService_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
        return instance;
    }

    public static ExploreDataService_Factory create(Provider<ExploreMapper> exploreMapperProvider,
            Provider<Context> contextProvider, Provider<ApiInterface> apiInterfaceProvider) {
        return new ExploreDataService_Factory(exploreMapperProvider, contextProvider, apiInterfaceProvider);
    }

    public static ExploreDataService newInstance(ExploreMapper exploreMapper, Context context) {
        return new ExploreDataService(exploreMapper, context);
    }
}
