/*
 * Covers signing in as an employee and registering a visitor, checked both on screen and in the
 * backend. A good login stores an access token in the default shared preferences that the backend
 * maps back to the user; a bad one stores none. The visitor's form is refused first on the screen,
 * for privacy and then for the e-mail, and then by the server, and it can be sent again. A
 * registered visitor waits on a verify screen that can resend the mail, picks up an activation
 * made in the backend, or cancels.
 */
package com.cyvomex.w2luxottica.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.another.App;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import backend.State.Visitor;

/** Sign in as employee, register as a visitor, wait for the activation. */
public class SignInJobsTest extends AppHarness {

    @Test
    public void employeeSignsIn() {
        signInAsEmployee("mario.rossi", "password1");

        waitForText(text(R.string.home_employee_title));
        assertEquals(5, visible(TabLayout.class, v -> true).get(0).getTabCount());
        // The token is read under the session's preference key, and the backend must map it back
        // to mario.rossi.
        String token = PreferenceManager.getDefaultSharedPreferences(App.get())
                .getString("SessionManager_KEY_ACCESS_TOKEN", null);
        assertEquals("mario.rossi", backend.getUserOfToken(token));
        // The new reservation tab, which only employees have, reads the server with that token.
        selectTab(1);
        waitForText("Desk");
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        signInAsEmployee("mario.rossi", "wrong");

        waitForText(text(R.string.error_invalid_login));
        // A refused login creates no token in the backend and leaves the employee login screen on
        // display.
        assertTrue(backend.getState().tokens.isEmpty());
        assertNotNull(findText(text(R.string.employee_login_title)));
    }

    @Test
    public void emptyFieldKeepsSignInDisabled() {
        launch();
        selectTab(1);
        click(text(R.string.btn_title_lux_employee));
        type(R.id.username_edit_text, "mario.rossi");

        // The login button is enabled only once both fields hold text.
        assertFalse(visibleById(R.id.login_button).isEnabled());
        type(R.id.password_edit_text, "password1");
        assertTrue(visibleById(R.id.login_button).isEnabled());
    }

    @Test
    public void visitorRegisters() {
        launch();
        selectTab(1);
        click(text(R.string.btn_title_supplier));
        type(R.id.guest_name_edit_text, "Nora");
        type(R.id.surname_edit_text, "Lind");
        type(R.id.company_edit_text, "Lind Parts");
        type(R.id.guest_email_edit_text, "nora.lind@parts");
        clickId(R.id.confirm_button);
        // Privacy is checked before the e-mail's format, and "nora.lind@parts" fails that format
        // check, so no visitor is created until the address has a full domain.
        waitForText("Privacy was not agreed");
        clickId(R.id.checkbox_image_button);
        clickId(R.id.confirm_button);
        waitForText("Invalid email");
        assertNull(backend.getVisitor("nora.lind@parts"));

        type(R.id.guest_email_edit_text, "nora.lind@parts.example");
        clickId(R.id.confirm_button);

        waitForText(text(R.string.verify));
        Visitor nora = backend.getVisitor("nora.lind@parts.example");
        // A new visitor starts disabled, with exactly one activation mail sent.
        assertEquals("Nora Lind, Lind Parts", nora.firstName + " " + nora.lastName + ", " + nora.company);
        assertFalse(nora.enabled);
        assertEquals(1, nora.mailsSent);
    }

    @Test
    public void refusedRegistrationCanBeSentAgain() {
        launch();
        selectTab(1);
        click(text(R.string.btn_title_supplier));
        type(R.id.surname_edit_text, "Lind");
        type(R.id.guest_email_edit_text, "nora.lind@parts.example");
        clickId(R.id.checkbox_image_button);
        clickId(R.id.confirm_button);

        // The server refuses a registration without a first name; the form can be sent again.
        waitForText("E003");
        // Only the name is typed again; the other fields and the privacy box keep their values, so
        // the second send goes through.
        type(R.id.guest_name_edit_text, "Nora");
        clickId(R.id.confirm_button);
        waitForText(text(R.string.verify));
        assertEquals("Nora", backend.getVisitor("nora.lind@parts.example").firstName);
    }

    @Test
    public void visitorWaitsForActivation() {
        // A job-interview registration is made with a null company.
        registerVisitor(R.string.btn_title_job_interview, "Kim", "Park", null, "kim.park@candidate.example");
        selectTab(1);
        waitForText(App.get().getString(R.string.verify_waiting_text, "kim.park@candidate.example"));

        click(text(R.string.resend_email));
        waitForText("Email was resend.");
        // Each resend adds one to the count, which goes from 1 after registration to 2.
        assertEquals(2, backend.getVisitor("kim.park@candidate.example").mailsSent);

        // The link of the mail; the verify screen's next check finds the account enabled.
        backend.enableVisitor("kim.park@candidate.example");
        // No click is needed: once the backend enables the account, the verify screen's own check
        // leads to the signed-in home with five tabs.
        waitForText(text(R.string.add_contact));
        assertEquals(5, visible(TabLayout.class, v -> true).get(0).getTabCount());
    }

    @Test
    public void visitorCancelsRegistration() {
        registerVisitor(R.string.btn_title_luxottican, "Ines", "Garcia", "Group branch", "ines.new@group.example");
        selectTab(1);

        click(text(R.string.cancel_registration));

        // The cancellation is checked in the backend first; tab 1 then offers the visitor kinds
        // again.
        waitUntil("the cancellation", () -> backend.getVisitor("ines.new@group.example") == null);
        selectTab(1);
        waitForText(text(R.string.btn_title_supplier));
    }
}
