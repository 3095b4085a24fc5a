/*
 * Supplies a TabContactsLuxotticanFragment with its EmptyPresenter: injectMembers takes one
 * instance from the stored provider and writes it into the fragment's presenter field through the
 * static injectPresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import com.cyvomex.w2luxottica.presenter.presenter.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContactsLuxotticanFragment_MembersInjector
        implements MembersInjector<TabContactsLuxotticanFragment> {
    private final Provider<EmptyPresenter> presenterProvider;

    public TabContactsLuxotticanFragment_MembersInjector(Provider<EmptyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TabContactsLuxotticanFragment>
    create(Provider<EmptyPresenter> presenterProvider) {
        return new TabContactsLuxotticanFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TabContactsLuxotticanFragment instance) {
        // A fresh get() runs on each call, so whether the same presenter comes back depends on how
        // the provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TabContactsLuxotticanFragment instance, EmptyPresenter presenter) {
        instance.presenter = presenter;
    }
}
