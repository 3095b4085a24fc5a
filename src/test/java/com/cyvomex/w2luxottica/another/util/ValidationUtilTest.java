/*
 * Checks ValidationUtil.isValidEmail on a well-formed address, on one without a domain and one
 * with a space, and on the empty string and null, which must return false rather than throw.
 */
package com.cyvomex.w2luxottica.another.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Visitor registration: the e-mail check of the sign-up form.
 */
public class ValidationUtilTest {

    @Test
    public void acceptsAWellFormedAddress() {
        assertTrue(ValidationUtil.isValidEmail("elena.moretti@supplier.example"));
    }

    @Test
    public void rejectsAMalformedAddress() {
        assertFalse(ValidationUtil.isValidEmail("elena.moretti@"));
        assertFalse(ValidationUtil.isValidEmail("elena moretti@supplier.example"));
    }

    @Test
    public void rejectsNothing() {
        assertFalse(ValidationUtil.isValidEmail(""));
        assertFalse(ValidationUtil.isValidEmail(null));
    }
}
