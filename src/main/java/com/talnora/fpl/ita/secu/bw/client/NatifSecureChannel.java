/*
 * Java front for a native secure channel identified by the handle field. Each instance method
 * first checks that handle is not -1. If a handle is set, it calls the matching NativeChannel
 * function inside a block synchronized on BlackWhiteAPI.lock, the same lock that
 * SecureChannel.open holds when it creates a handle. If handle is -1, the method builds a message
 * with decodeString and throws NotFoundSecureChannelException. registerExceptions passes the
 * channel's exception classes to the native layer.
 */
package com.talnora.fpl.ita.secu.bw.client;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.codec.CipherState;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.AlreadyEstablishedSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.EncodingSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InternalSecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InvalidArgumentSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InvalidOperationSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NoAcceptedSecureChannelSuiteException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotFoundSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotReadySecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotSupportedSecureChannelSuiteException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotSupportedVersionException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelPoolException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.ConfidentialDataPoolException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

import nativechannel.NativeChannel;

public class NatifSecureChannel extends NativeChannel
{
    /**
     * Like the other counters here, these stay within 0..127 because each write is taken modulo
     * 128.
     */
    public static int decodeCounter;
    public static int decodeSeed = 1;
    public static int registerCounter;
    public static int registerSeed;
    public static int guardBase;
    public static int guardIndex;
    /**
     * Assigned once in the static initializer, after the native library is loaded. decodeString
     * mixes it into every decoded character.
     */
    public static final long stringKey;

    static {
        System.loadLibrary("");
        registerCounter = 0;
        registerSeed = 1;
        stringKey = -2535016294184221335L;
    }

    /**
     * -1 is the only value the instance methods treat as a missing channel. Any other value is
     * passed to NativeChannel as is.
     */
    public long handle;

