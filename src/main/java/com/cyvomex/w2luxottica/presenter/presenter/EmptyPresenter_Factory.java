/*
 * Dagger factory for EmptyPresenter; the presenter needs no dependencies, so one shared factory
 * instance serves all callers, while get() and newInstance() each build a new presenter.
 */
package com.cyvomex.w2luxottica.presenter.presenter;

import dagger.internal.Factory;

public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  private static final EmptyPresenter_Factory INSTANCE = new EmptyPresenter_Factory();

  @Override
  public EmptyPresenter get() {
    return new EmptyPresenter();
  }

  public static EmptyPresenter_Factory create() {
    return INSTANCE;
  }

  public static EmptyPresenter newInstance() {
    return new EmptyPresenter();
  }
}
