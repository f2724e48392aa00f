/*
 * Implements the vault with the JCA. RSA signing and decryption rebuild the PKCS#8 private key on
 * every call. Secrets are encrypted with AES in CTR mode under a key derived from the passphrase
 * and a salt. generateKeyPair stores the salt and an IV in shared preferences, encryptAes replaces
 * the IV, and decryptAes reads both back, so a ciphertext decrypts only while the salt and IV
 * stored when it was made are still in place.
 */
package crypto;

import android.content.SharedPreferences;

import encoding.Base64Decoder;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.settings.NmbSharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecretVaultImpl
        implements SecretVault
{
    public SecretVaultImpl()
    {
    }

    @Override
    public String signData(String data, byte[] pkcs8EncodedRsaPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException {
        // getBytes uses the platform default charset, so a verifier must sign over the same bytes.
        byte[] dataBuffer = data.getBytes();
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(pkcs8EncodedRsaPrivateKey));
        Signature signature = Signature.getInstance("SHA512withRSA");
        signature.initSign(privateKey);
        signature.update(dataBuffer);

        // The signature bytes are returned as text through Base64Decoder.encode.
        return new String(Base64Decoder.encode(signature.sign()));
    }

    @Override
    public String decryptSecret(String encryptedSecretBase64, char[] passphrase)
    {
        try {
            // Any failure, from a missing salt to a bad key, surfaces as an unchecked
            // IllegalStateException that keeps the original as its cause.
            return decryptAes(encryptedSecretBase64, passphrase);
        } catch (Exception e) {
            throw new IllegalStateException("Could not decrypt secret", e);
        }
    }

    @Override
    public String encryptSecret(String rawSecretBase64, char[] passphrase)
    {
        try {
            // Wraps every failure of encryptAes the same way, so callers handle one exception
            // type.
            return encryptAes(rawSecretBase64, passphrase);
        } catch (Exception e) {
            throw new IllegalStateException("Could not encrypt secret", e);
        }
    }

    @Override
    public KeyPair generateKeyPair()
            throws Exception
    {
        // Salt and IV are staged on one editor and committed only after the RSA pair is generated,
        // so a failure before the commit leaves the stored values unchanged.
        final SharedPreferences.Editor preferences = ((SharedPreferences) ServiceLocator.get(NmbSharedPreferences.class)).edit();

        SecureRandom random = new SecureRandom();
        // The 8-byte salt is stored as 16 hex characters. Replacing it changes the derived AES
        // key, so secrets encrypted under the previous salt no longer decrypt.
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        String saltString = HexCodec.bytesToHex(salt);
        preferences.putString(SecretVaultImpl.SALT_LABEL, saltString);

        random = new SecureRandom();
        // The IV length follows the AES block size, 16 bytes, stored as 32 hex characters.
        byte[] iv = new byte[Cipher.getInstance(AES_CIPHER_TRANSFORMATION).getBlockSize()];
        random.nextBytes(iv);
        String ivString = HexCodec.bytesToHex(iv);
        preferences.putString(SecretVaultImpl.IV_LABEL, ivString);

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair keyPair = kpg.generateKeyPair();

        preferences.commit();

        return keyPair;
    }

    @Override
    public byte[] rsaDecrypt(byte[] encryptedData, byte[] pkcs8EncodedRsaPrivateKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException
    {
        // Decrypts with PKCS#1 v1.5 padding. The input must be exactly one block the size of the
        // key modulus, which is 256 bytes for a 2048-bit key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pkcs8EncodedRsaPrivateKey));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        return cipher.doFinal(encryptedData);
    }

    @Override
    public String sha512Hex(byte[] data)
            throws NoSuchAlgorithmException
    {
        final MessageDigest md512 = MessageDigest.getInstance("SHA-512");
        // The 64-byte digest is returned as text through Base64Decoder.encode.
        md512.update(data);

        return new String(Base64Decoder.encode(md512.digest()));
    }

    @Override
    public String rsaDecryptHex(String encryptedDataBase64, byte[] pkcs8EncodedRsaPrivateKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException,
                   InvalidKeyException, InvalidKeySpecException
    {
        // The input is Base64, decoded before RSA decryption, and the plaintext bytes are
        // Base64-encoded again on return.
        byte[] decryptedData = rsaDecrypt(Base64Decoder.decode(encryptedDataBase64), pkcs8EncodedRsaPrivateKey);

        return new String(Base64Decoder.encode(decryptedData));
    }

    /**
     * CTR mode adds no padding, so the ciphertext is as long as the plaintext: 20 bytes in gives
     * 20 bytes out.
     */
    private static final String AES_CIPHER_TRANSFORMATION = "AES/CTR/NoPadding";
    private static final String IV_LABEL = "IV";
    private static final String SALT_LABEL = "SALT";

    /**
     * Takes the secret as Base64 and returns the ciphertext as Base64. The salt comes from
     * preferences written by generateKeyPair; before that it loads empty, PBEKeySpec rejects an
     * empty salt and the call fails. Each call draws a fresh IV and stores it where decryptAes
     * reads it, so no two secrets share a keystream.
     */
    public static String encryptAes(String secret, char[] password) throws Exception {
        byte[] secretBuffer = Base64Decoder.decode(secret);
        byte[] salt = HexCodec.loadHexPref(SALT_LABEL);
        byte[] iv = new byte[Cipher.getInstance(AES_CIPHER_TRANSFORMATION).getBlockSize()];
        new SecureRandom().nextBytes(iv);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBEWITHSHA256AND256BITAES-CBC-BC");
        // The algorithm name, 4096 iterations and 256-bit length must match decryptAes. CTR has no
        // padding or integrity check, so a different key yields wrong bytes rather than an error.
        KeySpec keySpec = new PBEKeySpec(password, salt, 4096, 256);
        byte[] keyBuffer = factory.generateSecret(keySpec).getEncoded();

        SecretKeySpec key = new SecretKeySpec(keyBuffer, "AES");
        AlgorithmParameterSpec ivParams = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        CipherInputStream cis = new CipherInputStream(new ByteArrayInputStream(secretBuffer), cipher);
        byte[] buffer = new byte[123];

        int r;

        while ((r = cis.read(buffer)) > 0) {
            baos.write(buffer, 0, r);
        }

        baos.close();
        cis.close();

        // The IV is committed only after the stream is fully read, so an earlier failure leaves
        // the stored IV unchanged. A successful call overwrites the IV that any earlier ciphertext
        // needs.
        byte[] encryptedCipherSecret = baos.toByteArray();
        ((SharedPreferences) ServiceLocator.get(NmbSharedPreferences.class)).edit().putString(IV_LABEL, HexCodec.bytesToHex(iv)).commit();
        return new String(Base64Decoder.encode(encryptedCipherSecret));
    }

    public static String decryptAes(String secret, char[] password) throws Exception {
        byte[] salt = HexCodec.loadHexPref(SALT_LABEL);
        // An IV that was never stored loads as an empty array, which cipher.init rejects for CTR.
        byte[] iv = HexCodec.loadHexPref(IV_LABEL);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBEWITHSHA256AND256BITAES-CBC-BC");
        KeySpec keySpec = new PBEKeySpec(password, salt, 4096, 256);
        byte[] keyBuffer = factory.generateSecret(keySpec).getEncoded();

        byte[] secretBuffer = Base64Decoder.decode(secret);
        SecretKeySpec key = new SecretKeySpec(keyBuffer, "AES");
        AlgorithmParameterSpec ivParams = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(AES_CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, ivParams);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bais = new ByteArrayInputStream(secretBuffer);
        CipherOutputStream cos = new CipherOutputStream(baos, cipher);
        byte[] buffer = new byte[7];

        int r;

        while ((r = bais.read(buffer)) > 0) {
            cos.write(buffer, 0, r);
        }

        // Closing the CipherOutputStream runs the final cipher step and flushes its last bytes
        // into baos, so it must come before toByteArray.
        cos.close();
        bais.close();

        byte[] decryptedSecret = baos.toByteArray();
        // Re-encoding to Base64 mirrors the Base64 decoding at the start of encryptAes.
        return new String(Base64Decoder.encode(decryptedSecret));
    }
}
