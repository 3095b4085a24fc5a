/*
 * Dagger Factory for AvailableAreaPickerPresenter. The presenter needs no dependencies, so one
 * shared factory instance serves every caller.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.internal.Factory;

public final class AvailableAreaPickerPresenter_Factory implements Factory<AvailableAreaPickerPresenter> {
  /**
   * Single shared instance that create returns.
   */
  private static final AvailableAreaPickerPresenter_Factory INSTANCE = new AvailableAreaPickerPresenter_Factory();

  @Override
  public AvailableAreaPickerPresenter get() {
    // Still builds a new presenter on every call.
    return new AvailableAreaPickerPresenter();
  }

  public static AvailableAreaPickerPresenter_Factory create() {
    return INSTANCE;
  }

  public static AvailableAreaPickerPresenter newInstance() {
    return new AvailableAreaPickerPresenter();
  }
}
