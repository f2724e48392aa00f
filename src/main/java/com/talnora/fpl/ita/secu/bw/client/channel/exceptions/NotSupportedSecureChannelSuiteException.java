package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

/**
 * A secure channel suite that the library does not support.
 */
public class NotSupportedSecureChannelSuiteException extends SecureChannelErrorException {
    public NotSupportedSecureChannelSuiteException(String message) {
        super(message);
    }
}
