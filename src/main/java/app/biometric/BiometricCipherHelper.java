/*
 * Holds the cryptographic side of biometric secrets: an AES key in the Android keystore, and the
 * encrypted secret and its IV kept as Base64 strings in shared preferences. createBiometricKey
 * makes a key that needs user authentication and is invalidated by a new biometric enrollment.
 * createDecryptCipher finds the key only under BIO_KEY and needs an IV already saved with
 * saveEncryptedIv. Both save methods commit at once.
 */
package app.biometric;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import encoding.Base64Decoder;

import fr.lordatix.core.settings.NmbSharedPreferences;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import zu.h_2;

public final class BiometricCipherHelper {
    private static final String AES_MODE = "AES";
    private static final String CIPHER_BLOCK_MODE = "CBC";
    private static final String CIPHER_PADDING = "PKCS7Padding";
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "BIO_KEY";
    private static final String BIO_SECRET_KEY = "encrypted_bio_secret";
    private static final String BIO_IV_KEY = "encrypted_bio_iv";
    public final NmbSharedPreferences sharedPreferences;
    /**
     * Yields "AES/CBC/PKCS7Padding", which must match the block mode and padding the key allows,
     * or the keystore refuses the cipher.
     */
    public final String cipherTransformation = AES_MODE + "/" + CIPHER_BLOCK_MODE + "/" + CIPHER_PADDING;

    public BiometricCipherHelper(NmbSharedPreferences sharedPreferences) {
        h_2.f(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public static SecretKey createBiometricKey(String keyName) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(AES_MODE, KEY_STORE);
        // The key serves both encryption and decryption, can be used only after the user
        // authenticates, and becomes permanently invalid when a new biometric is enrolled.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(CIPHER_BLOCK_MODE)
                .setEncryptionPaddings(CIPHER_PADDING)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true);

        keyGenerator.init(builder.build());
        SecretKey secretKey = keyGenerator.generateKey();

        return secretKey;
    }

    public final Cipher createDecryptCipher() throws Exception {
        KeyStore aks = KeyStore.getInstance(KEY_STORE);
        // A KeyStore must be loaded before use; the Android keystore takes no input stream.
        aks.load(null);

        // getKey returns null when the alias is absent, so a missing key raises the exception
        // below instead of failing in init.
        Key key = aks.getKey(KEY_NAME, null);
        if (key == null) {
            throw new Exception("Encryption key not found in keystore");
        }

        byte[] iv = null;
        // Without a saved IV, iv stays null and the method throws; a secret encrypted under one IV
        // decrypts only with that same IV.
        String encodedIv = sharedPreferences.getString(BIO_IV_KEY, null);
        if (encodedIv != null) {
            iv = Base64Decoder.decode(encodedIv);
        }

        if (iv == null) {
            throw new Exception("Could not get IV from shared preferences.");
        }

        Cipher cipher = Cipher.getInstance(cipherTransformation);
        if (cipher == null) {
            throw new Exception("Could not create cipher to decrypt");
        }

        // Init fails here if a new enrollment has invalidated the key.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        return cipher;
    }

    public final void saveEncryptedSecret(byte[] secret) {
        SharedPreferences.Editor editor = NmbSharedPreferences.getDelegate(sharedPreferences).edit();

        String stringSecret = null;
        if (secret != null) {
            stringSecret = new String(Base64Decoder.encode(secret));
        }

        // A null secret is stored as null, which SharedPreferences treats as removing the entry;
        // commit writes before returning.
        editor.putString(BIO_SECRET_KEY, stringSecret);
        editor.commit();
    }

    public final void saveEncryptedIv(byte[] iv) {
        SharedPreferences.Editor editor = NmbSharedPreferences.getDelegate(sharedPreferences).edit();

        String stringIv = null;
        if (iv != null) {
            stringIv = new String(Base64Decoder.encode(iv));
        }

        editor.putString(BIO_IV_KEY, stringIv);
        editor.commit();
    }
}
