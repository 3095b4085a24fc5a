/*
 * Checked exception for a failed API response, carrying a message and, through the second
 * constructor, the underlying cause.
 */
package com.cyvomex.w2luxottica.model.exception;

public class ApiResponseException extends Exception {

    public ApiResponseException(String detailMessage) {
        super(detailMessage);
    }

    public ApiResponseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
