package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

/**
 * A secure channel protocol version that the library does not support.
 */
public class NotSupportedVersionException extends SecureChannelErrorException {
    public NotSupportedVersionException(String message) {
        super(message);
    }
}
