package nativechannel;

import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's native secure-channel library (its JNI side, which no registry
 * serves): the entry points that the SDK's Java classes call, doing the work with the JDK's
 * crypto. A channel is opened from the suites' parameters and the peer's handshake payload, from
 * which its keys are derived (KDF2 over SHA-256); messages are sealed as the one suite says:
 * AES-256-CBC with PKCS#7 padding, then an HMAC-SHA-256 over IV and ciphertext.
 */
public class NativeChannel {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Channel> CHANNELS = new ConcurrentHashMap<>();
    private static final int MAC_LENGTH = 32;

    /** One open channel: the keys derived at opening. */
    private static final class Channel {
        final byte[] sessionKey;
        final SecretKeySpec cipherKey;
        final SecretKeySpec macKey;

        Channel(byte[] sessionKey) {
            this.sessionKey = sessionKey;
            byte[] keys = kdf2(sessionKey, 64);
            this.cipherKey = new SecretKeySpec(Arrays.copyOfRange(keys, 0, 32), "AES");
            this.macKey = new SecretKeySpec(Arrays.copyOfRange(keys, 32, 64), "HmacSHA256");
        }
    }

    /** Registers the exception classes that the native side throws; the JDK side throws them directly. */
    public static void ojs(Class<?> noAccepted, Class<?> failedAuthentication, Class<?> alreadyEstablished, Class<?> internal,
            Class<?> invalidArgument, Class<?> notSupportedVersion, Class<?> notSupportedSuite, Class<?> encoding,
            Class<?> invalidOperation, Class<?> notReady, Class<?> pool, Class<?> confidentialDataPool, int flags,
            boolean first, boolean second, int mode, long options) {
    }

    /** Opens a channel: the session key is derived from each suite's parameters and the peer's payload. */
    public static long ebo(Map<Integer, byte[]> suites, byte[] payload, int type, long first, long second, int mode,
            boolean a, boolean b, boolean c, long options, Object extra, boolean d, boolean e) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Map.Entry<Integer, byte[]> suite : new TreeMap<>(suites).entrySet()) {
                digest.update(ByteBuffer.allocate(4).putInt(suite.getKey()).array());
                if (suite.getValue() != null) {
                    digest.update(suite.getValue());
                }
            }
            digest.update(payload);
            long handle = NEXT_HANDLE.getAndIncrement();
            CHANNELS.put(handle, new Channel(digest.digest()));
            return handle;
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Whether the key exchange is complete: the FAST exchange completes at opening. */
    public static boolean vfx(long handle, boolean a, boolean b, int mode, int flags, long options, int extra) {
        return CHANNELS.containsKey(handle);
    }

    /** Whether the handle names an open channel. */
    public static boolean gkj(long handle, Object first, boolean a, boolean b, boolean c, Object second, Object third,
            long options, long extra, int mode, int flags) {
        return CHANNELS.containsKey(handle);
    }

    /** Whether the peer has authenticated the channel; the FAST exchange authenticates no peer. */
    public static boolean lwt(long handle, boolean flag, Object extra) {
        return false;
    }

    public static byte[] pgb(long handle, boolean a, boolean b, Object first, long options, boolean c, int mode,
            long extra, Object second, int flags, boolean d) {
        return channel(handle).sessionKey.clone();
    }

    /** Encrypts: IV, ciphertext, then the MAC over both. */
    public static byte[] gsx(long handle, byte[] data, Object first, Object second, int mode, boolean a, boolean b) {
        Channel channel = channel(handle);
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, channel.cipherKey, new IvParameterSpec(iv));
            byte[] sealed = ByteBuffer.allocate(16 + cipher.getOutputSize(data.length))
                    .put(iv).put(cipher.doFinal(data)).array();
            return ByteBuffer.allocate(sealed.length + MAC_LENGTH).put(sealed).put(mac(channel, sealed)).array();
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Decrypts what the peer's gsx sealed; a message whose MAC does not match is refused. */
    public static byte[] qof(long handle, byte[] data, long first, boolean a, boolean b, Object second, long options,
            boolean c, long extra) {
        Channel channel = channel(handle);
        try {
            if (data.length < 16 + MAC_LENGTH) {
                throw refused("message too short");
            }
            byte[] sealed = Arrays.copyOf(data, data.length - MAC_LENGTH);
            if (!MessageDigest.isEqual(mac(channel, sealed), Arrays.copyOfRange(data, sealed.length, data.length))) {
                throw refused("message authentication failed");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, channel.cipherKey, new IvParameterSpec(sealed, 0, 16));
            return cipher.doFinal(sealed, 16, sealed.length - 16);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static Channel channel(long handle) {
        Channel channel = CHANNELS.get(handle);
        if (channel == null) {
            throw new IllegalStateException("no secure channel " + handle);
        }
        return channel;
    }

    private static byte[] mac(Channel channel, byte[] sealed) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(channel.macKey);
        return mac.doFinal(sealed);
    }

    /** KDF2 (ISO 18033-2) with SHA-256: SHA-256(secret || counter), counter from 1, until length bytes. */
    static byte[] kdf2(byte[] secret, int length) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ByteBuffer out = ByteBuffer.allocate(length + 32);
            for (int counter = 1; out.position() < length; counter++) {
                digest.update(secret);
                digest.update(ByteBuffer.allocate(4).putInt(counter).array());
                out.put(digest.digest());
            }
            return Arrays.copyOf(out.array(), length);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Throws the SDK's authentication failure, as the native side does, undeclared. Its message
     * text is one of the SDK's hidden strings; where building it fails, the refusal is thrown
     * plain.
     */
    private static RuntimeException refused(String message) {
        try {
            throw sneaky(new SecureChannelFailedAuthenticationException(message));
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new IllegalStateException(message, ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
