/*
 * Injects a ColleaguePickerFragment by asking its provider for a presenter on every injectMembers
 * call and handing it to the base dialog fragment's injectPresenter. create is a static factory
 * that does the same as the constructor.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

import com.cyvomex.w2luxottica.presenter.presenter.home.ColleaguePickerPresenter;
import com.cyvomex.w2luxottica.view.fragment.base.PresenterFullScreenDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColleaguePickerFragment_MembersInjector implements MembersInjector<ColleaguePickerFragment> {
  private final Provider<ColleaguePickerPresenter> presenterProvider;

  public ColleaguePickerFragment_MembersInjector(
      Provider<ColleaguePickerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColleaguePickerFragment> create(
      Provider<ColleaguePickerPresenter> presenterProvider) {
    return new ColleaguePickerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColleaguePickerFragment instance) {
    // Makes one provider.get call per injection; whether that gives a new or a shared presenter
    // depends on how the provider is scoped.
    PresenterFullScreenDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
