/*
 * Lets Dagger fill the sign-in fragment's presenter field: the constructor keeps a provider, and
 * injectMembers asks it for a presenter and writes it through injectPresenter.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import com.cyvomex.w2luxottica.presenter.presenter.home.EmployeeSignInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSignInFragment_MembersInjector implements MembersInjector<EmployeeSignInFragment>
{
    private final Provider<EmployeeSignInPresenter> presenterProvider;

    public EmployeeSignInFragment_MembersInjector(Provider<EmployeeSignInPresenter> presenterProvider)
    {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmployeeSignInFragment> create(Provider<EmployeeSignInPresenter> presenterProvider)
    {
        return new EmployeeSignInFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EmployeeSignInFragment instance)
    {
        // A presenter is fetched from the provider on each call, so whether fragments share one
        // depends on how the provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, which compiles because the field is package-visible and this
     * class shares the fragment's package.
     */
    public static void injectPresenter(EmployeeSignInFragment instance, EmployeeSignInPresenter presenter)
    {
        instance.presenter = presenter;
    }
}
