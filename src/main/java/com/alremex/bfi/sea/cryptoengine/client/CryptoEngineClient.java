/*
 * Seals and opens server-bound data with standard JCA steps and keeps keys in a SafeTA.
 * genSessionKey makes a random AES-128 key and IV, which must then be passed to setSessionKey.
 * trustSessionKeyWithPublicKey seals that key with RSA under the key read by initCertificate, so
 * both of those calls must come first. Every other trust or untrust call runs AES/CBC/PKCS5 over
 * the stored session key and wraps the Base64 result in a SEATrustedData.
 * checkContextWithChallengeKey verifies an HMAC-SHA256, and deriveKey hashes engineKey, the
 * identifier and the matching data.
 */
package com.alremex.bfi.sea.cryptoengine.client;

import android.util.Base64;

import com.alremex.bfi.sea.cryptoengine.common.CryptoRuntimeException;
import com.alremex.bfi.sea.cryptoengine.common.MissingParameterException;
import com.alremex.bfi.sea.protocol.common.SEAPinData;
import com.alremex.bfi.sea.protocol.common.SEASessionKeyData;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEATrustedDataDetail;
import com.alremex.bfi.sea.protocol.common.SEAUserData;
import com.google.gson.Gson;
import com.ta.android.business.safe.SafeTA;
import com.ta.android.business.safe.exception.SafeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the SEA crypto engine (its white-box engine is not served), with the platform's standard steps: an
 * AES-128 session key; data trusted (sealed) under it with AES/CBC/PKCS#5 and the key's parameter as IV; the session
 * key sealed for the server with RSA/PKCS#1 under its certificate's key; a context checked with an HMAC-SHA-256 under
 * the profile's challenge key; keys derived with SHA-256.
 */
public class CryptoEngineClient {

    private final CryptoEngineClientConfig config;

    /**
     * First input of every deriveKey digest; the constructor refuses null but accepts an empty
     * array.
     */
    private final byte[] engineKey;

    private final Gson gson = new Gson();

    /**
     * Null until setSessionKey is called; genSessionKey does not store what it makes, so a fresh
     * key is unused until it is passed here.
     */
    private SEASessionKeyData sessionKey;

    private PublicKey serverKey;

    public CryptoEngineClient(CryptoEngineClientConfig config, byte[] engineKey) throws MissingParameterException {
        if (config == null || engineKey == null) {
            throw new MissingParameterException("The crypto engine needs its configuration and key");
        }
        this.config = config;
        this.engineKey = engineKey;
    }

    public void initCertificate() throws MissingParameterException, GeneralSecurityException {
        // The stream is read but not closed here, so whoever supplies it stays responsible for
        // closing it.
        InputStream certificate = config.getServerCertificate();
        if (certificate == null) {
            throw new MissingParameterException("No server certificate");
        }
        // Reads the first certificate in the stream; malformed data throws CertificateException, a
        // GeneralSecurityException, and serverKey keeps its old value.
        serverKey = CertificateFactory.getInstance("X.509").generateCertificate(certificate).getPublicKey();
    }

    public SEASessionKeyData genSessionKey() {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[16];
        // 16 bytes because this parameter becomes the CBC IV, which must match the AES block size.
        // Each 16-byte array encodes to 24 Base64 characters, and NO_WRAP adds no line breaks.
        byte[] param = new byte[16];
        random.nextBytes(key);
        random.nextBytes(param);
        SEASessionKeyData data = new SEASessionKeyData();
        data.setSkeyInB64(Base64.encodeToString(key, Base64.NO_WRAP));
        data.setParamInB64(Base64.encodeToString(param, Base64.NO_WRAP));
        return data;
    }

    public void setSessionKey(SEASessionKeyData sessionKey) {
        this.sessionKey = sessionKey;
    }

    public SEATrustedData trustSessionKeyWithPublicKey() throws MissingParameterException, GeneralSecurityException {
        if (serverKey == null || sessionKey == null) {
            throw new MissingParameterException("No server certificate or session key");
        }
        // PKCS#1 padding limits the plaintext to the modulus size minus 11 bytes, which is 245 for
        // a 2048-bit key. The session key's JSON must stay within that, or doFinal throws.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, serverKey);
        byte[] sealed = cipher.doFinal(gson.toJson(sessionKey).getBytes(StandardCharsets.UTF_8));
        return trusted(SEASessionKeyData.class.getName(), Base64.encodeToString(sealed, Base64.NO_WRAP));
    }

    public SEATrustedData trustPinWithSessionKey(SEAPinData pin, String className) throws MissingParameterException {
        return trustAuthentData(null, gson.toJson(pin), className);
    }

    /**
     * The identifier is not used; a wrong key or altered data fails the padding check and comes
     * out as CryptoRuntimeException.
     */
    public SEAPinData untrustPinWithSessionKey(String identifier, SEATrustedData data) throws MissingParameterException {
        return gson.fromJson(open(data), SEAPinData.class);
    }

