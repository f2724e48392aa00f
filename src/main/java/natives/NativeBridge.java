package natives;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import panic.PanicListener;

/**
 * Stand-in for the security SDK's native safe library (its JNI side, which no registry serves):
 * activating a safe opens a handle with its own AES-256 key, which wraps and unwraps key material
 * with the JDK's AES-GCM (IV, then ciphertext and tag); releasing the handle forgets the key.
 */
public class NativeBridge {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, SecretKey> SAFES = new ConcurrentHashMap<>();

    /** Registers the exception classes that the native side throws; the JDK side throws them directly. */
    public static void mvr(Class<?> failedIntegrity, Class<?> internalCrypto, Class<?> internalEncoding,
            Class<?> internalError, Class<?> internalInit, Class<?> invalidArgument, Class<?> safe, Class<?> wrongKeyset,
            long options, boolean flag, Object extra, int mode, long first, long second) {
    }

    /** Opens a safe on the stored key pair named by keyReference. */
    public static long xgh(String keyReference, PanicListener panic, int safeType, Method panicMethod, int mode,
            boolean a, Object first, boolean b, Object second, boolean c, int flags, boolean d, long options) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256, RANDOM);
            long handle = NEXT_HANDLE.getAndIncrement();
            SAFES.put(handle, generator.generateKey());
            return handle;
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void tqu(long handle, int mode, long first, long second, int flags, long third, long fourth,
            boolean flag, int extra, int more) {
        safe(handle);
    }

    public static byte[] ugk(long handle, byte[] key) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, safe(handle), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(key);
            return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Unwraps what ugk wrapped; data that fails the tag check is refused. */
    public static byte[] yjd(long handle, byte[] wrappedKey, int mode, int flags, int extra) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, safe(handle), new GCMParameterSpec(128, Arrays.copyOf(wrappedKey, 12)));
            return cipher.doFinal(wrappedKey, 12, wrappedKey.length - 12);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void ujt(long handle, Object first, Object second, int mode, long options, int flags) {
        SAFES.remove(handle);
    }

    private static SecretKey safe(long handle) {
        SecretKey key = SAFES.get(handle);
        if (key == null) {
            throw new IllegalStateException("no safe " + handle);
        }
        return key;
    }
}
