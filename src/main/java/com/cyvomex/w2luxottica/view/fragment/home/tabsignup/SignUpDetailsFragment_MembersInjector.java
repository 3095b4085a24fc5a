/*
 * Supplies the sign-up details fragment's presenter for Dagger: it keeps a provider and, on
 * injectMembers, writes a newly provided presenter into the fragment's field.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabsignup;

import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpDetailsFragment_MembersInjector implements MembersInjector<SignUpDetailsFragment>
{
	private final Provider<SignUpDetailsPresenter> presenterProvider;

	public SignUpDetailsFragment_MembersInjector(Provider<SignUpDetailsPresenter> presenterProvider)
	{
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<SignUpDetailsFragment> create(Provider<SignUpDetailsPresenter> presenterProvider)
	{
		return new SignUpDetailsFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(SignUpDetailsFragment instance)
	{
		// Asks the provider again on each injection; any sharing of presenters comes from the
		// provider's scope.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Assigns the protected field directly, which is allowed because this class is in the
	 * fragment's package.
	 */
	public static void injectPresenter(SignUpDetailsFragment instance, SignUpDetailsPresenter presenter)
	{
		instance.presenter = presenter;
	}
}
