/*
 * Dagger factory that builds a new ContactMapper on every get(). create() always returns the one
 * shared factory, while newInstance() builds a mapper directly without a factory.
 */
package com.cyvomex.w2luxottica.presenter.mapper;

import dagger.internal.Factory;

public final class ContactMapper_Factory implements Factory<ContactMapper> {
  private static final ContactMapper_Factory INSTANCE = new ContactMapper_Factory();

  @Override
  public ContactMapper get() {
    return new ContactMapper();
  }

  public static ContactMapper_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ContactMapper#ContactMapper()}. */
  public static ContactMapper newInstance() {
    return new ContactMapper();
  }
}
