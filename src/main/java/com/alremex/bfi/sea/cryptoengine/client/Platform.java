package com.alremex.bfi.sea.cryptoengine.client;

/**
 * The platform that the crypto engine runs on.
 */
public enum Platform {
    Android
}