    // Decodes an embedded string and stores it in result[0].
    public static void decodeString(int offset, Object[] result) {
        // CipherState.decode receives the derived key, the source chars and the caller's offset.
        // The first four chars of its output act as a repeating key: each later char is XORed with
        // chars[cursor % 4], passed through SecureChannelFailedAuthenticationException.b with its
        // position after the header, and written back in place.
        decodeSeed = (decodeCounter + 85) % 128;
        char[] charArray = "".toCharArray();
        CipherState state = new CipherState();
        char[] chars = CipherState.decode(stringKey ^ 0x448d788d5998e991L, charArray, offset);
        state.cursor = 4;
        // The loop exits only when state.cursor reaches chars.length, so it relies on
        // UnauthorizedRequestTRCException.g moving the cursor forward on each pass.
        while (true) {
            int cursor = state.cursor;
            if (cursor >= chars.length) {
                break;
            }
            decodeCounter = (decodeSeed + 63) % 128;
            int index = state.index = cursor - 4;
            chars[cursor] = SecureChannelFailedAuthenticationException.b(chars[cursor] ^ chars[cursor % 4], index, stringKey);
            UnauthorizedRequestTRCException.g(state, state);
        }
        // Skips the four header chars. Callers read the string from result[0], so the array needs
        // at least one slot. With fewer than four decoded chars the String constructor throws.
        result[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * Hands the twelve channel and pool exception classes to NativeChannel.ojs, along with fixed
     * flag arguments.
     */
    public static void registerExceptions() {
        registerCounter = (registerSeed + 29) % 128;
        NativeChannel.ojs(NoAcceptedSecureChannelSuiteException.class, SecureChannelFailedAuthenticationException.class,
                AlreadyEstablishedSecureChannelException.class, InternalSecureChannelErrorException.class,
                InvalidArgumentSecureChannelException.class, NotSupportedVersionException.class,
                NotSupportedSecureChannelSuiteException.class, EncodingSecureChannelException.class,
                InvalidOperationSecureChannelException.class, NotReadySecureChannelException.class,
                SecureChannelPoolException.class, ConfidentialDataPoolException.class, 1, true, true, 1, 1L);
        registerSeed = (registerCounter + 23) % 128;
    }

    public static native void y(Object first, Object second);

    /**
     * Reports the native channel's established state for this handle.
     */
    public final boolean isEstablished() throws NotFoundSecureChannelException, SecureChannelPoolException {
        if (this.handle != -1L) {
            boolean vfx;
            // Every NativeChannel call in this class runs under BlackWhiteAPI.lock, which
            // SecureChannel.open shares, so these native channel calls run one at a time.
            synchronized (BlackWhiteAPI.lock) {
                vfx = NativeChannel.vfx(this.handle, true, true, 1, 1, 1L, 1);
            }
            return vfx;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        // The offset is derived from the sign of the platform scroll friction. The decoded message
        // is interned before it becomes the exception message.
        decodeString((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }

    public final boolean isValid() throws NotFoundSecureChannelException, SecureChannelPoolException {
        if (this.handle != -1L) {
            boolean gkj;
            synchronized (BlackWhiteAPI.lock) {
                gkj = NativeChannel.gkj(this.handle, null, true, true, true, null, null, 1L, 1L, 1, 1);
            }
            return gkj;
        }
        int mode = View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        decodeString(mode, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }

    public final boolean isAuthenticated() throws NotFoundSecureChannelException, SecureChannelPoolException {
        if (this.handle != -1L) {
            boolean lwt;
            synchronized (BlackWhiteAPI.lock) {
                lwt = NativeChannel.lwt(this.handle, true, null);
            }
            return lwt;
        }
        int lastIndexOf = -1 - TextUtils.lastIndexOf("", '0');
        Object[] objArr = new Object[1];
        decodeString(lastIndexOf, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }

    /**
     * Returns the byte array that NativeChannel.pgb produces for this handle.
     */
    public final byte[] getSessionKey() throws NotFoundSecureChannelException, SecureChannelPoolException, EncodingSecureChannelException {
        if (this.handle != -1L) {
            byte[] pgb;
            synchronized (BlackWhiteAPI.lock) {
                pgb = NativeChannel.pgb(this.handle, true, true, null, 1L, true, 1, 1L, null, 1, true);
            }
            return pgb;
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        decodeString((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }

    /**
     * Passes the input bytes unchanged to NativeChannel.gsx and returns its output.
     */
    public final byte[] encrypt(byte[] bArr) throws NotFoundSecureChannelException, SecureChannelPoolException, NotReadySecureChannelException, InvalidArgumentSecureChannelException, SecureChannelFailedAuthenticationException, InternalSecureChannelErrorException, EncodingSecureChannelException, NotSupportedVersionException {
        if (this.handle != -1L) {
            byte[] gsx;
            synchronized (BlackWhiteAPI.lock) {
                gsx = NativeChannel.gsx(this.handle, bArr, null, null, 1, true, true);
            }
            return gsx;
        }
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] objArr = new Object[1];
        decodeString(doubleTapTimeout, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }

    /**
     * Counterpart of encrypt, passing the input to NativeChannel.qof.
     */
    public final byte[] decrypt(byte[] bArr) throws NotFoundSecureChannelException, SecureChannelPoolException, NotReadySecureChannelException, InvalidArgumentSecureChannelException, InternalSecureChannelErrorException, EncodingSecureChannelException {
        if (this.handle != -1L) {
            byte[] qof;
            synchronized (BlackWhiteAPI.lock) {
                qof = NativeChannel.qof(this.handle, bArr, 1L, true, true, null, 1L, true, 1L);
            }
            return qof;
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] objArr = new Object[1];
        // The sign of getPackedPositionForChild is mapped to -1, 0 or 1, then shifted up by one,
        // to give the decode offset.
        decodeString((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 1, objArr);
        throw new NotFoundSecureChannelException(((String) objArr[0]).intern());
    }
}
