/*
 * Builds TabExplorePresenter instances for Dagger. get() constructs the presenter and then sets
 * its two fields from the stored providers, using TabExplorePresenter_MembersInjector's static
 * setters. newInstance only calls the constructor.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabExplorePresenter_Factory implements Factory<TabExplorePresenter> {
  private final Provider<ExploreDataService> exploreDataServiceProvider;

  private final Provider<ExploreManager> exploreManagerProvider;

  public TabExplorePresenter_Factory(Provider<ExploreDataService> exploreDataServiceProvider,
      Provider<ExploreManager> exploreManagerProvider) {
    this.exploreDataServiceProvider = exploreDataServiceProvider;
    this.exploreManagerProvider = exploreManagerProvider;
  }

  @Override
  public TabExplorePresenter get() {
    // The constructor injects through App's component first. The two setters below then replace
    // the data service and manager with the values from these providers.
    TabExplorePresenter instance = new TabExplorePresenter();
    TabExplorePresenter_MembersInjector.injectExploreDataService(instance, exploreDataServiceProvider.get());
    TabExplorePresenter_MembersInjector.injectExploreManager(instance, exploreManagerProvider.get());
    return instance;
  }

  public static TabExplorePresenter_Factory create(
      Provider<ExploreDataService> exploreDataServiceProvider,
      Provider<ExploreManager> exploreManagerProvider) {
    return new TabExplorePresenter_Factory(exploreDataServiceProvider, exploreManagerProvider);
  }

  /**
   * Skips the provider setters, so the fields keep whatever the constructor's App injection
   * assigned.
   */
  public static TabExplorePresenter newInstance() {
    return new TabExplorePresenter();
  }
}
