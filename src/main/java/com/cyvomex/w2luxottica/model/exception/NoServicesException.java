/*
 * Checked exception with no message or cause; callers tell it apart only by its type.
 */
package com.cyvomex.w2luxottica.model.exception;

public final class NoServicesException extends Exception {

    public NoServicesException() {
        super();
    }
}
