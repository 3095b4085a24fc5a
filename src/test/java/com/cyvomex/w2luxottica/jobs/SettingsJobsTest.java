/*
 * Covers two settings flows: a visitor who cancels the registration, and an employee whose
 * notification switches are saved on leaving the screen. Each flow checks the screen first and
 * then the backend.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvomex.w2luxottica.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.State.MessageGroup;

/** Cancelling the registration, and the employee's notification settings. */
public class SettingsJobsTest extends AppHarness {

    @Test
    public void visitorCancelsTheRegistration() {
        signInAsVisitor(R.string.btn_title_supplier, "Nora", "Lind", "Lind Parts", "nora.lind@parts.example");
        selectTab(0);
        waitForText(text(R.string.add_contact));

        openSettings();
        click(text(R.string.cancel_registration));
        click(text(R.string.confirm));

        waitForText(text(R.string.sign_up));
        // After the cancel, the main bar falls back to four tabs, one fewer than the five of a
        // signed-in session, and the backend no longer knows the visitor.
        assertEquals(4, visible(TabLayout.class, v -> true).get(0).getTabCount());
        assertNull(backend.getVisitor("nora.lind@parts.example"));
    }

    @Test
    public void employeeSavesTheNotificationSettings() {
        signInAsMario();
        openSettings();
        selectTab(1);
        waitForText("Bookings by colleagues");

        // By row: my reservations (e-mail, push), bookings by colleagues (e-mail, push).
        List<SwitchMaterial> switches = visible(SwitchMaterial.class, v -> true);
        // Only the first four switches are checked, and only the fourth starts off; clicking
        // indexes 0 and 3 turns my reservations' e-mail off and colleagues' push on.
        assertEquals(Arrays.asList(true, true, true, false), checked(switches).subList(0, 4));
        clickView(switches.get(0));
        clickView(switches.get(3));
        // The service messages' row is locked.
        ((RecyclerView) visibleById(R.id.recycler_view)).scrollToPosition(2);
        idle();
        assertNotNull(findText("Service messages"));
        switches = visible(SwitchMaterial.class, v -> true);
        assertFalse(switches.get(switches.size() - 1).isEnabled());

        // Leaving the screen saves.
        activity.onBackPressed();
        waitForText(text(R.string.home_employee_title));
        List<MessageGroup> saved = backend.getNotificationSettings("mario.rossi");
        // The wait polls the list fetched once until group 1's push reads true; group 0 must then
        // show e-mail off and push still on.
        waitUntil("the saved settings", () -> saved.get(1).channels.get("PUSH_NOTIFICATION"));
        assertEquals(false, saved.get(0).channels.get("EMAIL"));
        assertEquals(true, saved.get(0).channels.get("PUSH_NOTIFICATION"));
    }

    /**
     * Returns one Boolean per switch, in the order the switches were found.
     */
    private static List<Boolean> checked(List<SwitchMaterial> switches) {
        List<Boolean> checked = new ArrayList<>();
        for (SwitchMaterial s : switches) checked.add(s.isChecked());
        return checked;
    }
}
