package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * A key whose value may not leave the library.
 */
public class NotExtractableKeyException extends CryptoException {
    public NotExtractableKeyException(String message) {
        super(message);
    }
}
