/*
 * Runtime error whose message names the field that was null, in the form "<field> is null."
 */
package com.cyvomex.w2luxottica.view.exception;

public class NoDataException extends RuntimeException {

    private static final String ERROR_NO_DATA = "%s is null.";

    public NoDataException(String nullField) {
        super(String.format(ERROR_NO_DATA, nullField));
    }
}
