/*
 * Supplies the presenter to a ReservationDetailsFragment. injectMembers asks the provider for a
 * value on each call, and injectPresenter writes that value into the fragment's package-visible
 * field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_reservations;

import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailsFragment_MembersInjector implements MembersInjector<ReservationDetailsFragment> {
    /**
     * A provider is held instead of a single presenter, so each injection takes whatever the
     * provider returns at that moment.
     */
    private final Provider<ReservationDetailsPresenter> presenterProvider;

    public ReservationDetailsFragment_MembersInjector(Provider<ReservationDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReservationDetailsFragment> create(Provider<ReservationDetailsPresenter> presenterProvider) {
        return new ReservationDetailsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ReservationDetailsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ReservationDetailsFragment instance, ReservationDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
