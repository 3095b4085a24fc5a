/*
 * Presenter for the sign-up tab: on start it hands the view the login options from
 * LoginOptionsProvider, and its nested View interface is the contract the screen implements.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOption;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOptionsProvider;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class TabSignUpPresenter extends BasePresenter<TabSignUpPresenter.View> {

	@Nonnull
	private final LoginOptionsProvider loginOptionsProvider;

	@Inject
	public TabSignUpPresenter(@Nonnull LoginOptionsProvider loginOptionsProvider) {
		this.loginOptionsProvider = loginOptionsProvider;
	}

	/**
	 * Does not call super.onStart. getView() is used without an attached check, so the view must
	 * already be attached when this runs.
	 */
	@Override
	public void onStart() {
		getView().showLoginOptions(loginOptionsProvider.get());
	}

	public interface View extends ViewInterface {
		void showLoginOptions(@Nonnull List<LoginOption> loginOptions);
	}
}
