/*
 * Checked exception at the root of the SDK's error types; its four constructors only forward an
 * optional message and cause to Exception.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

/**
 * Root of the Black&White SDK's checked errors.
 */
public class BlackWhiteException extends Exception {
    public BlackWhiteException() {
    }

    public BlackWhiteException(String message) {
        super(message);
    }

    public BlackWhiteException(String message, Throwable cause) {
        super(message, cause);
    }

    public BlackWhiteException(Throwable cause) {
        super(cause);
    }
}
