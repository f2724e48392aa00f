package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * A cryptographic operation called without an argument it needs.
 */
public class MissingArgumentCryptoException extends CryptoException {
    public MissingArgumentCryptoException(String message) {
        super(message);
    }
}
