/*
 * Fills an ExploreDetailsFragment's two injected fields, its presenter and its ExploreManager.
 * create and the constructor keep one provider per field. injectMembers asks each provider once
 * and assigns the results through the static setters, which also let other code set a single field
 * directly.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.ExploreDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreDetailsFragment_MembersInjector
        implements MembersInjector<ExploreDetailsFragment> {

    private final Provider<ExploreDetailsPresenter> presenterProvider;
    private final Provider<ExploreManager> exploreManagerProvider;

    public ExploreDetailsFragment_MembersInjector(Provider<ExploreDetailsPresenter> presenterProvider,
                                                  Provider<ExploreManager> exploreManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.exploreManagerProvider = exploreManagerProvider;
    }

    public static MembersInjector<ExploreDetailsFragment> create(
            Provider<ExploreDetailsPresenter> presenterProvider,
            Provider<ExploreManager> exploreManagerProvider) {
        return new ExploreDetailsFragment_MembersInjector(
                presenterProvider,
                exploreManagerProvider);
    }

    @Override
    public void injectMembers(ExploreDetailsFragment instance) {

        // Both fields are written on every call, replacing any earlier values with whatever the
        // providers return at that moment.
        injectPresenter(instance, presenterProvider.get());
        injectExploreManager(instance, exploreManagerProvider.get());
    }

    public static void injectPresenter(ExploreDetailsFragment instance, ExploreDetailsPresenter presenter) {
        // This is a direct field write, which works because the field is protected and this class
        // shares the fragment's package.
        instance.presenter = presenter;
    }

    public static void injectExploreManager(ExploreDetailsFragment instance, ExploreManager exploreManager) {
        instance.exploreManager = exploreManager;
    }

}
