package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * An algorithm that the library does not support.
 */
public class NotSupportedAlgorithmException extends CryptoException {
    public NotSupportedAlgorithmException(String message) {
        super(message);
    }
}
