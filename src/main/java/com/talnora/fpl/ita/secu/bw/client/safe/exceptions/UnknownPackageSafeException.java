package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * Select a package which cannot be found.
 */
public class UnknownPackageSafeException extends SafeException {

    public UnknownPackageSafeException(String message) {
        super(message);
    }
}
