/*
 * Fills the back navigator and session manager fields of a SettingsFragment from two Dagger
 * providers. injectMembers fetches one instance from each provider and passes it to the matching
 * static setter, and each setter can also be called on its own.
 */
package com.cyvomex.w2luxottica.view.fragment.settings;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.util.BackNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BackNavigator> backNavigatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without calling them; instances are fetched only when injectMembers runs.
   */
  public SettingsFragment_MembersInjector(Provider<BackNavigator> backNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.backNavigatorProvider = backNavigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BackNavigator> backNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SettingsFragment_MembersInjector(backNavigatorProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The back navigator is set before the session manager, and neither setter reads the other
    // field.
    injectBackNavigator(instance, backNavigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns the protected field directly, which works from the fragment's own package.
   */
  public static void injectBackNavigator(SettingsFragment instance,
      BackNavigator backNavigator) {
    instance.backNavigator = backNavigator;
  }

  public static void injectSessionManager(SettingsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
