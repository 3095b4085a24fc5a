package com.cyvomex.w2luxottica.presenter.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new MeetingMapper on every get(). create() always returns the one
 * shared factory, while newInstance() builds a mapper directly without a factory.
 */
public final class MeetingMapper_Factory implements Factory<MeetingMapper> {
  private static final MeetingMapper_Factory INSTANCE = new MeetingMapper_Factory();

  @Override
  public MeetingMapper get() {
    return new MeetingMapper();
  }

  public static MeetingMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link MeetingMapper#MeetingMapper()}. */
  public static MeetingMapper newInstance() {
    return new MeetingMapper();
  }
}
