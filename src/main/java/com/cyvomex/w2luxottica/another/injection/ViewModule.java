/*
 * Binds BackNavigator; being @Singleton, one instance per AppComponent is shared by every class
 * that injects it.
 */
package com.cyvomex.w2luxottica.another.injection;

import com.cyvomex.w2luxottica.another.util.BackNavigator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ViewModule {

    @Provides
    @Singleton
    protected BackNavigator provideNavigator() {
        return new BackNavigator();
    }

}
