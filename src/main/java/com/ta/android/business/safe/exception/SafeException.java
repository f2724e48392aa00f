package com.ta.android.business.safe.exception;

/**
 * A failure of the security SDK's safe: its protected data cannot be read or written.
 */
public class SafeException extends Exception {

    public SafeException(String message) {
        super(message);
    }
}
