/*
 * Builds SignUpDetailsPresenter for Dagger. get calls the no-argument constructor, then sets
 * sessionManager and userDataService through SignUpDetailsPresenter_MembersInjector with the
 * values the two providers return at that call, so each call yields a new presenter. newInstance
 * only calls the constructor and relies on the injection the constructor does itself. create wraps
 * the two providers in a new factory.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpDetailsPresenter_Factory implements Factory<SignUpDetailsPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserDataService> userDataServiceProvider;

  public SignUpDetailsPresenter_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataService> userDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userDataServiceProvider = userDataServiceProvider;
  }

  @Override
  public SignUpDetailsPresenter get() {
    SignUpDetailsPresenter instance = new SignUpDetailsPresenter();
    SignUpDetailsPresenter_MembersInjector.injectSessionManager(instance,
        sessionManagerProvider.get());
    SignUpDetailsPresenter_MembersInjector.injectUserDataService(instance,
        userDataServiceProvider.get());
    return instance;
  }

  public static SignUpDetailsPresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserDataService> userDataServiceProvider) {
    return new SignUpDetailsPresenter_Factory(sessionManagerProvider, userDataServiceProvider);
  }

  public static SignUpDetailsPresenter newInstance() {
    return new SignUpDetailsPresenter();
  }
}
