package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * Drives the app as a user would, from MainActivity, against the back-end replacement started in
 * this process. Robolectric is the host: it starts the manifest's content providers, as a device
 * does before the application runs, then the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected static BackendServer backend;

    protected MainActivity activity;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void resetBackend() {
        backend.reset();
    }

    /** The host's part: the manifest's providers, then MainActivity, then the splash's 2 s. */
    protected MainActivity launch() {
        startProviders();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
        return activity;
    }

    static void startProviders() {
        try {
            App app = App.get();
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(
                    app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (ProviderInfo provider : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type =
                        (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.setupContentProvider(type, provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until nothing is left, including answers that the server sends. */
    protected void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                idle();
                return;
            }
            sleep(20);
        }
        fail("Timed out waiting for " + what + "; the screen shows " + screenTexts());
    }

    protected void waitForText(String text) {
        waitUntil("\"" + text + "\"", () -> findText(text) != null);
    }

    /** The visible view whose text is the given one (a button, a label…), or null. */
    protected TextView findText(String text) {
        List<TextView> found = visible(TextView.class, v -> text.contentEquals(v.getText()));
        return found.isEmpty() ? null : found.get(0);
    }

    protected void click(String text) {
        waitForText(text);
        clickView(findText(text));
    }

    protected void clickView(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    protected void clickId(int id) {
        clickView(visibleById(id));
    }

    protected void type(int id, String text) {
        EditText editText = (EditText) visibleById(id);
        assertNotNull(editText);
        editText.setText(text);
        idle();
    }

    protected View visibleById(int id) {
        List<View> found = visible(View.class, v -> v.getId() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Selects the home screen's tab at that position. */
    protected void selectTab(int position) {
        List<TabLayout> tabLayouts = visible(TabLayout.class, v -> true);
        TabLayout tabs = tabLayouts.get(tabLayouts.size() - 1);
        tabs.getTabAt(position).select();
        idle();
    }

    /** The texts that the screen shows, in layout order (dialogs included). */
    protected List<String> screenTexts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : visible(TextView.class, v -> v.getText().length() > 0)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    protected <T extends View> List<T> visible(Class<T> type, Predicate<T> filter) {
        List<T> found = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            collect(windows.getRootView(name), type, filter, found);
        }
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, Predicate<T> filter, List<T> found) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) return;
        if (type.isInstance(view) && filter.test(type.cast(view))) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, filter, found);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
