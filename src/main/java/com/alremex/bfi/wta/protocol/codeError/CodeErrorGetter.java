/*
 * Translates failures into the SDK's error enums. getLabelErrorNetwork runs an exception through a
 * fixed sequence of instanceof tests, each returning a CodeErrorNetwork constant, and hands the
 * message of any other IOException to getHTTPError, which reads it as status code text.
 * getHTTPError picks a candidate with a switch on the string's hashCode, confirms it with equals
 * against a constant rebuilt at run time by decryptPairs or decodeSubstitution, and then maps the
 * resulting index to a constant. getErrorCodeHigh looks up a ReturnCodeSDK by its code, and
 * uniformCode passes single-character codes through d_2.g. All methods share the static
 * branchCounter and branchState and rewrite them as they run, while the two decoders share their
 * helper classes' static index fields under those classes' locks.
 */
package com.alremex.bfi.wta.protocol.codeError;

import android.annotation.TargetApi;
import android.app.AuthenticationRequiredException;
import android.graphics.Color;
import android.media.AudioTrack;
import android.media.DeniedByServerException;
import android.os.NetworkOnMainThreadException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.d_2;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.UnresolvedAddressException;
import java.nio.file.AccessDeniedException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.FileSystemNotFoundException;
import java.security.AccessControlException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.CertificateRevokedException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.security.cert.CertificateException;

import scratch.CharPairDecryptor;
import scratch.CipherBufferState;

/**
 * Declares no instance fields: every field is static, so all instances and threads see the same
 * keys, flags and counters.
 */
public class CodeErrorGetter {
    // Round keys of the pair decryption
    private static char mixKeyA = '\ub2c7';
    /**
     * Added to chars[1] >>> 5 in the update of chars[0], whose other key term is mixKeyC.
     */
    private static char mixKeyB = '\uacb7';
    /**
     * Added to chars[1] << 4 in the update of chars[0].
     */
    private static char mixKeyC = '\ua31e';
    /**
     * Added to chars[0] << 4 in the update of chars[1]. Changing any of the four keys changes
     * every string decryptPairs produces, so the keys must stay matched to the encoded constants
     * passed in.
     */
    private static char mixKeyE = '\ufc40';
    /**
     * Subtracted from every table entry that decodeSubstitution reads, so an entry v yields the
     * char v - 163, and the cast to char wraps values below 163 around 65536.
     */
    private static int substitutionOffset = 163;
    // Counters driving the opaque branches
    private static int branchCounter;
    /**
     * Starts at 1 and is rewritten the same way from branchCounter. Because the two fields feed
     * each other, the path one call takes depends on earlier calls in the process.
     */
    private static int branchState = 1;
    /**
     * Indexed in decodeSubstitution by a source value plus or minus shift. An index outside the
     * array raises ArrayIndexOutOfBoundsException, which is caught there and rethrown.
     */
    private static char[] substitutionTable = {};
    /**
     * Checked first by decodeSubstitution. While it is true, the bytes of byteSource are the input
     * and the other two sources are ignored.
     */
    private static boolean useByteSource = true;
    /**
     * Consulted only when useByteSource is false, and then chooses charSource over intSource.
     */
    private static boolean useCharSource = true;

