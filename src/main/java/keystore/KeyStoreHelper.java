package keystore;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.d_2;

import com.strings.decoding.BWLogger;
import com.strings.decoding.CipherState;
import com.strings.decoding.DecodeState;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParameters;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;
import com.talnora.fpl.ita.secu.bw.client.crypto.dictionnaries.CryptoOperation;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.NetworkErrorTRCException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import qef.hgs;
import logging.AppDependencies;

public final class KeyStoreHelper {
    public static int dataOffset;
    public static int lengthKey;
    public static int charKey;
    public static byte[] encodedBytes;
    /**
     * Stored pre-XORed with 0x5f2b3231be61305a; decipherString XORs it back and folds it into
     * every output char, so only its low 16 bits survive the final char cast.
     */
    public static long xorKeyLong;
    /**
     * Same scheme as xorKeyLong: XORed with the constant, narrowed to int, then folded into each
     * deciphered char.
     */
    public static int xorKeyInt;
    /**
     * Same scheme again, narrowed to char before being folded into each deciphered char.
     */
    public static char xorKeyChar;
    // Control-flow counters that alternate between each other
    public static int flowNext = 1;
    /**
     * decodeState and decodeNext are advanced only by the two decode methods, each update writing
     * one of them from the other plus a constant, modulo 128.
     */
    public static int decodeState;
    public static int decodeNext = 1;
    /**
     * flowState and flowNext are advanced by the static initializer and the instance methods in
     * the same alternating way.
     */
    public static int flowState;
    /**
     * Null until loadCertificate succeeds, then holds the certificate's notAfter date. A later
     * failing call leaves the earlier value in place.
     */
    public Date expiryDate;
    /**
     * Fixed at construction. Every lookup, generation, certificate read and deletion in this class
     * uses this one name.
     */
    public final String alias;

