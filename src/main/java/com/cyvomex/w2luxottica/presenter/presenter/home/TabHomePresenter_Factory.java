/*
 * Builds TabHomePresenter instances for Dagger through constructor injection. get() calls the
 * constructor with one value from each stored Provider. newInstance does the same with values the
 * caller supplies.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabHomePresenter_Factory implements Factory<TabHomePresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ExploreDataService> exploreDataServiceProvider;

  public TabHomePresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ExploreDataService> exploreDataServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.exploreDataServiceProvider = exploreDataServiceProvider;
  }

  @Override
  public TabHomePresenter get() {
    // The arguments follow the constructor's order: session manager first, then explore data
    // service. Each call returns a new presenter.
    return new TabHomePresenter(sessionManagerProvider.get(), exploreDataServiceProvider.get());
  }

  public static TabHomePresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<ExploreDataService> exploreDataServiceProvider) {
    return new TabHomePresenter_Factory(sessionManagerProvider, exploreDataServiceProvider);
  }

  public static TabHomePresenter newInstance(SessionManager sessionManager, ExploreDataService exploreDataService) {
    return new TabHomePresenter(sessionManager, exploreDataService);
  }
}
