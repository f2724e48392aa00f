/*
 * Registers a security provider named AndroidKeyStore whose key store, AES key generator and AES
 * key factory share two static maps: keys by alias, and the KeyGenParameterSpec each generated key
 * was made from. Generating a key with a spec stores it under the spec's alias. The store then
 * returns it by that alias, and the factory finds a key's alias to build a KeyInfo from its spec.
 * install empties both maps each time it registers the provider.
 */
package fr.lordatix.core.app;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the phone's Android Keystore, which the JVM that Robolectric hosts the app on lacks
 * ("AndroidKeyStore not found"). A security provider under the same name: a key store held in
 * memory, an AES key generator that keeps each key under the alias of its KeyGenParameterSpec, and
 * the key factory that describes a kept key as a KeyInfo: the phone's keys live in its trusted
 * environment, with the properties that their spec asked for. The keys never leave the process;
 * the JVM's own ciphers use them.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Shared by every instance of the three nested classes, since the JCA creates those instances
     * itself. Concurrent maps let the generator and the store run on different threads.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    /**
     * Filled only by the generator; a key set into the store directly has no spec here.
     */
    private static final Map<String, KeyGenParameterSpec> SPECS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Android Keystore stand-in for the Robolectric host");
        // Each service is mapped to a class name that the JCA instantiates by reflection, which is
        // why the nested classes are public and static with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("SecretKeyFactory.AES", AesKeyFactory.class.getName());
    }

    /** A new, empty keystore for each application, as on a freshly installed phone. */
    static void install() {
        // Removing by name first keeps a single provider under this name across repeated installs
        // in one JVM. The new one is added at the end of the provider order.
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
        SPECS.clear();
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and the stored key object itself is returned.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override public Date engineGetCreationDate(String alias) {
            return null;
        }

        /**
         * Only the key object is kept; the password and the chain are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Only key objects are stored");
        }

        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificates are not stored");
        }

        @Override public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        /**
         * Enumerates the concurrent map's live key set, so keys added during the enumeration may
         * or may not appear.
         */
        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override public int engineSize() {
            return KEYS.size();
        }

        @Override public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The Android Keystore is not written to a stream");
        }

        /**
         * Loading does nothing, so KeyStore.load(null), which the JCA requires before use, leaves
         * the kept keys in place.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private SecureRandom random = new SecureRandom();
        private String alias;
        private KeyGenParameterSpec spec;
        /**
         * Used when no init gives a size, and when a spec reports a size of zero or less.
         */
        private int keySize = 256;

        @Override protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted; any other parameter type fails the cast with
            // a ClassCastException.
            this.spec = (KeyGenParameterSpec) params;
            this.alias = spec.getKeystoreAlias();
            this.keySize = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            this.random = random;
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            this.keySize = keySize;
            this.random = random;
        }

        @Override protected SecretKey engineGenerateKey() {
            // A size in bits gives that many bytes divided by 8, so 256 gives 32 random bytes and
            // 128 gives 16.
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // A key made without a spec has no alias and is returned without being kept, so
            // neither the store nor the factory knows it.
            if (alias != null) {
                KEYS.put(alias, key);
                SPECS.put(alias, spec);
            }
            return key;
        }
    }

    public static final class AesKeyFactory extends SecretKeyFactorySpi {
        @Override protected KeySpec engineGetKeySpec(SecretKey key, Class<?> keySpec) throws InvalidKeySpecException {
            // Looks the key up by identity, not by equal bytes, so only the very object the map
            // holds is described; a copy fails with InvalidKeySpecException.
            String alias = KEYS.entrySet().stream().filter(entry -> entry.getValue() == key).map(Map.Entry::getKey)
                    .findFirst().orElseThrow(() -> new InvalidKeySpecException("Not a key of this keystore"));
            if (!KeyInfo.class.equals(keySpec)) {
                throw new InvalidKeySpecException("Keystore keys are described as KeyInfo only");
            }
            KeyGenParameterSpec spec = SPECS.get(alias);
            // The size comes from the encoded bytes, so 32 bytes give 256. Digests are read only
            // when the spec specified them, otherwise an empty array is used. The key is reported
            // as inside secure hardware, in the trusted environment, with no usage limit.
            return new KeyInfo(alias, true, KeyProperties.ORIGIN_GENERATED, key.getEncoded().length * 8,
                    spec.getKeyValidityStart(), spec.getKeyValidityForConsumptionEnd(), spec.getKeyValidityForOriginationEnd(),
                    spec.getPurposes(), spec.getEncryptionPaddings(), spec.getSignaturePaddings(),
                    spec.isDigestsSpecified() ? spec.getDigests() : new String[0],
                    spec.getBlockModes(), spec.isUserAuthenticationRequired(), spec.getUserAuthenticationValidityDurationSeconds(),
                    spec.getUserAuthenticationType(), spec.isUserAuthenticationRequired(), spec.isUserAuthenticationValidWhileOnBody(),
                    spec.isUnlockedDeviceRequired(), spec.isUserPresenceRequired(), spec.isInvalidatedByBiometricEnrollment(),
                    spec.isUserConfirmationRequired(), KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT, KeyProperties.UNRESTRICTED_USAGE_COUNT);
        }

        /**
         * Keys come only from the generator; building or importing one through the factory is
         * refused.
         */
        @Override protected SecretKey engineGenerateSecret(KeySpec keySpec) throws InvalidKeySpecException {
            throw new InvalidKeySpecException("Keystore keys are made by its key generator");
        }

        @Override protected SecretKey engineTranslateKey(SecretKey key) throws InvalidKeyException {
            throw new InvalidKeyException("Keys are not imported into this keystore");
        }
    }
}
