/*
 * Symmetric encryption base using a Cipher for the transformation and provider given at
 * construction, keyed by the first 16 bytes of trcKey. cipher draws a fresh one-block IV and wraps
 * the ciphertext between the two IV halves; decipher splits that same layout apart before
 * decrypting. One Cipher is cached in cur_cipher, shared by both methods and re-initialized on
 * each call. trcKey must hold at least 16 bytes, set through a constructor or setTrcKey, before
 * either call.
 */
package com.alremex.bfi.common;

import androidx.activity.result.d_2;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class BaseCipherKey {
    private String transformationAlgorithm;
    private String provider;
    protected byte[] trcKey;
    protected Cipher cur_cipher = null;

    public BaseCipherKey(String transformationAlgorithm, String provider) {
        this.transformationAlgorithm = transformationAlgorithm;
        this.provider = provider;
    }

    public BaseCipherKey(byte[] trcKey, String transformationAlgorithm, String provider) {
        this.trcKey = trcKey;
        this.transformationAlgorithm = transformationAlgorithm;
        this.provider = provider;
    }

    /**
     * For a 16-byte block the output is 8 IV bytes, then the ciphertext, then the other 8 IV
     * bytes, so it is 16 bytes longer than the ciphertext. If init or doFinal fails, the exception
     * goes to d_2.r with the monitor event and null is returned.
     */
    public byte[] cipher(byte[] input) {
        MonitorEvent me = Monitor.createEvent(Monitor.Tags.TACEC.getTag(), Monitor.Method.CIPHER);
        cur_cipher = getCipher();
        SecretKeySpec key = new SecretKeySpec(getRawKey(), transformationAlgorithm);
        IvParameterSpec IV = getIV(cur_cipher.getBlockSize());
        byte[] ciphered = null;
        try {
            cur_cipher.init(Cipher.ENCRYPT_MODE, key, IV);
            ciphered = cur_cipher.doFinal(input);
            ByteArrayOutputStream baos = new ByteArrayOutputStream(ciphered.length + IV.getIV().length);
            baos.write(IV.getIV(), 0, IV.getIV().length / 2);
            baos.write(ciphered, 0, ciphered.length);
            baos.write(IV.getIV(), IV.getIV().length / 2, IV.getIV().length / 2);
            ciphered = baos.toByteArray();
        } catch (Exception e) {
            d_2.r(e, me);
        }
        return ciphered;
    }

    /**
     * Returns null on any failure while removing the IV or decrypting, and appends the message to
     * the monitor event. The finally block finishes the event with res, which is true only after
     * doFinal succeeds.
     */
    public byte[] decipher(byte[] cipheredData) {
        MonitorEvent me = Monitor.createEvent(Monitor.Tags.TACEC.getTag(), Monitor.Method.DECIPHER);
        byte[] data = null;
        boolean res = false;
        try {
            cur_cipher = getCipher();
            SecretKeySpec key = new SecretKeySpec(getRawKey(), transformationAlgorithm);
            IvParameterSpec IV = extractIV(cur_cipher.getBlockSize(), cipheredData);
            try {
                data = removeIV(cur_cipher.getBlockSize(), cipheredData);
                cur_cipher.init(Cipher.DECRYPT_MODE, key, IV);
                data = cur_cipher.doFinal(data);
                res = true;
            } catch (Exception e) {
                data = null;
                me.appendMessage(e.getMessage());
            }
        } finally {
            me.finish(res);
        }
        return data;
    }

    /**
     * Drops blocksize/2 bytes from each end. For example, a 40-byte input with block size 16
     * yields the 24 bytes starting at offset 8.
     */
    public byte[] removeIV(int blocksize, byte[] input) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length - blocksize);
        baos.write(input, blocksize / 2, input.length - blocksize);
        byte[] result = baos.toByteArray();
        return result;
    }

    /**
     * Rebuilds the IV from the first and last blocksize/2 bytes, reversing the layout that cipher
     * writes.
     */
    public IvParameterSpec extractIV(int blocksize, byte[] input) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(blocksize);
        baos.write(input, 0, blocksize / 2);
        baos.write(input, input.length - blocksize / 2, blocksize / 2);
        byte[] IV = baos.toByteArray();
        return new IvParameterSpec(IV);
    }

    public IvParameterSpec getIV(int blocksize) {
        // The IV length equals the cipher's block size, so extractIV can later recover exactly
        // this many bytes.
        byte[] IV = SecureRandom.getSeed(blocksize);
        return new IvParameterSpec(IV);
    }

    /**
     * Copies exactly the first 16 bytes, so a longer trcKey is truncated and a shorter one throws
     * ArrayIndexOutOfBoundsException.
     */
    public byte[] getRawKey() {
        byte[] keyBytes = new byte[16];
        for (int i = 0; i < 16; i++)
            keyBytes[i] = trcKey[i];
        return keyBytes;
    }

    /**
     * Creates the Cipher once and reuses it afterwards. A lookup failure is caught and leaves
     * cur_cipher null for the caller.
     */
    public Cipher getCipher() {
        if (cur_cipher == null)
            try {
                cur_cipher = Cipher.getInstance(transformationAlgorithm, provider);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | NoSuchProviderException e) {
            }
        return cur_cipher;
    }

    public void setTrcKey(byte[] trcKey) {
        this.trcKey = trcKey;
    }
}
