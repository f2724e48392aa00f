package com.alremex.bfi.sea.cryptoengine.common;

/**
 * A parameter that the crypto engine needs is missing.
 */
public class MissingParameterException extends Exception {

    public MissingParameterException(String message) {
        super(message);
    }
}
