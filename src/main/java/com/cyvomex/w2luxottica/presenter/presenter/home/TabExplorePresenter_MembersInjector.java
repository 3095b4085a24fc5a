/*
 * Sets the explore data service and explore manager fields of an existing TabExplorePresenter.
 * injectMembers draws one value from each stored Provider and hands it to the matching static
 * setter. TabExplorePresenter_Factory also calls these setters after constructing a presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabExplorePresenter_MembersInjector implements MembersInjector<TabExplorePresenter> {
  private final Provider<ExploreDataService> exploreDataServiceProvider;

  private final Provider<ExploreManager> exploreManagerProvider;

  public TabExplorePresenter_MembersInjector(Provider<ExploreDataService> exploreDataServiceProvider,
      Provider<ExploreManager> exploreManagerProvider) {
    this.exploreDataServiceProvider = exploreDataServiceProvider;
    this.exploreManagerProvider = exploreManagerProvider;
  }

  public static MembersInjector<TabExplorePresenter> create(
      Provider<ExploreDataService> exploreDataServiceProvider,
      Provider<ExploreManager> exploreManagerProvider) {
    return new TabExplorePresenter_MembersInjector(exploreDataServiceProvider, exploreManagerProvider);
  }

  @Override
  public void injectMembers(TabExplorePresenter instance) {
    // The data service is set before the manager. One get() is made per provider for each call.
    injectExploreDataService(instance, exploreDataServiceProvider.get());
    injectExploreManager(instance, exploreManagerProvider.get());
  }

  /**
   * The setter writes the protected field directly, with no null check, which requires being in
   * the same package.
   */
  public static void injectExploreDataService(TabExplorePresenter instance, ExploreDataService exploreDataService) {
    instance.exploreDataService = exploreDataService;
  }

  public static void injectExploreManager(TabExplorePresenter instance, ExploreManager exploreManager) {
    instance.exploreManager = exploreManager;
  }
}
