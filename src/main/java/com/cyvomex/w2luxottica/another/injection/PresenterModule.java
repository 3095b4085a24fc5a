/*
 * Empty Dagger module listed in AppComponent that contributes no bindings.
 */
package com.cyvomex.w2luxottica.another.injection;

import dagger.Module;

@Module
public class PresenterModule {
}
