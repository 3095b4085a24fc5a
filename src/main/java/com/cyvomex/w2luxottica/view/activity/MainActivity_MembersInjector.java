/*
 * Dagger members injector that fills MainActivity's backNavigator field from a Provider.
 * injectMembers asks the provider for an instance on each call and passes it to the static
 * injectBackNavigator, which assigns the field. create is a factory equivalent to the constructor.
 */
package com.cyvomex.w2luxottica.view.activity;

import com.cyvomex.w2luxottica.another.util.BackNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BackNavigator> backNavigatorProvider;

  public MainActivity_MembersInjector(Provider<BackNavigator> backNavigatorProvider) {
    this.backNavigatorProvider = backNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BackNavigator> backNavigatorProvider) {
    return new MainActivity_MembersInjector(backNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectBackNavigator(instance, backNavigatorProvider.get());
  }

  public static void injectBackNavigator(MainActivity instance, BackNavigator backNavigator) {
    // A direct field write, which works because the field is not private and this class is in
    // MainActivity's package.
    instance.backNavigator = backNavigator;
  }
}
