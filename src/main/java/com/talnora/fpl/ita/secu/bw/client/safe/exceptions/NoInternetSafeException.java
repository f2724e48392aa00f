package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * If at some points, we need internet and we have not...
 */
public class NoInternetSafeException extends SafeException {

    public NoInternetSafeException(String message) {
        super(message);
    }
}
