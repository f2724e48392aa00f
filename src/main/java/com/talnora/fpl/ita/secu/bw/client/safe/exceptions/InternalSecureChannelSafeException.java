/*
 * Subtype of InternalErrorSafeException that only forwards a message to its parent constructor.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

public class InternalSecureChannelSafeException extends InternalErrorSafeException {

    public InternalSecureChannelSafeException(String message) {
        super(message);
    }

}
