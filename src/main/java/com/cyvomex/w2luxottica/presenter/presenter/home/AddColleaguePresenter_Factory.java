/*
 * Dagger factory for AddColleaguePresenter: get() pulls a ColleagueManager from the provider on
 * each call and builds a new presenter with it, create() wraps a provider in a new factory, and
 * newInstance() builds a presenter from a manager the caller already has.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import com.cyvomex.w2luxottica.another.manager.ColleagueManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddColleaguePresenter_Factory implements Factory<AddColleaguePresenter> {
  private final Provider<ColleagueManager> contactManagerProvider;

  public AddColleaguePresenter_Factory(Provider<ColleagueManager> contactManagerProvider) {
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public AddColleaguePresenter get() {
    return new AddColleaguePresenter(contactManagerProvider.get());
  }

  public static AddColleaguePresenter_Factory create(
      Provider<ColleagueManager> contactManagerProvider) {
    return new AddColleaguePresenter_Factory(contactManagerProvider);
  }

  public static AddColleaguePresenter newInstance(ColleagueManager contactManager) {
    return new AddColleaguePresenter(contactManager);
  }
}
