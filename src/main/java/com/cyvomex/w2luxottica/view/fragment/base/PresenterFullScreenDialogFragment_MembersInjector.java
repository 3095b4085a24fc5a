/*
 * Dagger members injector for the full-screen presenter dialog fragment. injectMembers asks the
 * provider for a presenter and writes it straight into the fragment's presenter field.
 */
package com.cyvomex.w2luxottica.view.fragment.base;

import com.cyvomex.w2luxottica.presenter.presenter.base.BasePresenter;
import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFullScreenDialogFragment_MembersInjector<V extends ViewInterface, P extends BasePresenter<V>> implements MembersInjector<PresenterFullScreenDialogFragment<V, P>> {
  private final Provider<P> presenterProvider;

  public PresenterFullScreenDialogFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <V extends ViewInterface, P extends BasePresenter<V>> MembersInjector<PresenterFullScreenDialogFragment<V, P>> create(
      Provider<P> presenterProvider) {
    // Only the provider is held, so no presenter is fetched until injection happens.
    return new PresenterFullScreenDialogFragment_MembersInjector<V, P>(presenterProvider);}

  @Override
  public void injectMembers(PresenterFullScreenDialogFragment<V, P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller write a given presenter directly, without an injector
   * instance or a provider.
   */
  public static <V extends ViewInterface, P extends BasePresenter<V>> void injectPresenter(
      PresenterFullScreenDialogFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
