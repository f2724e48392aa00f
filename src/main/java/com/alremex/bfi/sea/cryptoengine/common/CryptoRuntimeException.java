package com.alremex.bfi.sea.cryptoengine.common;

/**
 * A failure of the crypto engine's cipher steps, passed on unchecked.
 */
public class CryptoRuntimeException extends RuntimeException {

    public CryptoRuntimeException(Throwable cause) {
        super(cause);
    }
}
