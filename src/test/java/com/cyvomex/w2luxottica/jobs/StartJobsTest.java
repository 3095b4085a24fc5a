/*
 * Checks start-up: a session left in the default shared preferences restores an employee's home,
 * and the server's version numbers decide whether an update is forced or offered. Each test sets
 * the preferences or the backend's versions before launch(), so the splash reads them. A forced
 * update keeps its dialog showing after the update button and after back, while an optional one
 * can be dismissed without starting any activity.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash restores the session and checks the app's version (3.60.1) against the server's.
 * The settings from the home screen and the tabs of each session are in HomeFragmentTest.
 */
public class StartJobsTest extends AppHarness {

    @Test
    public void theSplashRestoresTheSessionOfTheLastRun() {
        // commit() writes the kind "e" and a token synchronously, before launch, so the splash
        // finds an employee session.
        PreferenceManager.getDefaultSharedPreferences(App.get()).edit()
                .putString("SessionManager_KEY_KIND", "e")
                .putString("SessionManager_KEY_ACCESS_TOKEN", "token-of-the-last-run").commit();
        launch();

        assertEquals(5, visible(TabLayout.class, v -> true).get(0).getTabCount());
        assertNotNull(findText(text(R.string.home_employee_title)));
    }

    @Test
    public void versionBelowTheMinimumBlocksTheApp() {
        // A minimum of 3.61.0 is above the app's 3.60.1, which blocks the app.
        backend.setAppVersion("Android-min", "3.61.0");
        launch();

        waitForText(App.get().getString(R.string.mandatory_update_app_alert_message, text(R.string.app_name)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(text(R.string.update_app_button));
        assertEquals(text(R.string.market_url), shadowOf(App.get()).getNextStartedActivity().getDataString());
        // The dialog stays up after opening the store link and after back, so the app cannot be
        // used.
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void versionBelowTheCurrentOneIsOfferedAnUpdate() {
        backend.setAppVersion("Android", "3.61.0");
        launch();

        waitForText(App.get().getString(R.string.optional_update_app_alert_message, text(R.string.app_name)));
        click(text(R.string.update_app_next_time));

        // "Next time" closes the dialog without starting an activity and leaves the sign-up screen
        // usable.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(App.get()).getNextStartedActivity());
        assertNotNull(findText(text(R.string.sign_up)));
    }
}
