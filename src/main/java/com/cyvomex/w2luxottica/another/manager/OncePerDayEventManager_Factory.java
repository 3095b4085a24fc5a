/*
 * Supplies OncePerDayEventManager to Dagger, passing it a Context taken from an injected provider.
 */
package com.cyvomex.w2luxottica.another.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OncePerDayEventManager_Factory implements Factory<OncePerDayEventManager> {
 /**
  * Kept as a provider so that get asks it for the Context on each call.
  */
 private final Provider<Context> contextProvider;

 public OncePerDayEventManager_Factory(Provider<Context> contextProvider) {
  this.contextProvider = contextProvider;
 }

 @Override
 public OncePerDayEventManager get() {
  return new OncePerDayEventManager(contextProvider.get());
 }

 /**
  * Because this factory carries a provider, create builds a new factory each time instead of
  * sharing one.
  */
 public static OncePerDayEventManager_Factory create(Provider<Context> contextProvider) {
  return new OncePerDayEventManager_Factory(contextProvider);
 }

 /**
  * Bypasses the provider for callers that already hold a Context.
  */
 public static OncePerDayEventManager newInstance(Context context) {
  return new OncePerDayEventManager(context);
 }
}
