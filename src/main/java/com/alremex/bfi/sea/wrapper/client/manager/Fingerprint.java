/*
 * Creates, checks and deletes asymmetric key pairs in a KeyStore, and starts, stops or cancels
 * biometric prompts that unlock the private key for decryption or signing. Each public key
 * operation reopens the key store into the shared keyStore field, records its outcome on a Monitor
 * event, and maps failures to WTALowException or, for unusable keys, ConfigurationException. The
 * listener field holds the single active prompt: startListeningFingerprint sets it and refuses a
 * second one, while stopListeningFingerprint and finishFingerprintListening clear it. Store types,
 * algorithm names, aliases and log messages are built at run time by two private decoders that
 * read static character tables under shared locks.
 */
package com.alremex.bfi.sea.wrapper.client.manager;

import android.graphics.Color;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.q_2;
import androidx.activity.result.d_2;
import androidx.fragment.app.FragmentActivity;

import com.alremex.bfi.sea.wrapper.client.exception.ConfigurationException;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.AbstractBiometricListener;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.BiometricListenerDecryption;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.BiometricListenerSignature;
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

import scratch.CharArrayTransform;
import scratch.ScreenDecodeState;

/**
 * Manages the biometric keys and the biometric prompt listeners.
 */
public class Fingerprint {

    /**
     * Static, so shared by every instance; every assignment in this class reduces a sum modulo
     * 128, which keeps this field and flowCounter within 0 to 127.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Source table for decodeString; a call copies params[1] chars starting at params[0], so that
     * span must lie inside this array.
     */
    private static char[] encodedChars = {};
    /**
     * Source table for decodeXorString, read from startIndex for length chars.
     */
    private static char[] encodedDataChars = {};
    /**
     * Multiplier used by decodeXorString: char i is XORed with i times this value, cut to 16 bits
     * by the char cast, so index 0 is masked by the key alone.
     */
    private static long cipherKey = 7868017856496957702L;

    private final String KEY_ALIAS = decodeString("",
            new int[]{}, true).intern();

    private final String ANDROID_KEY_STORE = decodeString("",
            new int[]{}, false).intern();

    private final String CIPHER_ALGORITHM = decodeString("",
            new int[]{}, false).intern();

    /**
     * Key length in bits *
     */
    private final int KEY_SIZE = 2048;

    /**
     * Color.alpha(0) and Color.red(0) are both 0, so the key and start index are 0; any tap
     * timeout below 65536 ms shifts to 0, giving 11 decoded chars.
     */
    private final String SIGN_ALGORITHM = decodeXorString((char) Color.alpha(0), Color.red(0),
            (ViewConfiguration.getTapTimeout() >> 16) + 11).intern();

    /**
     * KeyStore instance to handle keys *
     */
    private KeyStore keyStore = null;

    /**
     * Listener to handle asynchronous calls *
     */
    private IAbstractListener listener = null;

    public Fingerprint() {
    }

