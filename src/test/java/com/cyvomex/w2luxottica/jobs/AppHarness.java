package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkManagerImpl;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.cyvomex.w2luxottica.view.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.tbruyelle.rxpermissions.PermissionRequestActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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

    protected ActivityController<MainActivity> controller;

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
        // Each test starts again from the server's seed state.
        backend.reset();
    }

    /**
     * The host's part: a device id, the manifest's providers, then MainActivity, then the
     * splash's 2 s.
     */
    protected MainActivity launch() {
        // The fixed device id is written before the providers and the activity start.
        Settings.Secure.putString(App.get().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        startProviders();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Advancing the clock 2 s takes the splash past its delay. idle() then runs whatever that
        // released, including the server's answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
        return activity;
    }

    /** A configuration change: the activity is made again, and starts again at the splash. */
    protected void recreate() {
        // The new activity instance replaces the old one, so later lookups go through the fresh
        // object.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
    }

    /** The employee's sign-in: the sign-in tab, "Employee", the credentials, "Sign in". */
    protected void signInAsEmployee(String username, String password) {
        launch();
        selectTab(1);
        click(text(R.string.btn_title_lux_employee));
        type(R.id.username_edit_text, username);
        type(R.id.password_edit_text, password);
        clickId(R.id.login_button);
    }

    /** The employee's sign-in for the seed employee mario.rossi, up to the employee's home screen. */
    protected void signInAsMario() {
        signInAsEmployee("mario.rossi", "password1");
        waitForText(text(R.string.home_employee_title));
    }

    /** A visitor's registration: the sign-in tab, the visitor's kind, the form with the privacy box, "Confirm". */
    protected void registerVisitor(int kindButton, String firstName, String lastName, String company, String email) {
        launch();
        selectTab(1);
        click(text(kindButton));
        type(R.id.guest_name_edit_text, firstName);
        type(R.id.surname_edit_text, lastName);
        if (company != null) type(R.id.company_edit_text, company);
        type(R.id.guest_email_edit_text, email);
        clickId(R.id.checkbox_image_button);
        clickId(R.id.confirm_button);
        waitForText(text(R.string.verify));
    }

    /** A visitor's registration and activation: registers, follows the mail's link (on the server), waits on the verify screen. */
    protected void signInAsVisitor(int kindButton, String firstName, String lastName, String company, String email) {
        registerVisitor(kindButton, firstName, lastName, company, email);
        backend.enableVisitor(email);
        selectTab(1);
        waitUntil("the activation", () -> findText(text(R.string.resend_email)) == null);
    }

    /** Answers, as the user would, the request that RxPermissions made through its activity. */
    protected void answerPermissionRequest(boolean grant) {
        // Skips any other started activities until the RxPermissions one. The test fails if the
        // queue runs out first.
        Intent request;
        do {
            request = shadowOf(App.get()).getNextStartedActivity();
            assertNotNull("no permission request", request);
        } while (!request.getComponent().getClassName().equals(PermissionRequestActivity.class.getName()));
        PermissionRequestActivity asker = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        String[] asked = shadowOf(asker).getLastRequestedPermission().requestedPermissions;
        int[] answers = new int[asked.length];
        Arrays.fill(answers, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Only a grant is also recorded on the application, so later permission checks see it. A
        // denial leaves the application's permissions unchanged.
        if (grant) shadowOf(App.get()).grantPermissions(asked);
        // The answer goes back under the request code of the same request.
        asker.onRequestPermissionsResult(shadowOf(asker).getLastRequestedPermission().requestCode, asked, answers);
        idle();
    }

    /** The added fragment of that type, searched through all fragment managers; or null. */
    protected <T extends Fragment> T findFragment(Class<T> type) {
        return findFragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            // The search only descends into added fragments, so the children of a detached
            // fragment are never returned.
            T found = fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The settings icon on the toolbar of the home screen. */
    protected void openSettings() {
        // The menu item is matched by its title. get(0) throws when no such item is visible.
        clickView(visible(androidx.appcompat.view.menu.ActionMenuItemView.class,
                v -> text(R.string.home_settings).contentEquals(v.getItemData().getTitle())).get(0));
    }

    protected String text(int stringId) {
        return App.get().getString(stringId);
    }

    public static void startProviders() {
        try {
            // WorkManager keeps its instance in statics, which outlive each test's application.
            java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            field.setAccessible(true);
            WorkManagerImpl previous = (WorkManagerImpl) field.get(null);
            // The old database is closed before its instance is dropped.
            if (previous != null) previous.getWorkDatabase().close();
            field.set(null, null);
            WorkManagerImpl.setDelegate(null);
            App app = App.get();
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(
                    app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // With no providers declared, nothing is started.
            if (providers == null) return;
            for (ProviderInfo provider : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type =
                        (Class<? extends ContentProvider>) Class.forName(provider.name);
                // Each provider is created under its manifest authority, as a device does before
                // the application runs.
                Robolectric.setupContentProvider(type, provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger's tap at that point of the view. */
    protected void tapAt(View view, float x, float y) {
        // Down and up are 50 ms apart at the same point, which makes a tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Runs the main looper until nothing is left, including answers that the server sends. */
    protected void idle() {
        // Ten rounds of idle plus 20 ms sleeps, about 200 ms, give other threads time to post
        // their answers. The final idle runs what the last sleep let in.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp's threads). */
    protected void waitUntil(String what, BooleanSupplier condition) {
        // The wait is at most 500 × 20 ms, about 10 s. It then fails and lists the screen's texts.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // Once the condition holds, the work it triggered is drained as well.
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

    /** The visible view whose text is the given one, or else starts with it; or null. */
    protected TextView findText(String text) {
        // An exact match wins over a longer text that merely starts with the same words.
        List<TextView> found = visible(TextView.class, v -> text.contentEquals(v.getText()));
        if (found.isEmpty()) {
            found = visible(TextView.class, v -> v.getText().toString().startsWith(text));
        }
        return found.isEmpty() ? null : found.get(0);
    }

    protected void click(String text) {
        waitForText(text);
        clickView(findText(text));
    }

    protected void clickView(View view) {
        assertNotNull(view);
        View target = view;
        // Climbs to the first clickable ancestor, since a label is often not clickable itself. The
        // climb stops at the root.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Taps the row of a list dialog (AlertDialog items) that shows the text. */
    protected void clickItem(String text) {
        waitForText(text);
        View row = findText(text);
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    protected void clickId(int id) {
        clickView(visibleById(id));
    }

    protected void type(int id, String text) {
        // Fails on the cast if the id belongs to a view that is not an EditText.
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
        // When several TabLayouts are visible, the last one found in window and layout order is
        // used.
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
        // Every window root is searched, so dialogs and popups are included.
        for (String name : windows.getViewRootNames()) {
            collect(windows.getRootView(name), type, filter, found);
        }
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, Predicate<T> filter, List<T> found) {
        // A view that is not shown prunes its whole subtree.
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
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
