/*
 * Checked exception that takes only a message, annotated as never null, and no cause.
 */
package com.cyvomex.w2luxottica.model.exception;

import javax.annotation.Nonnull;

public final class CustomMessageException extends Exception {

    public CustomMessageException(@Nonnull String detailMessage) {
        super(detailMessage);
    }
}
