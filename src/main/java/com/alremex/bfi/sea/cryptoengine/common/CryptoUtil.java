/*
 * Wraps JCA Cipher and Mac in single calls. The private builder picks the transformation and
 * initialises it with or without an IV, and cipher and decrypt finish it in one doFinal. hmac keys
 * a Mac over UTF-8 text, and bytesToHex renders bytes as lower-case hex.
 */
package com.alremex.bfi.sea.cryptoengine.common;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * The crypto engine's cipher, MAC and hex steps over the platform's providers.
 */
public final class CryptoUtil {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private CryptoUtil() {
    }

    /** Encrypts with the given transformation; a padding failure is passed on unchecked. */
    public static byte[] cipher(String transformation, Key key, IvParameterSpec iv, byte[] data)
            throws NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        // Block-size and padding failures become CryptoRuntimeException here, while decrypt passes
        // them on as checked exceptions.
        try {
            return cipher(transformation, Cipher.ENCRYPT_MODE, key, iv).doFinal(data);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    public static byte[] decrypt(String transformation, Key key, IvParameterSpec iv, byte[] data)
            throws NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        return cipher(transformation, Cipher.DECRYPT_MODE, key, iv).doFinal(data);
    }

    public static byte[] hmac(String algorithm, Key key, String data) throws NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(algorithm);
        try {
            mac.init(key);
        } catch (InvalidKeyException e) {
            throw new CryptoRuntimeException(e);
        }
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String bytesToHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking after the shift removes sign extension. For example, byte 0xAF is -81 and
            // shifts to 0xFFFFFFFA, which masks to 10 and gives 'a'; its low nibble 15 gives 'f',
            // so the byte renders as "af". An empty array gives an empty string.
            hex[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            hex[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(hex);
    }

    private static Cipher cipher(String transformation, int mode, Key key, IvParameterSpec iv)
            throws NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // A null IV suits modes such as ECB that take no IV.
            if (iv == null) {
                cipher.init(mode, key);
            } else {
                cipher.init(mode, key, iv);
            }
            return cipher;
        } catch (NoSuchPaddingException e) {
            // NoSuchPaddingException is folded into NoSuchAlgorithmException, so callers handle a
            // single exception for an unavailable transformation.
            throw new NoSuchAlgorithmException(e);
        }
    }
}