    // Decrypts the chars of s two at a time in 16 rounds and keeps the first length chars
    private static String decryptPairs(String s, int length) {

        // A null s leaves str null, so str.length below throws NullPointerException, and callers
        // must pass a string.
        char[] str = null;
        str = s != null ? s.toCharArray() : str;
        // CharPairDecryptor.index is static and shared, so the lock stops two threads from
        // advancing the same counter over different inputs.
        synchronized (CharPairDecryptor.lock) {
            // The output array has the input's length, and only its first length chars are
            // returned.
            char[] sNew = new char[str.length];
            CharPairDecryptor.index = 0;
            char[] chars = new char[2];
            // Consumes two chars per step and reads str[index + 1], so the input length must be
            // even, or the last step reads past the end.
            while (CharPairDecryptor.index < str.length) {
                chars[0] = str[CharPairDecryptor.index];
                chars[1] = str[CharPairDecryptor.index + 1];
                // Round value for the first round. It drops by 0x9E37 after each round, so 0xE370
                // - 0x9E37 = 0x4539 in round two, and int arithmetic lets it go negative from
                // round three on.
                int c = 0x0000E370;
                // Each of the sixteen rounds updates the right char from the left one and then the
                // left char from the freshly updated right one, so the two lines below cannot be
                // swapped.
                for (int i = 0; i < 16; i++) {
                    // The compound -= narrows the result back to char, so every round works modulo
                    // 65536.
                    chars[1] -= ((chars[0] << 4) + mixKeyE) ^ ((chars[0] >>> 5) + mixKeyA) ^ (chars[0] + c);
                    chars[0] -= ((chars[1] << 4) + mixKeyC) ^ ((chars[1] >>> 5) + mixKeyB) ^ (chars[1] + c);
                    c -= 0x00009E37;
                }
                // Pairs are written back at the positions they were read from, so output char i
                // comes from input chars i and i ± 1 of the same pair.
                sNew[CharPairDecryptor.index] = chars[0];
                sNew[CharPairDecryptor.index + 1] = chars[1];
                CharPairDecryptor.index += 2;
            }
            // length must lie between 0 and the input length, or the String constructor throws
            // IndexOutOfBoundsException.
            return new String(sNew, 0, length);
        }
    }