    /**
     * Rebuilds a string from a slice of encodedChars. params holds start index, length, offset and
     * rotation in that order, and the steps run in a fixed order: optional difference decoding
     * driven by the bytes of input, left rotation, optional reversal, then subtraction of the
     * offset.
     */
    private static final String decodeString(String input, int[] params, boolean reverse) {
        try {
            byte[] bytes = input != null ? input.getBytes("") : null;
            // The loops count with the static CharArrayTransform.index, so concurrent callers must
            // hold this lock or they would advance each other's counter.
            synchronized (CharArrayTransform.lock) {
                int startIndex = params[0];
                int length = params[1];
                int offset = params[2];
                int shift = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, startIndex, chars, 0, length);

                if (bytes != null) {
                    char[] decoded = new char[length];
                    CharArrayTransform.index = 0;
                    char previous = 0;

                    // Each output char is twice the stored char minus the previous output, plus 1
                    // where the matching input byte is 1; for stored {10, 12} with bytes {0, 1}
                    // this gives 20, then 1 + 24 - 20 = 5.
                    while (CharArrayTransform.index < length) {
                        if (bytes[CharArrayTransform.index] == 1) {
                            decoded[CharArrayTransform.index] = (char) (1 + 2 * chars[CharArrayTransform.index] - previous);
                        } else {
                            decoded[CharArrayTransform.index] = (char) (2 * chars[CharArrayTransform.index] - previous);
                        }

                        previous = decoded[CharArrayTransform.index];
                        CharArrayTransform.index++;
                    }

                    chars = decoded;
                }

                // The two copies rotate left by shift: with length 5 and shift 2, "abcde" becomes
                // "cdeab". A shift above length would make split negative and fail in arraycopy.
                if (shift > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    int split = length - shift;
                    System.arraycopy(rotated, 0, chars, split, shift);
                    System.arraycopy(rotated, shift, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    CharArrayTransform.index = 0;

                    while (CharArrayTransform.index < length) {
                        reversed[CharArrayTransform.index] = chars[length - CharArrayTransform.index - 1];
                        CharArrayTransform.index++;
                    }

                    chars = reversed;
                }

                // params[2] is the same value as offset, so every char is lowered by it; results
                // below zero wrap around in the char cast.
                if (offset > 0) {
                    CharArrayTransform.index = 0;

                    while (CharArrayTransform.index < length) {
                        chars[CharArrayTransform.index] = (char) (chars[CharArrayTransform.index] - params[2]);
                        CharArrayTransform.index++;
                    }
                }

                return new String(chars);
            }
        } catch (Throwable ex) {
            // Rethrows the original failure unchanged, including checked exceptions, without
            // declaring them on this method.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Produces length chars by XORing each table entry with its index times cipherKey and with
     * key; it holds ScreenDecodeState.lock because the loop counter is a shared static.
     */
    private static final String decodeXorString(char key, int startIndex, int length) {
        synchronized (ScreenDecodeState.lock) {
            char[] chars = new char[length];
            ScreenDecodeState.index = 0;

            while (ScreenDecodeState.index < length) {
                chars[ScreenDecodeState.index] = (char) (encodedDataChars[startIndex + ScreenDecodeState.index]
                        ^ ScreenDecodeState.index * cipherKey ^ key);
                ScreenDecodeState.index++;
            }

            return new String(chars);
        }
    }

    /**
     * Checks that the stored private key for the given name can be used for decryption.
     *
     * @param keyName The key name.
     * @throws WTALowException        Throws this exception if there are security problems.
     * @throws ConfigurationException Throws this exception if the key cannot be used.
     */
    public void checkFingerprintKeys(String keyName) throws WTALowException, ConfigurationException {
        // Creates the Monitor event first so that both outcomes below are recorded on it.
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.TAMAN.getTag(), Monitor.Method.CHECK_FINGERPRINT_KEYS);

        try {
            keyStore = KeyStore.getInstance(decodeString("", new int[]{}, false).intern());
            // A KeyStore must be loaded before any entry is read; a null parameter loads it
            // without a stream or password.
            keyStore.load(null);
            OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec(
                    decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, false).intern(),
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            );
            Cipher cipher = Cipher.getInstance(decodeString("", new int[]{}, false).intern());
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(
                    decodeString("", new int[]{}, true).intern() + keyName, null);
            // Initialising the cipher is the actual check: the Android key store reports a key
            // that can no longer be used, such as one invalidated by a biometric change, as an
            // InvalidKeyException.
            cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParameterSpec);
            event.success();
        } catch (InvalidKeyException e) {
            // Key problems become ConfigurationException so callers can tell them apart; every
            // other failure, including a failed cast of the key, becomes WTALowException below.
            event.appendMessage(decodeString("", new int[]{}, true).intern());
            event.appendMessage(e.getMessage());
            event.fail();
            throw new ConfigurationException(e.getMessage());
        } catch (Exception e) {
            event.appendMessage(e.getMessage());
            event.fail();
            throw new WTALowException(e.getMessage());
        }

