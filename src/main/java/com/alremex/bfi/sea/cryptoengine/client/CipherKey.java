package com.alremex.bfi.sea.cryptoengine.client;

import com.alremex.bfi.common.BaseCipherKey;

/**
 * The crypto engine's AES key over the SDK's own key.
 */
public class CipherKey extends BaseCipherKey {

    public CipherKey(byte[] key) {
        super(key, "AES", null);
    }
}
