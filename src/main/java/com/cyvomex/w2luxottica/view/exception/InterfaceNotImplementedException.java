/*
 * Runtime error raised when a class lacks a required interface; its message reads "<class> must
 * implement <interface>".
 */
package com.cyvomex.w2luxottica.view.exception;

public class InterfaceNotImplementedException extends RuntimeException {

    private static final String ERROR = "%s must implement %s";

    public InterfaceNotImplementedException(String usedClass, String usedInterfaceClass) {
        super(String.format(ERROR, usedClass, usedInterfaceClass));
    }
}
