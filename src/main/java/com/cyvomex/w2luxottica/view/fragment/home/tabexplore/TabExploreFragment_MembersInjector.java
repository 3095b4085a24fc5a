/*
 * Gives a TabExploreFragment its TabExplorePresenter: injectMembers takes one instance from the
 * stored provider and writes it into the fragment's protected presenter field through the static
 * injectPresenter, which other code may also call directly.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabexplore;

import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabExploreFragment_MembersInjector
        implements MembersInjector<TabExploreFragment> {

    private final Provider<TabExplorePresenter> presenterProvider;

    public TabExploreFragment_MembersInjector(
            Provider<TabExplorePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TabExploreFragment> create(
            Provider<TabExplorePresenter> presenterProvider) {
        return new TabExploreFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TabExploreFragment instance) {
        // A fresh get() runs on each call, so injecting again replaces the earlier presenter.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TabExploreFragment instance, TabExplorePresenter presenter) {
        instance.presenter = presenter;
    }

}
