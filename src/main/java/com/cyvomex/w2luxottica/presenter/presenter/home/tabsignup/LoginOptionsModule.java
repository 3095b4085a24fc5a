/*
 * Makes Dagger supply LuxLoginOptionsProvider wherever a LoginOptionsProvider is injected.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup;

import dagger.Binds;
import dagger.Module;

@Module
public interface LoginOptionsModule {

    @Binds
    LoginOptionsProvider bind(LuxLoginOptionsProvider loginOptionsProvider);

}
