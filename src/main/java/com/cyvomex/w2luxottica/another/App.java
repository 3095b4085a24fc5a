/*
 * Starts the application once per process: it stores the application context in a static field,
 * builds the Dagger component from an AppModule, starts App Center analytics and crash reporting,
 * then initialises Paper storage.
 */
package com.cyvomex.w2luxottica.another;

import android.app.Application;
import android.content.Context;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.injection.AppComponent;
import com.cyvomex.w2luxottica.another.injection.AppModule;
import com.cyvomex.w2luxottica.another.injection.DaggerAppComponent;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import io.paperdb.Paper;

public class App extends Application {

    private AppComponent appComponent;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns null until onCreate has run initContext, and the cast assumes the stored application
     * context is this App.
     */
    public static App get() {
        return (App) App.getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because initPaper, and ModelModule's static base URL, both read the static
        // context.
        initContext();
        initAppComponent();
        initAppcenterCrashes();
        initPaper();
    }

    private void initContext() {
        App.context = getApplicationContext();
    }

    private void initAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    private void initAppcenterCrashes() {
        AppCenter.start(
                this,
                getString(R.string.appcenter_key),
                Analytics.class,
                Crashes.class
        );
    }

    private void initPaper() {
        Paper.init(App.getContext());
    }

}
