/*
 * Contract for the app's cryptographic operations. These are signing text with an RSA private key
 * given in PKCS#8 form, passphrase-based encryption and decryption of Base64 secrets, RSA key pair
 * generation, RSA decryption of raw or Base64 input, and SHA-512 digests of raw bytes.
 */
package crypto;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface SecretVault {
    String signData(String data, byte[] pkcs8EncodedRsaPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, SignatureException;

    String decryptSecret(String encryptedSecretBase64, char[] passphrase);

    String encryptSecret(String rawSecretBase64, char[] passphrase);

    /**
     * Declared to throw plain Exception, so callers must catch the generic type.
     */
    KeyPair generateKeyPair()
            throws Exception;

    byte[] rsaDecrypt(byte[] encryptedData, byte[] pkcs8EncodedRsaPrivateKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException;

    String sha512Hex(byte[] data) throws NoSuchAlgorithmException;

    String rsaDecryptHex(String encryptedDataBase64, byte[] pkcs8EncodedRsaPrivateKey)
            throws NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidKeySpecException;


}
