/*
 * Hands the running App to the dependency graph as the Context binding, so every class that asks
 * for a Context gets this one application instance.
 */
package com.cyvomex.w2luxottica.another.injection;

import android.content.Context;

import com.cyvomex.w2luxottica.another.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * The application itself, so the Context outlives every screen.
     */
    @Provides
    @Singleton
    protected Context provideContext() {
        return app;
    }

}
