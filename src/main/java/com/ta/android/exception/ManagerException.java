package com.ta.android.exception;

/**
 * A failure of the security SDK's manager: a dependency, permission, system version or profile that it lacks.
 */
public class ManagerException extends Exception {

    public ManagerException(String message) {
        super(message);
    }
}
