package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * A key or data format that the library does not support.
 */
public class NotSupportedFormatException extends CryptoException {
    public NotSupportedFormatException(String message) {
        super(message);
    }
}
