package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

/**
 * An error that a secure channel operation reports.
 */
public class SecureChannelErrorException extends SecureChannelException {
    public SecureChannelErrorException(String message) {
        super(message);
    }

    public SecureChannelErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
