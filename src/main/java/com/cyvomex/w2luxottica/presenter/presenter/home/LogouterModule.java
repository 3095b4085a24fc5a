package com.cyvomex.w2luxottica.presenter.presenter.home;

import dagger.Binds;
import dagger.Module;

/**
 * Binds Logouter to LuxLogouter, so injecting the interface yields the Cyvomex implementation.
 */
@Module
public interface LogouterModule {

    @Binds
    Logouter bindLogouter(LuxLogouter logouter);

}
