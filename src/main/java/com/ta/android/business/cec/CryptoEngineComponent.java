/*
 * Hashes data with SHA-256 and turns bytes into text, as hexadecimal through the SDK's crypto
 * utility or as Base64 through Android's encoder; no method keeps state between calls.
 */
package com.ta.android.business.cec;

import android.util.Base64;

import com.alremex.bfi.sea.cryptoengine.common.CryptoRuntimeException;
import com.alremex.bfi.sea.cryptoengine.common.CryptoUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The security SDK's hash and encoding steps: SHA-256, Base64 and hexadecimal.
 */
public class CryptoEngineComponent {

    public byte[] hash(byte[] data) {
        try {
            // A new digest is made on each call, so calls share no digest state; the result is
            // always 32 bytes.
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    public String formatHash(byte[] hash) {
        return CryptoUtil.bytesToHex(hash);
    }

    public String encodeB64(byte[] data) {
        // NO_WRAP keeps the whole encoding on one line, with no line breaks added.
        return encodeB64(data, Base64.NO_WRAP);
    }

    public String encodeB64(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
