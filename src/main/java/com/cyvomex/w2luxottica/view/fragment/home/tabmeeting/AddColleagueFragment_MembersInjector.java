/*
 * Dagger member injector for AddColleagueFragment. It fills the presenter and contactManager
 * fields from their providers. injectMembers takes a value from each provider on every call and
 * assigns the presenter first, then the manager. The static inject methods write the protected
 * fields directly, which works because this class is in the fragment's package.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabmeeting;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.presenter.presenter.home.AddColleaguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddColleagueFragment_MembersInjector implements MembersInjector<AddColleagueFragment> {
  private final Provider<AddColleaguePresenter> presenterProvider;

  private final Provider<ColleagueManager> contactManagerProvider;

  public AddColleagueFragment_MembersInjector(
      Provider<AddColleaguePresenter> presenterProvider,
      Provider<ColleagueManager> contactManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.contactManagerProvider = contactManagerProvider;
  }

  public static MembersInjector<AddColleagueFragment> create(
      Provider<AddColleaguePresenter> presenterProvider,
      Provider<ColleagueManager> contactManagerProvider) {
    return new AddColleagueFragment_MembersInjector(presenterProvider, contactManagerProvider);
  }

  @Override
  public void injectMembers(AddColleagueFragment instance) {
    // The two assignments do not depend on each other; the order only sets which provider is asked
    // first.
    injectPresenter(instance, presenterProvider.get());
    injectContactManager(instance, contactManagerProvider.get());
  }

  public static void injectPresenter(
      AddColleagueFragment instance, AddColleaguePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContactManager(
      AddColleagueFragment instance, ColleagueManager contactManager) {
    instance.contactManager = contactManager;
  }
}
