package com.ta.android.diagtool.exception;

/**
 * A failure of the security SDK's diagnostics tool.
 */
public class DiagtoolException extends Exception {

    public DiagtoolException(String message) {
        super(message);
    }
}
