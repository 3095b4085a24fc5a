/*
 * Assigns the presenter field of a NotificationsSettingsFragment from a provider. injectMembers
 * asks the provider on each call and hands the result to the static injectPresenter, which can
 * also be called with a presenter directly.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.notifications;

import com.cyvomex.w2luxottica.presenter.presenter.home.NotificationsSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector
    implements MembersInjector<NotificationsSettingsFragment> {

    private final Provider<NotificationsSettingsPresenter> presenterProvider;

    public NotificationsSettingsFragment_MembersInjector(
            Provider<NotificationsSettingsPresenter> presenterProvider
    ) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationsSettingsFragment> create(
            Provider<NotificationsSettingsPresenter> presenterProvider
    ) {
        return new NotificationsSettingsFragment_MembersInjector(
                presenterProvider
        );
    }

    @Override
    public void injectMembers(NotificationsSettingsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            NotificationsSettingsFragment instance,
            NotificationsSettingsPresenter presenter
    ) {
        // Direct write into the package-private field, which is why this injector lives in the
        // fragment's package.
        instance.presenter = presenter;
    }
}
