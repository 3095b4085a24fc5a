package com.cyvomex.w2luxottica.model.exception;

/**
 * Simple exception to be used when there is no available internet connection
 */
public class NoInternetException extends Exception {

    private static final String ERROR_NO_INTERNET = "There is no internet connection.";

    /**
     * Always carries the fixed message above, so callers need not supply text.
     */
    public NoInternetException() {
        super(ERROR_NO_INTERNET);
    }
}