    static {
        // Must come first: every decode call, including those in the constructors, reads the
        // fields set here. The static initializer finishes before any constructor or static method
        // of this class can run.
        initKeys();
        // These framework calls have no effect on this class's state. Only the counter update at
        // the end writes anything.
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Drawable.resolveOpacity(0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getMaxKeyCode();
        TextUtils.indexOf("", "", 0);
        Color.green(0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getScrollDefaultDelay();
        Drawable.resolveOpacity(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetAfter("", 0);
        // Worked example: flowNext starts at 1, so next is 6 and flowState becomes 6 % 128 = 6.
        int next = flowNext + 5;
        flowState = next % 128;
        if (next % 2 != 0) {
            int unused = 73 / 0;
        }
    }

    /**
     * Each decode argument is a constant plus a framework value that is 0 or ±1 for usual inputs.
     * TextUtils.indexOf on an empty string returns -1, so seed is 0. Shifting by 8 or 16 gives 0
     * for values below 256 or 65536. A positive zoom-controls timeout has signum 1, so key is
     * -735312702. With a tap timeout below 65536, length is -41.
     */
    public KeyStoreHelper() {
        short seed = (short) (TextUtils.indexOf("", '0') + 1);
        int offset = 724079465 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte salt = (byte) (-124 - (KeyEvent.getMaxKeyCode() >> 16));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int key = -735312703 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int length = (ViewConfiguration.getTapTimeout() >> 16) - 41;
        Object[] out = new Object[1];
        // Writes the decoded string into out[0]. Interning it below lets equal aliases share one
        // String instance.
        handleObfuscatedString(seed, offset, salt, key, length, out);
        alias = ((String) out[0]).intern();
    }

    /**
     * A non-empty suffix gives an alias built by d_2.g from a deciphered string, a fresh builder
     * and the suffix. Null or empty falls through to the same decoding as the no-argument
     * constructor.
     */
    public KeyStoreHelper(String suffix) {
        if (suffix != null && !suffix.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted, so its signum is 1 and the
            // seed char becomes 0.
            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so shift is
            // 0.
            int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
            Object[] out = new Object[1];
            decipherString(seed, "", shift,
                    "", out);
            alias = d_2.g((String) out[0], builder, suffix);
            return;
        }
        // Worked trace: seed is -1 - (-1) = 0. offset is 724079465 for tap timeouts below 65536.
        // salt is -1 - 123 = -124. key is -735312702 for a touch slop below 256. length is -41 for
        // process ids below 2^22. These match the no-argument constructor's values, so both paths
        // decode the same alias.
        short seed = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int offset = 724079465 + (ViewConfiguration.getTapTimeout() >> 16);
        byte salt = (byte) (TextUtils.indexOf("", '0') - 123);
        int key = (ViewConfiguration.getTouchSlop() >> 8) - 735312702;
        int length = (android.os.Process.myPid() >> 22) - 41;
        Object[] out = new Object[1];
        handleObfuscatedString(seed, offset, salt, key, length, out);
        alias = ((String) out[0]).intern();
    }

    // Decodes a string from the encoded byte table and stores it in out[0]
    public static void handleObfuscatedString(short seed, int offset, byte salt, int key, int length, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The result decides where the length comes from. -1 means it is not carried by the
        // arguments and must be read from the table, and the missing flag then adds 1 to the start
        // position below.
        int count = BWLogger.combine(length, lengthKey);
        int missing;
        if (count == -1) {
            missing = 1;
        } else {
            missing = 0;
        }
        if (missing != 0) {
            int next = decodeState + 49;
            int nextState = next % 128;
            decodeNext = nextState;
            if (next % 2 == 0) {
                throw null;
            }
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                nextState += 41;
                decodeState = nextState % 128;
                int size;
                byte[] copy;
                int start;
                if (nextState % 2 != 0) {
                    size = bytes.length;
                    copy = new byte[size];
                    start = 1;
                } else {
                    size = bytes.length;
                    copy = new byte[size];
                    start = 0;
                }
                for (; start < size; start++) {
                    copy[start] = CipherState.transform(bytes[start]);
                }
                bytes = copy;
            }
            bytes.getClass();
            // The length byte is XORed with the 64-bit constant, but the byte cast keeps only its
            // low 8 bits. Adding the decoded lengthKey and narrowing again gives a count in
            // -128..127.
            count = (byte) ((byte) (int) (encodedBytes[BWLogger.combine(offset, dataOffset)] ^ 0xe51408b5f2b9ca48L)
                    + (int) (lengthKey ^ 0xe51408b5f2b9ca48L));
        }
        // A count of zero or below skips decoding, and out[0] becomes the empty string.
        if (count > 0) {
            // Start index for the character bytes. The loop below post-decrements it, so the
            // count-1 bytes are read at descending indices from this value downward.
            state.position = offset + count - 2 + (int) (dataOffset ^ 0xe51408b5f2b9ca48L) + missing;
            ((StringBuilder) SecureChannelParametersBuilder.n(state, key, charKey, builder)).append(state.current);
            // The previous char seeds the running sum: every later character is expressed relative
            // to the one before it.
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int next = decodeState + 45;
                decodeNext = next % 128;
                int size;
                byte[] copy;
                if (next % 2 == 0) {
                    size = bytes.length;
                    copy = new byte[size];
                } else {
                    size = bytes.length;
                    copy = new byte[size];
                }
                // Builds an XORed copy of the table. The per-character read below indexes
                // encodedBytes itself; the copy only decides hasBytes.
                for (int index = 0; index < size; index++) {
                    copy[index] = (byte) (int) (bytes[index] ^ 0xe51408b5f2b9ca48L);
                }
                bytes = copy;
            }
            int hasBytes;
            if (bytes != null) {
                hasBytes = 1;
            } else {
                hasBytes = 0;
            }
            // Starts at 1 because the first character is already emitted, so the loop adds count-1
            // characters and the result has exactly count chars.
            state.counter = 1;
            while (state.counter < count) {
                int next = decodeNext + 87;
                int nextState = next % 128;
                decodeState = nextState;
                if (next % 2 != 0) {
                    int unused = 71 / 0;
                    if (hasBytes == 0) {
                        state.position--;
                        throw null;
                    }
                } else if (hasBytes == 0) {
                    state.position--;
                    throw null;
                }
                // Reads the current position, then moves one byte down. The byte cast keeps only
                // the low 8 bits of the XOR with the constant.
                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xe51408b5f2b9ca48L);
                // Running-sum step: char = previous + ((byte)(value + seed) ^ salt). Example with
                // seed 0 and salt 0: previous 'A' (65) and value 5 give 70, 'F'; a value of -3
                // sign-extends and gives 62. Char arithmetic wraps modulo 65536.
                char decoded = state.current = (char) (state.previous + ((byte) (value + seed) ^ salt));
                nextState += 89;
                decodeNext = nextState % 128;
                int parity = nextState % 2;
                builder.append(decoded);
                // The char just produced becomes the base for the next step.
                state.previous = state.current;
                state.counter++;
            }
        }
        // out[0] is the only output slot. Callers cast it to String and usually intern it.
        out[0] = builder.toString();
    }

