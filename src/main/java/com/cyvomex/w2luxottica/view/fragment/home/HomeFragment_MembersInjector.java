/*
 * Dagger members injector for HomeFragment. It holds one Provider per @Inject field. injectMembers
 * asks each provider for a value and passes it to a static inject method, which writes the field
 * directly. The static methods can also be called on their own with values already in hand.
 */
package com.cyvomex.w2luxottica.view.fragment.home;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.BackNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes HomeFragment's three injected fields directly, in declaration order.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OptionMenuIconProvider> optionMenuIconProviderProvider;

  /**
   * Providers are only stored here; no instance is fetched until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<BackNavigator> backNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OptionMenuIconProvider> optionMenuIconProviderProvider) {
    this.backNavigatorProvider = backNavigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.optionMenuIconProviderProvider = optionMenuIconProviderProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<BackNavigator> backNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OptionMenuIconProvider> optionMenuIconProviderProvider) {
    return new HomeFragment_MembersInjector(backNavigatorProvider, sessionManagerProvider, optionMenuIconProviderProvider);
  }

  /**
   * Each call fetches values from the providers again, so whether instances are shared across
   * injections depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectBackNavigator(instance, backNavigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectOptionMenuIconProvider(instance, optionMenuIconProviderProvider.get());
  }

  /**
   * These field writes need package access: the injector sits in HomeFragment's package and the
   * fields are protected.
   */
  public static void injectBackNavigator(HomeFragment instance, BackNavigator backNavigator) {
    instance.backNavigator = backNavigator;
  }

  public static void injectSessionManager(HomeFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectOptionMenuIconProvider(HomeFragment instance,
      OptionMenuIconProvider optionMenuIconProvider) {
    instance.optionMenuIconProvider = optionMenuIconProvider;
  }
}
