/*
 * Dagger factory for the fetcher: create returns one shared factory, while get and newInstance
 * build a new fetcher on every call, since the constructor takes no arguments.
 */
package com.cyvomex.w2luxottica.another.util;

import dagger.internal.Factory;

public final class PeriodicMetadataFetcher_Factory implements Factory<PeriodicMetadataFetcher> {
  private static final PeriodicMetadataFetcher_Factory INSTANCE = new PeriodicMetadataFetcher_Factory();

  @Override
  public PeriodicMetadataFetcher get() {
    return new PeriodicMetadataFetcher();
  }

  public static PeriodicMetadataFetcher_Factory create() {
    return INSTANCE;
  }

  public static PeriodicMetadataFetcher newInstance() {
    return new PeriodicMetadataFetcher();
  }
}
