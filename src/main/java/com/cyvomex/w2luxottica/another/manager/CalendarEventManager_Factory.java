/*
 * Supplies CalendarEventManager to Dagger: create hands out one shared, stateless factory, while
 * get and newInstance each construct a new manager that reloads the meeting list from storage.
 */
package com.cyvomex.w2luxottica.another.manager;

import dagger.internal.Factory;

public final class CalendarEventManager_Factory implements Factory<CalendarEventManager> {
  private static final CalendarEventManager_Factory INSTANCE = new CalendarEventManager_Factory();

  @Override
  public CalendarEventManager get() {
    return new CalendarEventManager();
  }

  public static CalendarEventManager_Factory create() {
    return INSTANCE;
  }

  public static CalendarEventManager newInstance() {
    return new CalendarEventManager();
  }
}
