/*
 * Supplies the logouter and session manager of a GeneralSettingsFragment from two Dagger
 * providers. injectMembers takes one instance from each provider and passes it to the static
 * setter for that field.
 */
package com.cyvomex.w2luxottica.view.fragment.settings.general;

import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.Logouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  private final Provider<Logouter> logouterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The providers are only stored; nothing is fetched until injectMembers runs.
   */
  public GeneralSettingsFragment_MembersInjector(Provider<Logouter> logouterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.logouterProvider = logouterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that want a MembersInjector.
   */
  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<Logouter> logouterProvider, Provider<SessionManager> sessionManagerProvider) {
    return new GeneralSettingsFragment_MembersInjector(logouterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // Each call asks both providers again, so the fragment gets whatever instance each provider's
    // scope yields at that moment.
    injectLogouter(instance, logouterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the fragment's
   * package.
   */
  public static void injectLogouter(GeneralSettingsFragment instance, Logouter logouter) {
    instance.logouter = logouter;
  }

  public static void injectSessionManager(GeneralSettingsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