    public SEATrustedData trustAuthentData(String identifier, String json) throws MissingParameterException {
        return trustAuthentData(identifier, json, null);
    }

    public SEATrustedData trustAuthentData(String identifier, String json, String className)
            throws MissingParameterException {
        return trusted(className, Base64.encodeToString(session(Cipher.ENCRYPT_MODE,
                json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
    }

    /**
     * Returns one detail per entry, in the same order, all sealed under the same key and IV. An
     * empty list gives an empty list, and a null userData string throws NullPointerException.
     */
    public List<SEATrustedDataDetail> trustEnrolmentDataWithSessionKey(List<SEAUserData> userDataList)
            throws MissingParameterException {
        List<SEATrustedDataDetail> details = new ArrayList<>();
        for (SEAUserData userData : userDataList) {
            SEATrustedDataDetail detail = new SEATrustedDataDetail();
            detail.setDataName(userData.getUserDataName());
            detail.setSeaTrustedData(trustAuthentData(null, userData.getUserData(), SEAUserData.class.getName()));
            details.add(detail);
        }
        return details;
    }

    /** True when the trusted data is the HMAC of the context under the profile's challenge key. */
    public boolean checkContextWithChallengeKey(SafeTA safe, String identifier, SEATrustedData trustedData,
            String context) throws SafeException {
        // A SafeException from the safe propagates; below, a missing key or data and any caught
        // crypto failure end in false.
        String challengeKey = safe.getChallengeKey(identifier);
        if (challengeKey == null || trustedData == null || trustedData.getData() == null) {
            return false;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Malformed Base64 or an empty key throws IllegalArgumentException, which is caught
            // below and treated as a mismatch.
            mac.init(new SecretKeySpec(Base64.decode(challengeKey, Base64.NO_WRAP), "HmacSHA256"));
            byte[] expected = mac.doFinal(context.getBytes(StandardCharsets.UTF_8));
            // MessageDigest.isEqual takes the same time wherever the bytes differ; a 32-byte HMAC
            // never equals data of any other length.
            return MessageDigest.isEqual(expected, Base64.decode(trustedData.getData(), Base64.NO_WRAP));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * safe is not used. The result is SHA-256 over engineKey, the identifier's UTF-8 bytes and
     * matchingData in that order, always 32 bytes; a null identifier throws NullPointerException.
     */
    public byte[] deriveKey(SafeTA safe, String identifier, byte[] matchingData) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(engineKey);
        digest.update(identifier.getBytes(StandardCharsets.UTF_8));
        return digest.digest(matchingData);
    }

    /** Keeps the session key in the profile's place of the safe. */
    public void moveSessionKey(SafeTA safe, String identifier) throws SafeException {
        // Stores the JSON of whatever sessionKey holds at this moment, so setSessionKey must come
        // first.
        safe.setSessionKey(identifier, gson.toJson(sessionKey));
    }

    public void untrustChallengeKeyWithSessionKey(SafeTA safe, String identifier, SEATrustedData data)
            throws SafeException, MissingParameterException {
        // The opened plaintext is stored as is, but checkContextWithChallengeKey later decodes it
        // as Base64, so it must be Base64 text for any check to succeed.
        safe.setChallengeKey(identifier, open(data));
    }

    /** Keeps the profile's white-box tables in the app's files. */
    public void writeTablesAndroid(String identifier, InputStream tables) throws java.io.IOException {
        // One file per identifier, overwritten on each call; the tables stream is not closed here.
        File file = new File(config.getContext().getFilesDir(), "sea_tables_" + identifier);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = tables.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        }
    }

    private String open(SEATrustedData data) throws MissingParameterException {
        if (data == null || data.getData() == null) {
            throw new MissingParameterException("No trusted data");
        }
        return new String(session(Cipher.DECRYPT_MODE, Base64.decode(data.getData(), Base64.NO_WRAP)),
                StandardCharsets.UTF_8);
    }

    /**
     * Key and IV are decoded again on every call, so all data sealed under one session key shares
     * one IV, and equal plaintexts give equal ciphertexts.
     */
    private byte[] session(int mode, byte[] input) throws MissingParameterException {
        if (sessionKey == null) {
            throw new MissingParameterException("No session key");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // A 16-byte decoded key selects AES-128; a key or IV of the wrong length throws, and
            // the error is wrapped below.
            cipher.init(mode, new SecretKeySpec(Base64.decode(sessionKey.getSkeyInB64(), Base64.NO_WRAP), "AES"),
                    new IvParameterSpec(Base64.decode(sessionKey.getParamInB64(), Base64.NO_WRAP)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new CryptoRuntimeException(e);
        }
    }

    private static SEATrustedData trusted(String className, String data) {
        SEATrustedData trusted = new SEATrustedData();
        trusted.setClassName(className);
        trusted.setData(data);
        return trusted;
    }
}