        flowState = (flowCounter + 19) % 128;
    }

    /**
     * Deletes the keys stored under the given name.
     *
     * @param keyName The key name.
     * @throws WTALowException Throws this exception if there are security problems.
     */
    public void deleteFingerprintKeys(String keyName) throws WTALowException {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.TABUS.getTag(),
                Monitor.Method.DELETE_FINGERPRINT_KEYS);

        try {
            keyStore = KeyStore.getInstance(decodeString("", new int[]{}, false).intern());
            keyStore.load(null);
            // The alias is the same decoded prefix plus keyName that checkFingerprintKeys and
            // startListeningFingerprint read, so deletion removes the entry those methods look up.
            keyStore.deleteEntry(decodeString("", new int[]{}, true).intern() + keyName);
            event.success();
        } catch (Exception e) {
            // No message is appended here, unlike the other operations; only the exception carries
            // the cause.
            event.fail();
            throw new WTALowException(e.getMessage());
        }

        flowCounter = (flowState + 1) % 128;
    }

    /**
     * Call this method to clear the capture when a transaction has finished.
     */
    public void finishFingerprintListening() {
        int counter = flowCounter + 27;
        flowState = counter % 128;
        // Drops the active prompt so a new one can be started; unlike stopListeningFingerprint it
        // neither calls stopListening nor onCanceled on it.
        listener = null;

        if (counter % 2 == 0) {
            throw null;
        }

        flowState = (flowCounter + 15) % 128;
    }

    /**
     * Generate the asymmetric keys and register them in the KeyStore so they can be used to
     * decrypt or sign with biometrics.
     *
     * @param keyName The key name.
     * @return the {@link PublicKey} corresponding to the generated {@link PrivateKey}.
     * @throws WTALowException Throws this exception if there are security problems.
     */
    public PublicKey generateFingerprintKeys(String keyName) throws WTALowException {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.TABUS.getTag(),
                Monitor.Method.GENERATE_FINGERPRINT_KEYS);
        StringBuilder builder = new StringBuilder();
        // The alias is built by d_2.g from the decoded prefix and keyName and is used for the key
        // entry and the certificate subject.
        String alias = d_2.g(decodeString("", new int[]{}, true), builder, keyName);
        PublicKey publicKey;

        try {
            keyStore = KeyStore.getInstance(decodeString("", new int[]{}, false).intern());
            keyStore.load(null);
            char algorithmKey = (char) (48624 - Color.red(0));
            // complexToFloat(0) is 0, so both sign expressions below give 0 and the algorithm name
            // is the 3 chars starting at index 38.
            float startNoise = TypedValue.complexToFloat(0);
            float lengthNoise = TypedValue.complexToFloat(0);
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    decodeXorString(algorithmKey,
                            38 - (startNoise > 0.0F ? 1 : startNoise == 0.0F ? 0 : -1),
                            (lengthNoise > 0.0F ? 1 : lengthNoise == 0.0F ? 0 : -1) + 3).intern(),
                    decodeString("", new int[]{}, false).intern()
            );
            // The key allows both signing and decryption, and setUserAuthenticationRequired(true)
            // means each private-key use must be authorised, which is why
            // startListeningFingerprint hands the cipher or signature to a biometric prompt.
            KeyGenParameterSpec keyGenParameterSpec =
                    new KeyGenParameterSpec.Builder(
                            alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_DECRYPT
                    )
                            .setDigests(
                                    decodeString("", new int[]{}, true).intern(),
                                    decodeString("", new int[]{}, false).intern(),
                                    decodeString("", new int[]{}, true).intern()
                            )
                            .setEncryptionPaddings(decodeXorString((char) (11299 - TextUtils.indexOf("", "", 0)),
                                    View.resolveSizeAndState(0, 0, 0) + 41,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11).intern())
                            .setSignaturePaddings(decodeString("", new int[]{}, false).intern())
                            .setKeySize(KEY_SIZE)
                            .setCertificateSubject(new X500Principal(
                                    decodeString("", new int[]{}, false).intern() + alias))
                            .setUserAuthenticationRequired(true)
                            .build();
            // generateKeyPair stores the new pair in the key store under the alias; only the
            // public half is returned, since the private key stays inside the store.
            keyPairGenerator.initialize(keyGenParameterSpec);
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            publicKey = keyPair.getPublic();
            event.success();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
                 | IOException | KeyStoreException | CertificateException
                 | NoSuchProviderException e) {
            // Only the listed checked exceptions are caught; the exception thrown carries the
            // method name, while the cause text goes only to the event.
            event.appendMessage(e.getMessage());
            event.fail();
            throw new WTALowException(
                    Monitor.Method.GENERATE_FINGERPRINT_KEYS.getUpperCaseName());
        }

        int counter = flowCounter + 115;
        flowState = counter % 128;

        if (counter % 2 == 0) {
            throw null;
        }

        counter = flowState + 83;
        flowCounter = counter % 128;

        if (counter % 2 != 0) {
            int trap = 93 / 0;
        }

        return publicKey;
    }

    /**
     * Listen for fingerprint events. Returns whether a new listener has been configured.
     *
     * @param fragment      the host passed on to the biometric prompt.
     * @param keyName       The key name.
     * @param listener      the listener to manage the fingerprint status change.
     * @param configuration An object containing special fields information such as:
     *                      title and subtitle
     * @return false if a listener is already configured, true otherwise.
     * @throws WTALowException        Throws this exception if there are security problems.
     * @throws ConfigurationException If the key cannot be used.
     */
    public boolean startListeningFingerprint(FragmentActivity fragment, String keyName,
                                             IAbstractListener listener, BiometricPromptConfiguration configuration)
            throws WTALowException, ConfigurationException {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.TABUS.getTag(),
                Monitor.Method.START_LISTENING_FINGERPRINT);

        try {
            keyStore = KeyStore.getInstance(decodeString("", new int[]{}, false).intern());
            keyStore.load(null);
            OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec(
                    decodeString("", new int[]{}, true).intern(), decodeString("", new int[]{}, false).intern(),
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
            );
            Cipher cipher = Cipher.getInstance(decodeString("", new int[]{}, false).intern());
            PrivateKey privateKey =
                    (PrivateKey) keyStore.getKey(decodeString("", new int[]{}, true).intern() + keyName, null);
            cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParameterSpec);

            Signature signature = null;

            // A failure to prepare the signature is only reported; decryption may still be used
            try {
                // Signing setup uses the same private key as the cipher; this only prepares the
                // Signature, the biometric prompt authorises its later use.
                signature = Signature.getInstance(SIGN_ALGORITHM);
                signature.initSign(privateKey);
            } catch (Exception e) {
                // On failure a decoded message is logged and signature stays null, so a signature
                // listener below would receive null.
                char messageKey = (char) (23798 - TextUtils.getOffsetBefore("", 0));
                int messageStart = 52 - Color.blue(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                event.appendMessage(decodeXorString(messageKey, messageStart,
                        25 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern());
            }

            // Runs after the key checks, so key errors are still thrown while a prompt is active;
            // a second start while one is active returns false and logs a failure.
            if (this.listener != null) {
                event.fail();
                return false;
            }

            flowState = (flowCounter + 121) % 128;

            // The listener type selects what the prompt unlocks: a signature listener gets the
            // Signature, a decryption listener the Cipher. An object of both types is started
            // twice and the second result is kept.
            if (listener instanceof BiometricListenerSignature) {
                int counter = flowState + 83;
                flowCounter = counter % 128;
                this.listener = BiometricPromptCompat.startListening(
                        fragment, listener, signature, configuration
                );

                if (counter % 2 != 0) {
                    int trap = 18 / 0;
                }
            }

            if (listener instanceof BiometricListenerDecryption) {
                this.listener = BiometricPromptCompat.startListening(
                        fragment, listener, cipher, configuration
                );
            }

            // A listener of neither type leaves this.listener null yet still counts as success and
            // returns true.
            event.success();
        } catch (InvalidKeyException e) {
            // As in checkFingerprintKeys, an invalidated or unusable key surfaces from cipher.init
            // as a ConfigurationException.
            event.appendMessage(e.getMessage());
            event.fail();
            throw new ConfigurationException(e.getMessage());
        } catch (RuntimeException | IOException | UnrecoverableEntryException
                 | KeyStoreException | CertificateException | NoSuchPaddingException
                 | NoSuchAlgorithmException e) {
            event.appendMessage(e.getMessage());
            event.fail();
            throw new WTALowException(e.getMessage());
        } catch (Exception e) {
            // Any other checked exception, for example from the prompt start, is reported the same
            // way as the named ones above.
            event.appendMessage(e.getMessage());
            event.fail();
            throw new WTALowException(e.getMessage());
        }

        flowCounter = (flowState + 89) % 128;
        return true;
    }

    /**
     * Stop listening for any fingerprint callback.
     */
    public boolean stopListeningFingerprint() {
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.TABUS.getTag(),
                Monitor.Method.STOP_LISTENING_FINGERPRINT);

        // Stopping both ends the prompt and clears the field, which lets startListeningFingerprint
        // accept a new listener.
        if (listener != null) {
            flowState = (flowCounter + 93) % 128;
            listener.stopListening();
            listener = null;
            event.success();
            return true;
        }

        // With no active prompt the event is passed with a decoded message to q_2.r, and false
        // tells the caller nothing was stopped.
        q_2.r(decodeString("", new int[]{}, true), event);
        flowCounter = (flowState + 87) % 128;
        return false;
    }

    /**
     * If any listener available cancel its authentication status.
     *
     * @return if any listener was canceled or not.
     */
    public boolean cancelAuthent() {
        boolean canceled = false;

        if (listener != null) {
            int counter = flowCounter + 71;
            flowState = counter % 128;
            // onCanceled is called before cancelAuthentication, and the field is not cleared here,
            // so startListeningFingerprint keeps returning false until stop or finish is called.
            listener.onCanceled();

            if (counter % 2 == 0) {
                throw null;
            }

            // Only AbstractBiometricListener instances have an authentication to cancel; other
            // listeners get just the onCanceled notification.
            if (listener instanceof AbstractBiometricListener) {
                ((AbstractBiometricListener) listener).cancelAuthentication();
            }

            canceled = true;
        }

        int counter = flowState + 21;
        flowCounter = counter % 128;

        if (counter % 2 != 0) {
            throw null;
        }

        return canceled;
    }

    /**
     * The unchecked cast of T lets a checked exception be thrown without being declared; the
     * RuntimeException return type only allows callers to write "throw sneakyThrow(ex)", as the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