    // Maps each source value, read back to front, through the substitution table
    private static String decodeSubstitution(String charSource, String byteSource, int[] intSource, int shift) {
        // Everything below, including the checked exception getBytes can raise, is caught and
        // rethrown unchanged through sneakyThrow.
        try {
            byte[] sba = null;
            sba = byteSource != null ? byteSource.getBytes("") : sba;
            char[] s = null;
            // A null source stays null. Only the path chosen below dereferences its source, so the
            // unused sources may be null.
            s = charSource != null ? charSource.toCharArray() : s;
            // Length and index live in static fields of CipherBufferState, so the lock serialises
            // concurrent decodes that would otherwise overwrite each other's position.
            synchronized (CipherBufferState.lock) {
                // The table and offset are copied once into locals, inside the lock, before any
                // path reads them.
                char[] ca = substitutionTable;
                int offset = substitutionOffset;
                // The flags choose the path, not which arguments are non-null. With useByteSource
                // true, a null byteSource throws NullPointerException here.
                if (useByteSource) {
                    CipherBufferState.length = sba.length;
                    char[] ca2 = new char[CipherBufferState.length];
                    CipherBufferState.index = 0;
                    while (CipherBufferState.index < CipherBufferState.length) {
                        // Output position i reads the source from its end: with length 3, i = 0
                        // reads element 2 and i = 2 reads element 0, so the result comes out
                        // reversed. Bytes are signed, so a byte of -1 with shift 128 reads entry
                        // 127.
                        ca2[CipherBufferState.index] = (char) (ca[sba[CipherBufferState.length - 1 - CipherBufferState.index] + shift] - offset);
                        CipherBufferState.index = CipherBufferState.index + 1;
                    }
                    return new String(ca2);
                } else if (useCharSource) {
                    CipherBufferState.length = s.length;
                    char[] ca2 = new char[CipherBufferState.length];
                    CipherBufferState.index = 0;

                    while (CipherBufferState.index < CipherBufferState.length) {
                        // A char value c reads entry c - shift. With shift 127, c = 130 reads
                        // entry 3.
                        ca2[CipherBufferState.index] = (char) (ca[s[CipherBufferState.length - 1 - CipherBufferState.index] - shift] - offset);

                        CipherBufferState.index = CipherBufferState.index + 1;
                    }
                    return new String(ca2);
                } else {
                    // Reached only when both flags are false. A null intSource throws
                    // NullPointerException here.
                    CipherBufferState.length = intSource.length;
                    char[] ca2 = new char[CipherBufferState.length];
                    CipherBufferState.index = 0;

                    while (CipherBufferState.index < CipherBufferState.length) {
                        ca2[CipherBufferState.index] = (char) (ca[intSource[CipherBufferState.length - 1 - CipherBufferState.index] - shift] - offset);

                        CipherBufferState.index = CipherBufferState.index + 1;
                    }
                    return new String(ca2);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The leading throw only lets the compiler see
            // that this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes status code text, as passed from getLabelErrorNetwork, and returns the matching HTTP_
     * constant, or ERROR_NETWORK when nothing matches. The first switch turns the string into an
     * index and the second turns the index into a constant, so every index set in the first needs
     * a case in the second.
     */
    private CodeErrorNetwork getHTTPError(String codeHttp) {
        // With branchCounter at 0, seed is 119. That is odd, so the lookup goes ahead, and
        // branchState becomes 119.
        int seed = branchCounter + 119;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            codeHttp.hashCode();
            throw null;
        }
        // Stays -1 unless a hash case both matches and passes its equals test, in which case the
        // second switch reaches its default.
        int index = -1;
        // Switching on hashCode first limits each call to a single decode. Different strings can
        // share a hash, so each case still confirms with equals before it sets index.
        switch (codeHttp.hashCode()) {
            case 51508:
                // Each expected string is rebuilt on every call rather than stored. equals
                // compares contents, so the intern call does not change the outcome.
                if (codeHttp.equals(decryptPairs("", (ViewConfiguration.getPressedStateDuration() >> 16) + 3).intern())) {
                    index = 0;
                }
                break;

            case 51509:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        Long.compare(SystemClock.elapsedRealtime(), 0L) + 126).intern())) {
                    index = 1;
                }
                break;

            case 51510:
                if (codeHttp.equals(decryptPairs("", (android.os.Process.myTid() >> 22) + 3).intern())) {
                    index = 2;
                }
                break;

            case 51511:
                if (codeHttp.equals(decryptPairs("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern())) {
                    index = 3;
                }
                break;

            case 51512:
                if (codeHttp.equals(decodeSubstitution(null, "", null, TextUtils.getCapsMode("", 0, 0) + 127).intern())) {
                    index = 4;
                }
                break;

            case 51513:
                if (codeHttp.equals(decryptPairs("", 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    index = 5;
                }
                break;

            case 51514:
                if (codeHttp.equals(decryptPairs("", 3 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = 6;
                }
                break;

            case 51515:
                if (codeHttp.equals(decodeSubstitution(null, "", null, Color.alpha(0) + 127).intern())) {
                    index = 7;
                }
                break;

            case 51517:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = 9;
                }
                break;

            case 51602:
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216 as an int, so the
                // shift works out to -16777216 + 16777343 = 127.
                if (codeHttp.equals(decodeSubstitution(null, "", null, Color.rgb(0, 0, 0) + 16777343).intern())) {
                    index = 27;
                }
                break;

            case 51636:
                if (codeHttp.equals(decryptPairs("",
                        Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 2).intern())) {
                    // A match here also advances branchCounter from branchState, and that changes
                    // the parity seen by later calls.
                    seed = branchState + 99;
                    branchCounter = seed % 128;
                    index = 28;
                }
                break;

            case 51641:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    index = 29;
                }
                break;

            case 51669:
                if (codeHttp.equals(decryptPairs("", 3 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    index = 32;
                }
                break;

            case 51796:
                if (codeHttp.equals(decryptPairs("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern())) {
                    index = 36;
                }
                break;

            case 1670221543:
                // The only case outside the narrow run of neighbouring hash values. It asks
                // decryptPairs for a longer prefix, computed from 31 instead of 3.
                if (codeHttp.equals(decryptPairs("", 31 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    seed = branchCounter + 99;
                    branchState = seed % 128;
                    index = 8;
                }
                break;

            case 51539:
                if (codeHttp.equals(decryptPairs("", 3 - View.combineMeasuredStates(0, 0)).intern())) {
                    // After a match, the parity of seed chooses the index. An odd seed keeps 55
                    // and leaves the switch through the inner break, and an even seed sets 10.
                    seed = branchState + 121;
                    branchCounter = seed % 128;
                    if (seed % 2 != 0) {
                        index = 55;
                        break;
                    }
                    index = 10;
                }
                break;

            case 51540:
                // A packed position of 0 holds group 0, so the length asked for is 3.
                if (codeHttp.equals(decryptPairs("", 3 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    index = 11;
                }
                break;

            case 51541:
                if (codeHttp.equals(decryptPairs("", TextUtils.indexOf("", '0', 0) + 4).intern())) {
                    index = 12;
                }
                break;

            case 51542:
                if (codeHttp.equals(decryptPairs("", View.resolveSizeAndState(0, 0, 0) + 3).intern())) {
                    index = 13;
                }
                break;

            case 51543:
                if (codeHttp.equals(decryptPairs("", 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    index = 14;
                }
                break;

            case 51544:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - View.resolveSize(0, 0)).intern())) {
                    index = 15;
                }
                break;

            case 51545:
                if (codeHttp.equals(decodeSubstitution(null, "", null, TextUtils.indexOf("", '0', 0) + 128).intern())) {
                    index = 16;
                }
                break;

            case 51546:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        127 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    index = 17;
                }
                break;

            case 51547:
                // MeasureSpec.getSize(0) is 0, so the length is 3. After a match, an odd seed
                // keeps index 9 and an even seed sets 18.
                if (codeHttp.equals(decryptPairs("", 3 - View.MeasureSpec.getSize(0)).intern())) {
                    seed = branchState + 91;
                    branchCounter = seed % 128;
                    if (seed % 2 != 0) {
                        index = 9;
                        break;
                    }
                    index = 18;
                }
                break;

            case 51571:
                if (codeHttp.equals(decryptPairs("", (android.os.Process.myPid() >> 22) + 3).intern())) {
                    index = 19;
                }
                break;

            case 51572: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (codeHttp.equals(decryptPairs("",
                        4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    index = 20;
                }
                break;
            }

            case 51573:
                if (codeHttp.equals(decryptPairs("", (ViewConfiguration.getTapTimeout() >> 16) + 3).intern())) {
                    index = 21;
                }
                break;

            case 51574:
                if (codeHttp.equals(decryptPairs("", 3 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    index = 22;
                }
                break;

            case 51575: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    index = 23;
                }
                break;
            }

            case 51576:
                if (codeHttp.equals(decryptPairs("", TextUtils.getOffsetAfter("", 0) + 3).intern())) {
                    seed = branchState + 105;
                    branchCounter = seed % 128;
                    index = 24;
                }
                break;

            case 51578:
                if (codeHttp.equals(decryptPairs("", 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                    index = 25;
                }
                break;

            case 51579:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - TextUtils.indexOf("", "")).intern())) {
                    index = 26;
                }
                break;

            case 51663:
                if (codeHttp.equals(decryptPairs("", 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    index = 30;
                }
                break;

            case 51664:
                // MeasureSpec.getMode(0) is 0, so the shift is 127. After a match, an even seed
                // keeps index 13 and an odd seed sets 31.
                if (codeHttp.equals(decodeSubstitution(null, "", null, View.MeasureSpec.getMode(0) + 127).intern())) {
                    seed = branchCounter + 31;
                    branchState = seed % 128;
                    if (seed % 2 == 0) {
                        index = 13;
                        break;
                    }
                    index = 31;
                }
                break;

            case 51792:
                if (codeHttp.equals(decryptPairs("", 3 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    index = 33;
                }
                break;

            case 51793:
                if (codeHttp.equals(decryptPairs("", 3 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    index = 34;
                }
                break;

            case 51794:
                if (codeHttp.equals(decryptPairs("", 3 - (android.os.Process.myTid() >> 22)).intern())) {
                    index = 35;
                }
                break;

            case 52469:
                if (codeHttp.equals(decodeSubstitution(null, "", null, View.MeasureSpec.getMode(0) + 127).intern())) {
                    index = 37;
                }
                break;

            case 52470:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 126).intern())) {
                    index = 38;
                }
                break;

            case 52471:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 126 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    index = 39;
                }
                break;

            case 52472:
                // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length is 3.
                if (codeHttp.equals(decryptPairs("", 3 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 40;
                }
                break;

            case 52473:
                if (codeHttp.equals(decryptPairs("", 3 - View.combineMeasuredStates(0, 0)).intern())) {
                    index = 41;
                }
                break;

            case 52474:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 126 - TextUtils.lastIndexOf("", '0')).intern())) {
                    index = 42;
                }
                break;

            case 52475:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127).intern())) {
                    index = 43;
                }
                break;

            case 52476: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (codeHttp.equals(decryptPairs("",
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3).intern())) {
                    index = 44;
                }
                break;
            }

            case 52477:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        126 - android.os.Process.getGidForName("")).intern())) {
                    index = 45;
                }
                break;

            case 52478:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        127 - (android.os.Process.myTid() >> 22)).intern())) {
                    index = 46;
                }
                break;

            case 52500:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        128 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern())) {
                    seed = branchState + 27;
                    branchCounter = seed % 128;
                    index = 47;
                }
                break;

            case 52501:
                if (codeHttp.equals(decodeSubstitution(null, "", null,
                        128 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern())) {
                    index = 48;
                }
                break;

            case 52531:
                // resolveSizeAndState(0, 0, 0) returns the size 0 for an unspecified spec of 0, so
                // the shift is 127.
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 49;
                }
                break;

            case 52532:
                if (codeHttp.equals(decryptPairs("", 3 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    index = 50;
                }
                break;

            case 52533:
                if (codeHttp.equals(decryptPairs("", View.MeasureSpec.getSize(0) + 3).intern())) {
                    index = 51;
                }
                break;

            case 52534:
                if (codeHttp.equals(decryptPairs("", 3 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 52;
                }
                break;

            case 52535:
                if (codeHttp.equals(decryptPairs("", TextUtils.getTrimmedLength("") + 3).intern())) {
                    index = 53;
                }
                break;

            case 52536:
                if (codeHttp.equals(decodeSubstitution(null, "", null, 127 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 54;
                }
                break;

            case 52537:
                if (codeHttp.equals(decryptPairs("", 3 - TextUtils.getTrimmedLength("")).intern())) {
                    // After a match, an odd seed sets index 60, which has no case in the second
                    // switch and so returns ERROR_NETWORK. An even seed sets 55.
                    seed = branchState + 113;
                    branchCounter = seed % 128;
                    if (seed % 2 != 0) {
                        index = 60;
                        break;
                    }
                    index = 55;
                }
                break;

            case 52538:
                if (codeHttp.equals(decryptPairs("", TextUtils.getTrimmedLength("") + 3).intern())) {
                    index = 56;
                }
                break;

            // A hash with no case leaves index at -1.
            default:
                break;
        }

        // Indexes run from 0 to 56 in rising status order. Codes such as 419, 420, 427 and 430
        // have no index.
        switch (index) {
            case 0:
                return CodeErrorNetwork.HTTP_400;
            case 1:
                return CodeErrorNetwork.HTTP_401;
            case 2:
                return CodeErrorNetwork.HTTP_402;
            case 3:
                return CodeErrorNetwork.HTTP_403;
            case 4:
                return CodeErrorNetwork.HTTP_404;
            case 5:
                return CodeErrorNetwork.HTTP_405;
            case 6:
                return CodeErrorNetwork.HTTP_406;
            case 7:
                return CodeErrorNetwork.HTTP_407;
            case 8:
                return CodeErrorNetwork.HTTP_408;
            case 9:
                return CodeErrorNetwork.HTTP_409;
            case 10:
                return CodeErrorNetwork.HTTP_410;
            case 11:
                return CodeErrorNetwork.HTTP_411;
            case 12:
                return CodeErrorNetwork.HTTP_412;
            case 13:
                return CodeErrorNetwork.HTTP_413;
            case 14:
                return CodeErrorNetwork.HTTP_414;
            case 15:
                return CodeErrorNetwork.HTTP_415;
            case 16:
                return CodeErrorNetwork.HTTP_416;
            case 17:
                return CodeErrorNetwork.HTTP_417;
            case 18:
                return CodeErrorNetwork.HTTP_418;
            case 19:
                return CodeErrorNetwork.HTTP_421;
            case 20:
                return CodeErrorNetwork.HTTP_422;
            case 21:
                return CodeErrorNetwork.HTTP_423;
            case 22:
                return CodeErrorNetwork.HTTP_424;
            case 23:
                return CodeErrorNetwork.HTTP_425;
            case 24:
                return CodeErrorNetwork.HTTP_426;
            case 25:
                return CodeErrorNetwork.HTTP_428;
            case 26:
                return CodeErrorNetwork.HTTP_429;
            case 27:
                return CodeErrorNetwork.HTTP_431;
            case 28:
                return CodeErrorNetwork.HTTP_444;
            case 29:
                return CodeErrorNetwork.HTTP_449;
            // Indexes 30 and 31 both return HTTP_450.
            case 30:
                return CodeErrorNetwork.HTTP_450;
            case 31:
                return CodeErrorNetwork.HTTP_450;
            case 32:
                return CodeErrorNetwork.HTTP_456;
            case 33:
                return CodeErrorNetwork.HTTP_495;
            case 34:
                return CodeErrorNetwork.HTTP_496;
            case 35:
                return CodeErrorNetwork.HTTP_497;
            case 36:
                return CodeErrorNetwork.HTTP_499;
            case 37:
                return CodeErrorNetwork.HTTP_500;
            case 38:
                return CodeErrorNetwork.HTTP_501;
            case 39:
                // Index 39 also advances branchCounter before it returns.
                seed = branchState + 81;
                branchCounter = seed % 128;
                return CodeErrorNetwork.HTTP_502;
            case 40:
                return CodeErrorNetwork.HTTP_503;
            case 41:
                return CodeErrorNetwork.HTTP_504;
            case 42:
                return CodeErrorNetwork.HTTP_505;
            case 43:
                return CodeErrorNetwork.HTTP_506;
            case 44:
                return CodeErrorNetwork.HTTP_507;
            case 45:
                return CodeErrorNetwork.HTTP_508;
            case 46:
                return CodeErrorNetwork.HTTP_509;
            case 47:
                return CodeErrorNetwork.HTTP_510;
            case 48:
                return CodeErrorNetwork.HTTP_511;
            case 49:
                return CodeErrorNetwork.HTTP_520;
            case 50:
                return CodeErrorNetwork.HTTP_521;
            case 51:
                return CodeErrorNetwork.HTTP_522;
            case 52:
                return CodeErrorNetwork.HTTP_523;
            case 53:
                return CodeErrorNetwork.HTTP_524;
            case 54:
                return CodeErrorNetwork.HTTP_525;
            case 55:
                return CodeErrorNetwork.HTTP_526;
            case 56:
                return CodeErrorNetwork.HTTP_527;
            // Covers index -1 and any index that has no case above, such as 60.
            default:
                return CodeErrorNetwork.ERROR_NETWORK;
        }
    }

    /**
     * Returns the first ReturnCodeSDK in values() order whose getCode() equals code, or null when
     * none does. The scan is linear on every call. A null code matches nothing as long as the
     * codes themselves are non-null.
     */
    public ReturnCodeSDK getErrorCodeHigh(String code) {
        ReturnCodeSDK result = null;
        for (ReturnCodeSDK returnCode : ReturnCodeSDK.values()) {
            // getCode() is the receiver of equals, so a constant whose code is null would throw
            // NullPointerException here.
            if (returnCode.getCode().equals(code)) {
                // This counter update runs only on a match, before the break leaves the loop.
                int seed = branchCounter + 41;
                branchState = seed % 128;
                if (seed % 2 == 0) {
                    throw null;
                }
                result = returnCode;
                break;
            }
        }
        // Runs on every call, match or not, so the counters advance even when the result is null.
        int seed = branchCounter + 27;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            int i = 71 / 0;
        }
        return result;
    }

    /**
     * AuthenticationRequiredException and the java.nio.file exceptions tested below exist only
     * from API level 26. The annotation quiets lint and does not stop the method from running on
     * older devices.
     */
    @TargetApi(26)
    public CodeErrorNetwork getLabelErrorNetwork(Exception exception) {
        // A null exception is reported as the generic network error instead of failing.
        if (exception == null) {
            return CodeErrorNetwork.ERROR_NETWORK;
        }
        // Tests run from top to bottom and the first match wins, so each subclass must come before
        // its superclass. AccessControlException precedes SecurityException, AccessDeniedException
        // and FileSystemLoopException precede FileSystemException, and BindException,
        // ConnectException and NoRouteToHostException precede SocketException.
        if (exception instanceof AccessControlException) {
            int seed = branchState + 1;
            branchCounter = seed % 128;
            return CodeErrorNetwork.ACCESS_CONTROL;
        }

        if (exception instanceof AccessDeniedException) {
            return CodeErrorNetwork.ACCESS_DENIED;
        }

        if (exception instanceof AuthenticationRequiredException) {
            return CodeErrorNetwork.AUTHENT_REQUIRED;
        }

        if (exception instanceof BindException) {
            int seed = branchCounter + 75;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                CodeErrorNetwork network = CodeErrorNetwork.CERTIFICATE_PINNING;
                throw null;
            }
            return CodeErrorNetwork.BIND_FAILED;
        }

        if (exception instanceof CertPathBuilderException) {
            return CodeErrorNetwork.CERT_PATH_ERROR_BUILD;
        }

        if (exception instanceof CertPathValidatorException) {
            return CodeErrorNetwork.CERT_PATH_ERROR_VALIDATION;
        }

        if (exception instanceof CertificateEncodingException) {
            return CodeErrorNetwork.CERT_ERROR_ENCODING;
        }

        if (exception instanceof CertificateExpiredException) {
            int seed = branchState + 5;
            branchCounter = seed % 128;
            if (seed % 2 != 0) {
                CodeErrorNetwork network = CodeErrorNetwork.CERTIFICATE_PINNING;
                throw null;
            }
            return CodeErrorNetwork.CERT_EXPIRED;
        }

        if (exception instanceof CertificateNotYetValidException) {
            int seed = branchState + 35;
            branchCounter = seed % 128;
            return CodeErrorNetwork.CERT_INVALID;
        }

        if (exception instanceof CertificateParsingException) {
            return CodeErrorNetwork.CERT_ERROR_PARSING;
        }

        if (exception instanceof CertificateRevokedException) {
            return CodeErrorNetwork.CERT_REVOKED;
        }

        // ConnectException is a SocketException, so moving this test below the SocketException
        // test would report SOCKET_FAILED for it.
        if (exception instanceof ConnectException) {
            return CodeErrorNetwork.CONNECT_FAILED;
        }

        if (exception instanceof DeniedByServerException) {
            int seed = branchCounter + 121;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                CodeErrorNetwork network = CodeErrorNetwork.CERTIFICATE_PINNING;
                throw null;
            }
            return CodeErrorNetwork.DENIED_BY_SERVER;
        }

        if (exception instanceof FileNotFoundException) {
            return CodeErrorNetwork.FILE_NOT_FOUND;
        }

        if (exception instanceof FileSystemLoopException) {
            return CodeErrorNetwork.FILE_SYSTEM_LOOP;
        }

        if (exception instanceof FileSystemNotFoundException) {
            return CodeErrorNetwork.FILE_SYSTEM_NOT_FOUND;
        }

        if (exception instanceof HttpRetryException) {
            return CodeErrorNetwork.HTTP_RETRY;
        }

        if (exception instanceof NoRouteToHostException) {
            return CodeErrorNetwork.NO_ROUTE_TO_HOST;
        }

        // ParseException is not an IOException, so without this test it would fall through to the
        // generic code at the end.
        if (exception instanceof ParseException) {
            return CodeErrorNetwork.URL_PARSING_FAILED;
        }


        if (exception instanceof ProtocolException) {
            return CodeErrorNetwork.PROTOCOL_FAILED;
        }

        // SSLProtocolException extends SSLException and is tested first, so it keeps its own code.
        // The same holds for SSLPeerUnverifiedException further down.
        if (exception instanceof SSLProtocolException) {
            return CodeErrorNetwork.SSL_PROTOCOL_FAILED;
        }

        // SocketTimeoutException is an IOException but not a SocketException, so it needs a test
        // of its own.
        if (exception instanceof SocketTimeoutException) {
            return CodeErrorNetwork.SOCKET_TIMEOUT;
        }

        // An unresolvable host is reported as NO_NETWORK, not with a host-specific code.
        if (exception instanceof UnknownHostException) {
            return CodeErrorNetwork.NO_NETWORK;
        }

        if (exception instanceof UnknownServiceException) {
            return CodeErrorNetwork.UNKNOWN_SERVICE;
        }

        // Neither UnresolvedAddressException nor TimeoutException is an IOException, so without
        // these tests both would get the generic code at the end.
        if (exception instanceof UnresolvedAddressException) {
            int seed = branchCounter + 109;
            branchState = seed % 128;
            return CodeErrorNetwork.UNRESOLVED_ADDRESS;
        }

        if (exception instanceof TimeoutException) {
            int seed = branchCounter + 67;
            branchState = seed % 128;
            if (seed % 2 == 0) {
                CodeErrorNetwork network = CodeErrorNetwork.CERTIFICATE_PINNING;
                throw null;
            }
            return CodeErrorNetwork.TIMEOUT;
        }

        if (exception instanceof SSLPeerUnverifiedException) {
            return CodeErrorNetwork.CERTIFICATE_PINNING;
        }

        if (exception instanceof EOFException) {
            int seed = branchState + 13;
            branchCounter = seed % 128;
            if (seed % 2 != 0) {
                CodeErrorNetwork network = CodeErrorNetwork.NO_SERVER;
                int i = 39 / 0;
                return network;
            }
            return CodeErrorNetwork.NO_SERVER;
        }

        if (exception instanceof NetworkOnMainThreadException) {
            return CodeErrorNetwork.NETWORK_MAIN_THREAD;
        }

        // Reached only by SSLException types not matched earlier.
        if (exception instanceof SSLException) {
            return CodeErrorNetwork.SSL_FAILED;
        }

        // Matches only the javax.security.cert type imported above. The java.security.cert
        // exceptions tested earlier belong to a separate hierarchy.
        if (exception instanceof CertificateException) {
            int seed = branchCounter + 33;
            branchState = seed % 128;
            return CodeErrorNetwork.CERT_FAILED;
        }

        if (exception instanceof SocketException) {
            return CodeErrorNetwork.SOCKET_FAILED;
        }

        // Reached only by FileSystemException subclasses not matched earlier.
        if (exception instanceof FileSystemException) {
            return CodeErrorNetwork.FILE_SYSTEM_FAILED;
        }

        // SecurityException is unchecked, and any subclass other than AccessControlException ends
        // up here.
        if (exception instanceof SecurityException) {
            return CodeErrorNetwork.SECURITY_VIOLATION;
        }

        // Anything that is still not an IOException gets the generic code.
        if (!(exception instanceof IOException)) {
            return CodeErrorNetwork.ERROR_NETWORK;
        }
        int seed = branchState + 17;
        branchCounter = seed % 128;
        // The message of a remaining IOException is read as status code text. With no message
        // there is nothing to look up.
        if (exception.getMessage() == null) {
            return CodeErrorNetwork.ERROR_NETWORK;
        }
        // A message that getHTTPError does not recognise also comes back as ERROR_NETWORK.
        return getHTTPError(exception.getMessage());
    }

    /**
     * Returns code unchanged when its length is not 1. A single-character code is passed to d_2.g
     * together with a decoded string and a new StringBuilder, and d_2.g's result is returned. A
     * null code throws NullPointerException at length().
     */
    public String uniformCode(String code) {
        int seed = branchState + 109;
        branchCounter = seed % 128;

        if (code.length() == 1) {
            StringBuilder sb = new StringBuilder();
            // Gravity.getAbsoluteGravity(0, 0) returns 0, because gravity 0 carries no relative
            // bits, so the length asked for is 1.
            return d_2.g(decryptPairs("", 1 - Gravity.getAbsoluteGravity(0, 0)), sb, code);
        }
        // This second update runs only when the length is not 1, because the single-character path
        // returns first.
        seed = branchCounter + 61;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }

        return code;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so a checked exception passes
        // through without a throws clause. The RuntimeException return type is never produced and
        // exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