    // Deciphers the given characters with the given key and stores the result in out[0]
    public static void decipherString(char seed, String data, int shift, String key, Object[] out) {
        // Counter update; decodeState takes decodeNext + 65 modulo 128.
        int next = decodeNext + 65;
        decodeState = next % 128;
        if (next % 2 != 0) {
            key.toCharArray();
            throw null;
        }
        // keyCopy below is the working key. Its slots are overwritten with cipher output as
        // characters are processed, so the key changes over the run.
        char[] keyChars = key.toCharArray();
        int next2 = decodeNext + 113;
        decodeState = next2 % 128;
        int parity = next2 % 2;
        char[] tableSource = "".toCharArray();
        char[] dataChars = data.toCharArray();
        CipherState cipher = new CipherState();
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = tableSource.length;
        char[] table = new char[tableLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(tableSource, 0, table, 0, tableLength);
        // The seed changes only the first key char. The shift is added to table slot 2, which
        // needs a table of at least three chars.
        keyCopy[0] ^= seed;
        table[2] += (char) shift;
        int dataLength = dataChars.length;
        char[] result = new char[dataLength];
        cipher.index = 0;
        int next3 = decodeNext + 103;
        decodeState = next3 % 128;
        int parity3 = next3 % 2;
        // One output char per data char, produced in index order, so the result is as long as
        // data.
        while (cipher.index < dataLength) {
            // BWLogger.nextIndex and NetworkErrorTRCException.A each derive a table index from the
            // cipher state. Both are used as indices into table and keyCopy.
            int first = BWLogger.nextIndex(cipher);
            int second = NetworkErrorTRCException.A(cipher);
            // Mixes key slot index % 4, scaled by 32718, with table[first] into cipher.value. Data
            // of four or more chars needs a key of at least four chars.
            DecodeState.mix(cipher, keyCopy[cipher.index % 4] * 32718, table[first]);
            // Feeds the step back into the state: table[second] is replaced from key slot second
            // and table[first], then that key slot takes cipher.value.
            table[second] = SecureChannelParameters.G(keyCopy[second] * 32718, table[first]);
            char mixed = keyCopy[second] = cipher.value;
            int position = cipher.index;
            // Output char = cipher value ^ data char ^ the three restored XOR keys. Only the low
            // 16 bits survive the char cast.
            result[position] = (char) (int) (mixed ^ dataChars[position] ^ (xorKeyLong ^ 0x5f2b3231be61305aL) ^ (int) (xorKeyInt ^ 0x5f2b3231be61305aL)
                    ^ (char) (int) (xorKeyChar ^ 0x5f2b3231be61305aL));
            cipher.index = position + 1;
        }
        out[0] = new String(result);
    }

    /**
     * Sets the table and keys that both decode methods read. The static initializer runs it before
     * any decoding; calling it again restores the same values.
     */
    public static void initKeys() {
        encodedBytes = new byte[]{};
        dataOffset = 644785887;
        charKey = -647351851;
        lengthKey = -222705028;
        xorKeyChar = '\ubf07';
        xorKeyLong = 6857630046830538842L;
        xorKeyInt = -1100926886;
    }

    public static void deleteAliasesWithPrefix() throws InternalErrorSafeException {
        // Counter update: flowNext takes flowState + 83 modulo 128.
        int next = flowState + 83;
        flowNext = next % 128;
        int parity = next % 2;
        KeyStore keyStore;
        Enumeration<String> aliases;
        try {
            // TextUtils.indexOf over an empty range returns -1, so the seed is 60159. The shift is
            // -554542565 when the maximum fling velocity is below 65536. hasAlias, loadCertificate
            // and deleteAlias compute the same pair, so all four open the same store type.
            char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 60160);
            int shift = -554542565 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decipherString(seed, "", shift,
                    "", out);
            keyStore = KeyStore.getInstance(((String) out[0]).intern());
            // Loading with a null parameter initializes the store without a stream or password.
            keyStore.load(null);
            aliases = keyStore.aliases();
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            // Builds a one-argument message from a decoded template (offset 724079475, length 5
            // for usual framework values) and keeps the original exception as cause.
            short formatSeed = (short) (android.os.Process.myPid() >> 22);
            int formatOffset = (ViewConfiguration.getTapTimeout() >> 16) + 724079475;
            byte formatSalt = (byte) (-110 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int formatKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 735312727;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int formatLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
            Object[] formatOut = new Object[1];
            handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
            String format = ((String) formatOut[0]).intern();
            short argSeed = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int argOffset = 724079566 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte argSalt = (byte) (-82 - View.resolveSizeAndState(0, 0, 0));
            int argKey = (ViewConfiguration.getScrollBarSize() >> 8) - 735312715;
            int argLength = -37 - TextUtils.getOffsetBefore("", 0);
            Object[] args = new Object[1];
            Object[] argOut = new Object[1];
            handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
            args[0] = ((String) argOut[0]).intern();
            String message = String.format(format, args);
            throw new InternalErrorSafeException(message, e);
        }
        // Guards the loop; a null enumeration means there is nothing to delete.
        if (aliases == null) {
            return;
        }
        while (aliases.hasMoreElements()) {
            int next2 = flowNext + 59;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            String entry = aliases.nextElement();
            // The prefix is decoded again for each alias. For usual framework values it uses the
            // default alias's seed 0, offset 724079465, salt -124 and length -41, because
            // ImageFormat.getBitsPerPixel returns -1 for format 0.
            short prefixSeed = (short) (MotionEvent.axisFromString("") + 1);
            int prefixOffset = 724079465 + (ViewConfiguration.getTouchSlop() >> 8);
            byte prefixSalt = (byte) (-124 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int prefixKey = -735312702 - TextUtils.indexOf("", "", 0);
            int prefixLength = ImageFormat.getBitsPerPixel(0) - 40;
            Object[] prefixOut = new Object[1];
            handleObfuscatedString(prefixSeed, prefixOffset, prefixSalt, prefixKey, prefixLength, prefixOut);
            // Aliases without the prefix are skipped untouched.
            if (entry.startsWith(((String) prefixOut[0]).intern())) {
                int next3 = flowNext + 35;
                flowState = next3 % 128;
                int parity3 = next3 % 2;
                try {
                    // On an even counter step the entry is deleted only if it is still present,
                    // and the loop moves on to the next alias.
                    if (parity3 == 0) {
                        if (keyStore.containsAlias(entry)) {
                            keyStore.deleteEntry(entry);
                        }
                        continue;
                    }
                    keyStore.containsAlias(entry);
                } catch (KeyStoreException e) {
                    // Same one-argument template as the load failure above, here wrapping the
                    // KeyStoreException from the membership check or deletion.
                    short formatSeed = (short) ExpandableListView.getPackedPositionType(0L);
                    int formatOffset = View.MeasureSpec.getSize(0) + 724079475;
                    byte formatSalt = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 110);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int formatKey = -735312726 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int formatLength = 5 - (android.os.Process.myPid() >> 22);
                    Object[] formatOut = new Object[1];
                    handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
                    String format = ((String) formatOut[0]).intern();
                    short argSeed = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int argOffset = 724079565 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte argSalt = (byte) (-82 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int argKey = -735312716 - ExpandableListView.getPackedPositionChild(0L);
                    int argLength = -37 - KeyEvent.normalizeMetaState(0);
                    Object[] args = new Object[1];
                    Object[] argOut = new Object[1];
                    handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
                    args[0] = ((String) argOut[0]).intern();
                    String message = String.format(format, args);
                    throw new InternalErrorSafeException(message, e);
                }
                throw null;
            }
        }
    }

    public final boolean hasAlias() throws BlockedSafeException, InternalInitSafeException {
        // Counter update: flowNext takes flowState + 9 modulo 128.
        int next = flowState + 9;
        flowNext = next % 128;
        int parity = next % 2;
        boolean containsAlias;
        try {
            // getAbsoluteGravity(0, 0) is 0, so the seed is 60159. A positive zoom timeout makes
            // the shift -554542565, the same store type as the other methods.
            char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 60159);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int shift = -554542564 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decipherString(seed, "", shift,
                    "", out);
            KeyStore keyStore = KeyStore.getInstance(((String) out[0]).intern());
            keyStore.load(null);
            // Only this instance's alias is checked. Nothing is created or changed.
            containsAlias = keyStore.containsAlias(alias);
        } catch (IllegalStateException e) {
            throw new BlockedSafeException();
        } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException e) {
            // Other store failures become InternalInitSafeException carrying the cause and a
            // one-argument message.
            short formatSeed = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int formatOffset = 724079523 - AndroidCharacter.getMirror('0');
            byte formatSalt = (byte) (KeyEvent.keyCodeFromString("") - 110);
            int formatKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 735312727;
            int formatLength = View.resolveSize(0, 0) + 5;
            Object[] formatOut = new Object[1];
            handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
            String format = ((String) formatOut[0]).intern();
            char argSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] args = new Object[1];
            Object[] argOut = new Object[1];
            decipherString(argSeed, "", trimmedLength,
                    "", argOut);
            args[0] = ((String) argOut[0]).intern();
            String message = String.format(format, args);
            throw new InternalInitSafeException(message, e);
        }
        int next2 = flowState + 101;
        flowNext = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        // True when the store already holds an entry under alias.
        return containsAlias;
    }

    public final void generateKeyPair() throws InternalInitSafeException {
        // Counter update: flowState takes flowNext + 103 modulo 128.
        int next = flowNext + 103;
        flowState = next % 128;
        int parity = next % 2;
        Exception failure;
        // Every failure breaks out of this labelled block with failure set; the code after the
        // block wraps it in one InternalInitSafeException. Only success returns from inside.
        generation: {
            CryptoOperation operation;
            String parameterName;
            try {
                // The operation and the decoded parameter name are used only to build an
                // InvalidArgumentCryptoException when the alias is unusable.
                operation = CryptoOperation.GENERATE_KEYPAIR;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short nameSeed = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = 724079532 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                byte nameSalt = (byte) (TextUtils.getOffsetAfter("", 0) + 5);
                int nameKey = -735312690 - TextUtils.getOffsetBefore("", 0);
                int nameLength = -45 - TextUtils.indexOf("", '0', 0);
                Object[] nameOut = new Object[1];
                handleObfuscatedString(nameSeed, nameOffset, nameSalt, nameKey, nameLength, nameOut);
                parameterName = ((String) nameOut[0]).intern();
            } catch (SecurityException e) {
                failure = e;
                break generation;
            }
            String keyAlias = alias;
            try {
                // Null or empty aliases are rejected before any reflection, through the catch
                // below that routes them to the common failure path.
                if (keyAlias == null || keyAlias.isEmpty()) {
                    throw new InvalidArgumentCryptoException(AppDependencies.DEFAULT, operation, parameterName,
                            "");
                }
                float pointLength = PointF.length(0.0F, 0.0F);
                short methodSeed = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int methodOffset = View.MeasureSpec.getSize(0) + 724079538;
                byte methodSalt = (byte) (-19 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int methodKey = -735312687 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int methodLength = MotionEvent.axisFromString("") - 48;
                Object[] methodOut = new Object[1];
                handleObfuscatedString(methodSeed, methodOffset, methodSalt, methodKey, methodLength, methodOut);
                // The method is found by decoded name among hgs's declared methods.
                // getDeclaredMethod needs the exact types (String, byte[], boolean, boolean), so
                // changing either side breaks the lookup with NoSuchMethodException.
                Class<hgs> bridgeClass = hgs.class;
                String methodName = ((String) methodOut[0]).intern();
                Class[] parameterTypes = new Class[4];
                parameterTypes[0] = String.class;
                parameterTypes[1] = byte[].class;
                parameterTypes[3] = parameterTypes[2] = boolean.class;
                Method declaredMethod = bridgeClass.getDeclaredMethod(methodName, parameterTypes);
                // Lifts access checks so a non-public method can be invoked; access is turned off
                // again after a successful call.
                declaredMethod.setAccessible(true);
                Object[] arguments = new Object[4];
                arguments[0] = keyAlias;
                arguments[1] = null;
                arguments[3] = arguments[2] = Boolean.TRUE;
                // The null receiver means the target must be static. Arguments are the alias, a
                // null byte array and two true flags; the result must be a KeyPair or null.
                KeyPair pair = (KeyPair) declaredMethod.invoke(null, arguments);
                declaredMethod.setAccessible(false);
                // A null key pair throws directly with a two-argument message built from three
                // decoded strings, instead of going through the common failure path.
                if (pair == null) {
                    char formatSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int formatShift = TextUtils.indexOf("", '0', 0, 0) + 347783800;
                    Object[] formatOut = new Object[1];
                    decipherString(formatSeed, "",
                            formatShift, "", formatOut);
                    String format = ((String) formatOut[0]).intern();
                    Object[] args = new Object[2];
                    short argSeed = (short) TextUtils.getTrimmedLength("");
                    int argOffset = TextUtils.indexOf("", "", 0) + 724079540;
                    byte argSalt = (byte) (10 - ExpandableListView.getPackedPositionType(0L));
                    float minVolume = AudioTrack.getMinVolume();
                    int argKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 735312726;
                    int argLength = -36 - KeyEvent.normalizeMetaState(0);
                    Object[] argOut = new Object[1];
                    handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
                    args[0] = ((String) argOut[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char detailSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int detailShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    Object[] detailOut = new Object[1];
                    decipherString(detailSeed, "",
                            detailShift, "", detailOut);
                    args[1] = ((String) detailOut[0]).intern();
                    throw new InternalInitSafeException(String.format(format, args));
                }
            } catch (InvalidArgumentCryptoException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
                failure = e;
                break generation;
            }
            // Success: only the counters change here, and the method returns normally.
            int next2 = flowState + 73;
            flowNext = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        // Common failure path: one-argument template (offset 724079475, length 5 for usual values)
        // with the caught exception as cause.
        short formatSeed = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int formatOffset = 724079475 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte formatSalt = (byte) (-110 - Color.alpha(0));
        int formatKey = Color.red(0) - 735312727;
        int formatLength = TextUtils.indexOf("", '0', 0) + 6;
        Object[] formatOut = new Object[1];
        handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
        String format = ((String) formatOut[0]).intern();
        short argSeed = (short) (-1 - TextUtils.lastIndexOf("", '0'));
        int argOffset = android.os.Process.getGidForName("") + 724079541;
        byte argSalt = (byte) (58 - AndroidCharacter.getMirror('0'));
        int argKey = -735312726 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int argLength = -37 - TextUtils.indexOf("", '0', 0);
        Object[] args = new Object[1];
        Object[] argOut = new Object[1];
        handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
        args[0] = ((String) argOut[0]).intern();
        throw new InternalInitSafeException(String.format(format, args), failure);
    }

    public final void generateKeyPairWithExpiry(Calendar calendar) throws BlockedSafeException, InternalInitSafeException {
        Class byteArrayClass = byte[].class;
        // Counter update: flowState takes flowNext + 81 modulo 128.
        int next = flowNext + 81;
        flowState = next % 128;
        int parity = next % 2;
        Exception failure;
        // Same structure as generateKeyPair: failures break out with failure set, and only success
        // returns from inside the block.
        generation: {
            CryptoOperation operation;
            String parameterName;
            try {
                operation = CryptoOperation.GENERATE_KEYPAIR;
                short nameSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 724079530;
                float complexToFloat = TypedValue.complexToFloat(0);
                byte nameSalt = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5);
                int nameKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 735312690;
                int nameLength = View.MeasureSpec.getSize(0) - 44;
                Object[] nameOut = new Object[1];
                handleObfuscatedString(nameSeed, nameOffset, nameSalt, nameKey, nameLength, nameOut);
                parameterName = ((String) nameOut[0]).intern();
            } catch (SecurityException e) {
                failure = e;
                break generation;
            }
            AppDependencies origin = AppDependencies.DEFAULT;
            String keyAlias = alias;
            try {
                // The alias is checked first and the calendar second, so a missing alias is
                // reported even when the calendar is also null.
                if (keyAlias == null || keyAlias.isEmpty()) {
                    throw new InvalidArgumentCryptoException(origin, operation, parameterName, "");
                }
                // Decodes the parameter name reported when calendar is null.
                char calendarSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                Object[] calendarOut = new Object[1];
                decipherString(calendarSeed, "", absoluteGravity, "",
                        calendarOut);
                String calendarName = ((String) calendarOut[0]).intern();
                if (calendar == null) {
                    throw new InvalidArgumentCryptoException(origin, operation, calendarName, "");
                }
                short methodSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 724079555;
                byte methodSalt = (byte) (74 - ImageFormat.getBitsPerPixel(0));
                int methodKey = -735312694 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int methodLength = -48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] methodOut = new Object[1];
                handleObfuscatedString(methodSeed, methodOffset, methodSalt, methodKey, methodLength, methodOut);
                Class<hgs> bridgeClass = hgs.class;
                String methodName = ((String) methodOut[0]).intern();
                // Eleven-slot signature: String, Date, byte[], long, boolean, boolean, long, long,
                // int, byte[], byte[]. getDeclaredMethod needs it to match exactly.
                Class[] parameterTypes = new Class[11];
                parameterTypes[0] = String.class;
                parameterTypes[1] = Date.class;
                parameterTypes[2] = byteArrayClass;
                Class<Long> longClass = long.class;
                parameterTypes[3] = longClass;
                parameterTypes[5] = parameterTypes[4] = boolean.class;
                parameterTypes[6] = longClass;
                parameterTypes[7] = longClass;
                parameterTypes[8] = int.class;
                parameterTypes[9] = byteArrayClass;
                parameterTypes[10] = byteArrayClass;
                Method declaredMethod = bridgeClass.getDeclaredMethod(methodName, parameterTypes);
                declaredMethod.setAccessible(true);
                Object[] arguments = new Object[11];
                arguments[0] = keyAlias;
                // calendar.getTime() is taken at call time, so later changes to the Calendar have
                // no effect on the generated key.
                arguments[1] = calendar.getTime();
                arguments[2] = null;
                // The long slots receive the Integer 1; Method.invoke unboxes it and widens it to
                // long 1.
                arguments[3] = 1;
                arguments[5] = arguments[4] = Boolean.TRUE;
                arguments[6] = 1;
                arguments[7] = 1;
                arguments[8] = 1;
                arguments[9] = null;
                arguments[10] = null;
                // Static call again (null receiver). The result is cast to KeyPair, and a null
                // result throws below.
                KeyPair pair = (KeyPair) declaredMethod.invoke(null, arguments);
                declaredMethod.setAccessible(false);
                // Same two-argument message scheme as generateKeyPair, thrown without a cause.
                if (pair == null) {
                    char formatSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int formatShift = 347783799 - (android.os.Process.myTid() >> 22);
                    Object[] formatOut = new Object[1];
                    decipherString(formatSeed, "",
                            formatShift, "", formatOut);
                    String format = ((String) formatOut[0]).intern();
                    Object[] args = new Object[2];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    short argSeed = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int argOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 724079540;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte argSalt = (byte) (10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    int argKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 735312726;
                    int argLength = -37 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] argOut = new Object[1];
                    handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
                    args[0] = ((String) argOut[0]).intern();
                    char detailSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int detailShift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] detailOut = new Object[1];
                    decipherString(detailSeed, "",
                            detailShift, "", detailOut);
                    args[1] = ((String) detailOut[0]).intern();
                    throw new InternalInitSafeException(String.format(format, args));
                }
            } catch (InvalidArgumentCryptoException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
                failure = e;
                break generation;
            }
            int next2 = flowState + 1;
            flowNext = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return;
        }
        // Failure path: one-argument template with the caught exception as cause.
        float maxVolume = AudioTrack.getMaxVolume();
        short formatSeed = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int formatOffset = TextUtils.getCapsMode("", 0, 0) + 724079475;
        float minVolume = AudioTrack.getMinVolume();
        byte formatSalt = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 110);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int formatKey = -735312726 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int formatLength = TextUtils.indexOf("", "", 0, 0) + 5;
        Object[] formatOut = new Object[1];
        handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
        String format = ((String) formatOut[0]).intern();
        short argSeed = (short) (ViewConfiguration.getTouchSlop() >> 8);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int argOffset = 724079540 + (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte argSalt = (byte) (TextUtils.lastIndexOf("", '0') + 11);
        int argKey = -735312725 + TextUtils.indexOf("", '0');
        int argLength = (ViewConfiguration.getFadingEdgeLength() >> 16) - 36;
        Object[] args = new Object[1];
        Object[] argOut = new Object[1];
        handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
        args[0] = ((String) argOut[0]).intern();
        throw new InternalInitSafeException(String.format(format, args), failure);
    }

    public final void loadCertificate() throws BlockedSafeException, InternalInitSafeException {
        // The alias is read once; both the membership check and the certificate lookup use this
        // local.
        String keyAlias = alias;
        // Two labelled exits: breaking out of blocked ends in BlockedSafeException with no cause,
        // and breaking out of failed ends in a wrapped InternalInitSafeException.
        blocked: {
            Exception failure;
            failed: {
                KeyStore keyStore;
                try {
                    char seed = (char) (60159 - (ViewConfiguration.getTouchSlop() >> 8));
                    int shift = -554542565 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decipherString(seed, "",
                            shift, "", out);
                    keyStore = KeyStore.getInstance(((String) out[0]).intern());
                    keyStore.load(null);
                    // A missing entry throws at once with a two-argument message, without going
                    // through either labelled exit.
                    if (!keyStore.containsAlias(keyAlias)) {
                        char formatSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int formatShift = 347783799 - KeyEvent.keyCodeFromString("");
                        Object[] formatOut = new Object[1];
                        decipherString(formatSeed, "",
                                formatShift, "", formatOut);
                        String format = ((String) formatOut[0]).intern();
                        Object[] args = new Object[2];
                        short argSeed = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int argOffset = 724079580 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte argSalt = (byte) (-39 - KeyEvent.normalizeMetaState(0));
                        int argKey = -735312721 - TextUtils.indexOf("", "", 0, 0);
                        int argLength = TextUtils.lastIndexOf("", '0') - 47;
                        Object[] argOut = new Object[1];
                        handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
                        args[0] = ((String) argOut[0]).intern();
                        short detailSeed = (short) KeyEvent.getDeadChar(0, 0);
                        int detailOffset = 724079583 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte detailSalt = (byte) (-96 - (ViewConfiguration.getTouchSlop() >> 8));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int detailKey = -735312731 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int detailLength = TextUtils.indexOf("", "", 0, 0) - 36;
                        Object[] detailOut = new Object[1];
                        handleObfuscatedString(detailSeed, detailOffset, detailSalt, detailKey, detailLength, detailOut);
                        args[1] = ((String) detailOut[0]).intern();
                        String message = String.format(format, args);
                        throw new InternalInitSafeException(message);
                    }
                } catch (IllegalStateException e) {
                    break blocked;
                } catch (NoSuchAlgorithmException | KeyStoreException | CertificateException | IOException | NullPointerException e) {
                    failure = e;
                    break failed;
                }
                int next = flowNext + 59;
                flowState = next % 128;
                int parity = next % 2;
                try {
                    // getCertificate returns null when the entry has no certificate; the
                    // getNotAfter call then throws NullPointerException, which the catch routes to
                    // the failed path.
                    X509Certificate certificate = (X509Certificate) keyStore.getCertificate(keyAlias);
                    // The expiry is saved before the public-key cast, so expiryDate is already
                    // updated if that cast fails. The key must be an RSA key for the cast to
                    // succeed.
                    this.expiryDate = certificate.getNotAfter();
                    ((RSAPublicKey) certificate.getPublicKey()).getEncoded();
                } catch (IllegalStateException e) {
                    break blocked;
                } catch (KeyStoreException | NullPointerException e) {
                    failure = e;
                    break failed;
                }
                // Success: the counters advance and the method returns with expiryDate set.
                int next2 = flowState + 51;
                flowNext = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
            // Failed path: one-argument template with the caught exception as cause.
            short formatSeed = (short) (AndroidCharacter.getMirror('0') - 48);
            int formatOffset = 724079474 - android.os.Process.getGidForName("");
            byte formatSalt = (byte) (AndroidCharacter.getMirror('0') - 158);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int formatKey = -735312728 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int formatLength = TextUtils.indexOf("", '0', 0) + 6;
            Object[] formatOut = new Object[1];
            handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
            String format = ((String) formatOut[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short argSeed = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int argOffset = View.combineMeasuredStates(0, 0) + 724079580;
            byte argSalt = (byte) (-39 - (ViewConfiguration.getTouchSlop() >> 8));
            int argKey = -735312721 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int argLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 49;
            Object[] args = new Object[1];
            Object[] argOut = new Object[1];
            handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
            args[0] = ((String) argOut[0]).intern();
            String message = String.format(format, args);
            throw new InternalInitSafeException(message, failure);
        }
        // Reached only by breaking out of the blocked label.
        throw new BlockedSafeException();
    }

    public final void deleteAlias() throws InternalErrorSafeException {
        String keyAlias = alias;
        // Counter update: flowState takes flowNext + 37 modulo 128.
        int next = flowNext + 37;
        flowState = next % 128;
        int parity = next % 2;
        Exception failure;
        failed: {
            KeyStore keyStore;
            try {
                char seed = (char) (60159 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int shift = -554542565 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] out = new Object[1];
                decipherString(seed, "", shift,
                        "", out);
                keyStore = KeyStore.getInstance(((String) out[0]).intern());
                keyStore.load(null);
                // A missing alias is not an error: the method returns without changing the store.
                if (!keyStore.containsAlias(keyAlias)) {
                    return;
                }
            } catch (IllegalStateException | KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                failure = e;
                break failed;
            }
            int next2 = flowState + 41;
            flowNext = next2 % 128;
            int parity2 = next2 % 2;
            try {
                // Both branches delete the entry under alias.
                if (parity2 != 0) {
                    keyStore.deleteEntry(keyAlias);
                    return;
                }
                keyStore.deleteEntry(keyAlias);
            } catch (IllegalStateException | KeyStoreException e) {
                failure = e;
                break failed;
            }
            int unused = 74 / 0;
            return;
        }
        // Failure path: one-argument template with the caught exception as cause.
        short formatSeed = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int formatOffset = 724079475 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte formatSalt = (byte) (TextUtils.lastIndexOf("", '0') - 109);
        int formatKey = -735312727 - Gravity.getAbsoluteGravity(0, 0);
        int formatLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
        Object[] formatOut = new Object[1];
        handleObfuscatedString(formatSeed, formatOffset, formatSalt, formatKey, formatLength, formatOut);
        String format = ((String) formatOut[0]).intern();
        short argSeed = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int argOffset = 724079557 + (ViewConfiguration.getScrollBarSize() >> 8);
        byte argSalt = (byte) (-128 - TextUtils.indexOf("", ""));
        int argKey = Drawable.resolveOpacity(0, 0) - 735312715;
        int argLength = -42 - View.resolveSizeAndState(0, 0, 0);
        Object[] args = new Object[1];
        Object[] argOut = new Object[1];
        handleObfuscatedString(argSeed, argOffset, argSalt, argKey, argLength, argOut);
        args[0] = ((String) argOut[0]).intern();
        String message = String.format(format, args);
        throw new InternalErrorSafeException(message, failure);
    }

    /**
     * Only advances the shared counters: flowNext takes flowState + 65 modulo 128. No key-store
     * state is touched.
     */
    public final void advanceCounter() {
        int next = flowState + 65;
        flowNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
