/*
 * Base of the secure channel errors: a checked BlackWhiteException that carries a message and,
 * where given, the cause behind it.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

/**
 * A failure of a secure channel.
 */
public class SecureChannelException extends BlackWhiteException {
    public SecureChannelException(String message) {
        super(message);
    }

    public SecureChannelException(String message, Throwable cause) {
        super(message, cause);
    }
}
