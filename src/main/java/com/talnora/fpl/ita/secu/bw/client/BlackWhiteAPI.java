/*
 * Gives a static entry point to a native-backed security library and moves it through load,
 * initialize and panic states. loadLibrary compares the device's primary ABI with two decoded
 * names and, on a match, moves the state to LOADED. initialize then binds an isolated service,
 * loads the native side, registers exception classes and moves to INITIALIZED. getDataHolder,
 * openSecureChannel, openSafe and getTRC first call ensureInitialized, while fetchToken and
 * getTrcData check only the loaded state and libraryReady. Messages and names are built at run
 * time by decode or by inline table routines, and failures in those paths are rethrown unchecked
 * through rethrow.
 */
package com.talnora.fpl.ita.secu.bw.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import androidx.activity.result.d_2;

import bjr.hmt;

import com.core.support.BWLogger;
import com.core.support.info;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NoAcceptedSecureChannelSuiteException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotFoundSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParameters;
import com.talnora.fpl.ita.secu.bw.client.channel.utils.SecureChannelParametersUtils;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.BlackAndWhiteKeyAttestationException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.CryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InternalCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidKeyException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.MissingArgumentCryptoException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotAuthorizedAccessException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotExtractableKeyException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotSupportedAlgorithmException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.NotSupportedFormatException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.AlreadyLoadedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.ConfidentialDataPoolException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NoCompromisesException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NotInitializedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.NotLoadedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.exceptions.PanickedBlackWhiteAPIException;
import com.talnora.fpl.ita.secu.bw.client.safe.dictionnaries.SafeType;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.SafeStateException;
import com.talnora.fpl.ita.secu.bw.client.services.IsolatedService;
import com.talnora.fpl.ita.secu.bw.client.trc.TRCUtils;

import safe.SafeStateCallback;

import cipher.IndexCalculator;

import contract.DataAccess;

import cti.yin;

import logging.AppDependencies;
import deps.DataHolder;

import natives.BaseNative;

import qef.hgs;

import appinit.ContextInitializer;

/**
 * All state is static and shared by every caller; only initialize holds the class monitor while it
 * changes state.
 */
public final class BlackWhiteAPI extends BaseNative {
    /**
     * Replaced by each call to bindIsolatedService; its one-slot array is filled later, when the
     * system connects the service.
     */
    public static ServiceBinding2 serviceBinding;
    /**
     * Set at the end of initialize even when native loading fails; openSafe passes it to every
     * SafeAPI it builds.
     */
    public static Context appContext;
    /**
     * The shared table that decode slices from; decode reads it through a transformed copy and
     * never writes to it.
     */
    public static char[] encodedChars;

    static {
        // Static blocks and field initializers run in source order, so this runs before
        // nativeHelper, internalState and the fields below it get their values; initEncodedChars
        // must not read them.
        initEncodedChars();
    }

    public static final AppDependencies nativeHelper = new AppDependencies();
    /**
     * Starts at NOT_LOADED; loadLibrary moves it to LOADED and initialize moves it to INITIALIZED.
     */
    private static BWState internalState = BWState.NOT_LOADED;
    /**
     * Created on the first getDataHolder call and reused after that.
     */
    public static DataHolder dataHolder = null;
    public static final Object lock = new Object();
    /**
     * Set to true once initialize has called loadNative, whatever that call returned; fetchToken
     * and getTrcData check this flag instead of the state.
     */
    public static boolean libraryReady = false;

    /**
     * Decodes a message from the shared char table: optional chaining driven by the mask,
     * rotation, reversal and shift.
     */
    public static void decode(int[] params, boolean reverse, String mask, Object[] out) {
        try {
            // Each mask byte picks the chaining function for the char at the same position, so the
            // mask needs at least as many bytes as the requested length.
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            BWLogger logger = new BWLogger();
            // params must hold at least four entries, in the order offset, length, shift,
            // rotation, and offset plus length must stay within the table.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            // Each char goes through SecureChannel.c into a fresh array, so the shared
            // encodedChars table is never changed.
            if (table != null) {
                int tableLength = table.length;
                char[] unmasked = new char[tableLength];
                for (int n = 0; n < tableLength; n++) {
                    unmasked[n] = SecureChannel.c(table[n]);
                }
                table = unmasked;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] chained = new char[length];
                logger.index = 0;
                // Chaining starts from '\0', so the first char is combined with zero.
                char previous = '\0';
                while (logger.index < length) {
                    if (maskBytes[logger.index] == 1) {
                        chained[logger.index] = SecureChannelParametersUtils.a(chars[logger.index], previous);
                    } else {
                        chained[logger.index] = NoAcceptedSecureChannelSuiteException.d(chars[logger.index], previous);
                    }
                    // The previous value is the output char, not the input char, so each result
                    // depends on everything before it.
                    previous = chained[logger.index];
                    // This call is the only thing in the loop that can move logger.index, so the
                    // loop ends only if the call advances it.
                    NotFoundSecureChannelException.e(logger, logger);
                }
                chars = chained;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" has "ab"
            // copied to index 3 and "cde" copied to index 0, which gives "cdeab". Rotation must
            // not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reversal happens after rotation; doing them in the other order gives a different
            // string.
            if (reverse) {
                char[] reversed = new char[length];
                logger.index = 0;
                while (logger.index < length) {
                    reversed[logger.index] = chars[length - logger.index - 1];
                    logger.index++;
                }
                chars = reversed;
            }
            // Subtracts the same shift from every char, so with shift 3 a 'd' (100) becomes 'a'
            // (97).
            if (shift > 0) {
                logger.index = 0;
                while (logger.index < length) {
                    chars[logger.index] -= params[2];
                    logger.index++;
                }
            }
            // The result goes back through out[0]; callers cast it to String and intern it.
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Called once from the static initializer to set the table that decode reads.
     */
    public static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    public static boolean initialize(Context context) throws PanickedBlackWhiteAPIException, NotLoadedBlackWhiteAPIException {
        // Locks the class object, not the lock field, so concurrent initialize calls run one after
        // another.
        synchronized (BlackWhiteAPI.class) {
            // Throws when the state is PANICKED or NOT_LOADED, so loadLibrary must succeed before
            // this call.
            ensureLoaded();

            // An already initialized library is not bound or loaded again; the result depends on
            // the native check in alreadyInitialized.
            if (isInitialized())
                return alreadyInitialized();

            // Service binding is asynchronous, so ServiceBinding2 may receive the interface only
            // after this method has returned.
            bindIsolatedService(context); // Isolated Service

            // Only this result decides whether the state moves to INITIALIZED.
            boolean newInitStatus = BaseNative.loadNative(context, null);
            libraryReady = true;

            // The state is set only after every registration call has returned, so if one of them
            // throws, the state stays LOADED.
            if (newInitStatus) {
                // register crypto exceptions
                hgs.ops(CryptoException.class, InternalCryptoException.class,
                        InvalidArgumentCryptoException.class, InvalidKeyException.class,
                        MissingArgumentCryptoException.class, NotAuthorizedAccessException.class,
                        NotExtractableKeyException.class, NotSupportedAlgorithmException.class,
                        NotSupportedFormatException.class, BlackAndWhiteKeyAttestationException.class, 1L, 1);
                SafeAPI.registerExceptionClasses();
                NatifSecureChannel.registerExceptions();
                hmt.mlb(ConfidentialDataPoolException.class, 1, 1, null, true, true);
                TRCAPI.registerExceptions(); // register TRC exceptions

                internalState = BWState.INITIALIZED;
            }

            // Stored on both the success and the failure path before the native result is
            // returned.
            appContext = context;
            return newInitStatus;
        }
    }

    /**
     * Calls panic and then requires INITIALIZED before it hands out the lazily created holder.
     */
    public static DataAccess getDataHolder() throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        ensureInitialized();

        if (dataHolder == null)
            dataHolder = new DataHolder();

        return dataHolder;
    }

    /**
     * Does nothing unless the state is PANICKED; in that case it builds a message and always
     * throws.
     */
    public static void panic() throws PanickedBlackWhiteAPIException {
        if (isPanicked()) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The offset is 24 minus the sign of the CPU time: 23 when it is positive, 24 when it
            // is zero and 25 when it is negative.
            byte offset = (byte) (24 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            // getDefaultSize with a zero measure spec (unspecified mode) returns the given size,
            // 0, so length is 36, which is even, and pairLength becomes 36.
            int pairLength = View.getDefaultSize(0, 0);
            int length = pairLength + 36;
            char[] encoded = "".toCharArray();
            info pair = new info();
            char[] source = PanickedBlackWhiteAPIException.EMPTY_CHARS;
            // The 25 chars, mapped through SecureChannelParameters.x, form a grid read as row
            // times width plus column.
            char[] table = new char[25];
            for (int n = 0; n < 25; n++) {
                table[n] = SecureChannelParameters.x(source[n]);
            }
            char width = SecureChannelParameters.x(17115);
            char[] decoded = new char[length];
            // an odd-length message keeps its last char outside the pairs
            if (length % 2 != 0) {
                // With an odd length, pairLength becomes the index of the last char; that char is
                // shifted on its own and the pairs stop before it.
                pairLength += 35;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                pair.position = 0;
                while (pair.position < pairLength) {
                    int position = pair.position;
                    char first = encoded[position];
                    pair.firstChar = first;
                    char second = encoded[position + 1];
                    pair.secondChar = second;
                    // Two equal chars in a pair are only shifted back by the offset, not looked up
                    // in the grid.
                    if (first == second) {
                        decoded[position] = (char) (first - offset);
                        decoded[position + 1] = (char) (second - offset);
                    } else {
                        // Fills the row and column fields of pair for both chars and returns the
                        // first char's column.
                        int column = IsolatedService.D(pair, pair, width, pair, pair, width, pair, pair, width,
                                pair, pair, width, pair);
                        int secondColumn = pair.secondColumn;
                        if (column == secondColumn) {
                            // When both chars share a column, the first index comes from
                            // IndexCalculator and the second index is the second char's own cell.
                            int firstIndex = IndexCalculator.sameColumnIndex(pair, pair, width, width, pair, pair, width,
                                    width, pair, width, pair);
                            int secondIndex = pair.secondRow * width + pair.secondColumn;
                            decoded[pair.position] = table[firstIndex];
                            decoded[pair.position + 1] = table[secondIndex];
                        } else {
                            int firstRow = pair.firstRow;
                            int secondRow = pair.secondRow;
                            // When both chars share a row, each column is moved by d_2.b with the
                            // width before the grid lookup.
                            if (firstRow == secondRow) {
                                int firstColumn = pair.firstColumn = d_2.b(pair.firstColumn, width, 1, width);
                                int shiftedSecondColumn = pair.secondColumn = d_2.b(secondColumn, width, 1, width);
                                decoded[pair.position] = table[firstRow * width + firstColumn];
                                decoded[pair.position + 1] = table[secondRow * width + shiftedSecondColumn];
                            } else {
                                // In every other case the columns are swapped: each char takes the
                                // other char's column but keeps its own row.
                                int secondIndex = secondRow * width + pair.firstColumn;
                                decoded[pair.position] = table[firstRow * width + secondColumn];
                                decoded[pair.position + 1] = table[secondIndex];
                            }
                        }
                    }
                    pair.position += 2;
                }
            }
            for (int n = 0; n < length; n++) {
                // Every decoded char, including a lone last char, is XORed with the same constant
                // as the final step.
                decoded[n] ^= 0x359a;
            }
            String s = new String(decoded).intern();
            throw new PanickedBlackWhiteAPIException(s);
        }
    }


    /**
     * Checks only the loaded state and libraryReady, not panic, so it can run in a PANICKED state.
     */
    public static String fetchToken() throws NoCompromisesException, NotLoadedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        try {
            if (!isLoaded())
                throw new NotLoadedBlackWhiteAPIException();

            if (!libraryReady)
                throw new NotInitializedBlackWhiteAPIException();

            String fetchValue = yin.fdq(true, true, 1, 1L, 1L, 1, 1L, true, true);

            // A null or empty value from the native call is reported as NoCompromisesException.
            if (fetchValue != null && !fetchValue.isEmpty()) {
                return fetchValue;
            } else
                throw new NoCompromisesException();
        } catch (Throwable t) {
            // The library's own exceptions thrown above also pass through here unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Open a secure channel
     *
     * @param channelParams                Secure channel configuration
     * @return Secure channel handshake object
     * @throws PanickedBlackWhiteAPIException     If the library is in panicked state
     * @throws NotInitializedBlackWhiteAPIException If the library has not been initialised first
     * @throws SecureChannelErrorException        If the channel fails to be opened
     */
    public static SecureChannelHandshake openSecureChannel(SecureChannelParameters channelParams) throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException, SecureChannelErrorException {
        // panic runs first, so a panicked library reports that before any not-initialized error.
        ensureInitialized();

        return SecureChannel.open(channelParams);
    }

    /**
     * Open a safe<br/>
     * Based on the safe's state, a specific callback will be called
     *
     * @param callback         Callback to handle different cases
     * @param id               The safe type
     * @param email            Value passed on to the safe
     * @throws PanickedBlackWhiteAPIException      If the library is in panicked state
     * @throws NotInitializedBlackWhiteAPIException If the BlackAndWhite lib has not been initialised first
     * @throws SafeStateException                  Unexpected state
     */
    public static SafeAPI openSafe(SafeStateCallback callback, SafeType id, String email) throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException, SafeStateException {
        ensureInitialized();

        // Each call builds a new SafeAPI and reads its state once to choose the callback.
        final SafeAPI safeAPI = new SafeAPI(appContext, id, null, email);

        switch (safeAPI.getState()) {
            case READY:
                callback.onReady(safeAPI);
                break;

            case NOT_READY:
                callback.onNotReady(safeAPI);
                break;

            case BLOCKED:
                callback.onBlocked(safeAPI);
                break;

            case EXPIRED:
                callback.onExpired(safeAPI);
                break;

            // An INITIALIZED safe is reported through onNotReady, the same as NOT_READY.
            case INITIALIZED:
                callback.onNotReady(safeAPI);
                break;

            case ERROR:
                // When the safe has a last error, it becomes the cause of the SafeException; the
                // break keeps control from reaching the cause-less exception below.
                if (null != safeAPI.getLastError()) {
                    int[] a = new int[]{};
                    java.lang.Object[] ll = new java.lang.Object[1];

                    decode(a, false, "", ll);

                    ll[0] = ((java.lang.String) ll[0]).intern();
                    callback.onUnexpectedError(safeAPI, new SafeException((java.lang.String) ll[0], safeAPI.getLastError()));

                    break;
                }

                int[] aa = new int[]{};
                java.lang.Object[] ll = new java.lang.Object[1];

                decode(aa, false, "", ll);
                java.lang.String xx = ((java.lang.String) ll[0]).intern();
                callback.onUnexpectedError(safeAPI, new SafeException(xx));
                break;

            default:
                // Any other state goes to onUnexpectedError with a SafeStateException that carries
                // that state.
                int[] a = new int[]{};
                java.lang.Object[] lll = new java.lang.Object[1];

                decode(a, false, "", lll);
                lll[0] = ((java.lang.String) lll[0]).intern();
                callback.onUnexpectedError(safeAPI, new SafeStateException((java.lang.String) lll[0], safeAPI.getState()));
                break;
        }

        // The safe is returned after its callback has run, whichever branch was taken.
        return safeAPI;
    }

    public static TRCAPI getTRC() throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        ensureInitialized();

        // Every caller gets the same shared TRCAPI instance.
        return TRCAPI.INSTANCE;
    }

    public static boolean isInitialized() {
        // Calling equals on the constant gives false, not an exception, if the state is ever null.
        return BWState.INITIALIZED.equals(internalState);
    }

    /**
     * Uses the same loaded and libraryReady gate as fetchToken but has no rethrow wrapper.
     */
    public static int[] getTrcData() throws NoCompromisesException, NotLoadedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        if (!isLoaded())
            throw new NotLoadedBlackWhiteAPIException();

        if (!BlackWhiteAPI.libraryReady)
            throw new NotInitializedBlackWhiteAPIException();

        return TRCAPI.fetchCompromises();
    }

    public static String getVersionString() throws NotLoadedBlackWhiteAPIException {
        if (!isLoaded())
            throw new NotLoadedBlackWhiteAPIException();

        // Needs only a loaded library; the native bytes are turned into text with the platform
        // default charset.
        byte[] b2 = loadBytes(1);
        String se = new String(b2);

        return se;
    }

    public static void ensureInitialized() throws PanickedBlackWhiteAPIException, NotInitializedBlackWhiteAPIException {
        // Panic is checked before initialization, so a PANICKED state throws
        // PanickedBlackWhiteAPIException instead.
        panic();

        if (!isInitialized())
            throw new NotInitializedBlackWhiteAPIException();
    }

    public static void ensureLoaded() throws PanickedBlackWhiteAPIException, NotLoadedBlackWhiteAPIException {
        panic();

        if (!isLoaded())
            throw new NotLoadedBlackWhiteAPIException();
    }

    public static boolean alreadyInitialized() {
        if (!isInitialized())
            return false;

        // Once the state is INITIALIZED, the native check decides the result.
        return BaseNative.checkInitialized(1L, true, 1, null, true, 1, 1, null);
    }

    public static boolean isLoaded() {
        // True for LOADED, INITIALIZED and PANICKED alike.
        return !BWState.NOT_LOADED.equals(internalState);
    }

    public static boolean isPanicked() {
        return BWState.PANICKED.equals(internalState);
    }

    public static boolean loadLibrary(Context context) throws AlreadyLoadedBlackWhiteAPIException {
        try {
            // The primary ABI is compared first with one decoded name and then, only if that
            // fails, with a second name decoded in reverse without a mask.
            String abi = getAbi();
            int[] a1 = new int[]{};
            java.lang.Object[] firstAbi = new java.lang.Object[1];
            decode(a1, false, "", firstAbi);
            boolean supported = ((java.lang.String) firstAbi[0]).intern().equals(abi);
            if (!supported) {
                int[] a2 = new int[]{};
                java.lang.Object[] secondAbi = new java.lang.Object[1];
                decode(a2, true, null, secondAbi);
                supported = ((java.lang.String) secondAbi[0]).intern().equals(abi);
            }

            if (supported) {
                // A second load on a supported ABI throws, and the message is built inline with
                // the same steps as decode except reversal.
                if (isLoaded()) {
                    int[] a3 = new int[]{};
                    byte[] mask = "".getBytes("");
                    BWLogger logger = new BWLogger();
                    int offset = a3[0];
                    int length = a3[1];
                    int shift = a3[2];
                    int rotation = a3[3];
                    char[] source = AlreadyLoadedBlackWhiteAPIException.EMPTY_CHARS;
                    // The loop reads 38 chars from the source, so that array must hold at least
                    // 38.
                    char[] table = new char[38];
                    for (int n = 0; n < 38; n++) {
                        table[n] = SecureChannel.c(source[n]);
                    }
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (mask != null) {
                        char[] chained = new char[length];
                        logger.index = 0;
                        char previous = '\0';
                        while (logger.index < length) {
                            if (mask[logger.index] == 1) {
                                chained[logger.index] = SecureChannelParametersUtils.a(chars[logger.index], previous);
                            } else {
                                chained[logger.index] = NoAcceptedSecureChannelSuiteException.d(chars[logger.index], previous);
                            }
                            previous = chained[logger.index];
                            NotFoundSecureChannelException.e(logger, logger);
                        }
                        chars = chained;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (shift > 0) {
                        logger.index = 0;
                        while (logger.index < length) {
                            chars[logger.index] -= a3[2];
                            logger.index++;
                        }
                    }
                    java.lang.String message = new String(chars).intern();
                    throw new AlreadyLoadedBlackWhiteAPIException(message);
                }

                // The context initializer is created before the state changes, so if it throws,
                // the state stays NOT_LOADED.
                new ContextInitializer(context);

                int[] a3 = new int[]{};
                java.lang.String packedA3 = "";
                java.lang.Object[] firstArray = new java.lang.Object[1];
                decode(a3, false, packedA3, firstArray);
                java.lang.String message = ((java.lang.String) firstArray[0]).intern();

                // LOADED is set only on a supported ABI that was not already loaded.
                internalState = BWState.LOADED;
            } else {
                // An unsupported ABI leaves the state as it was.
                int[] a3 = new int[]{};
                java.lang.String packedA3 = "";
                java.lang.Object[] firstArray = new java.lang.Object[1];
                decode(a3, false, packedA3, firstArray);
                java.lang.String message = ((java.lang.String) firstArray[0]).intern();
            }

            // Returns the current state rather than the result of this call, so it is true for an
            // unsupported ABI if an earlier call had already loaded the library.
            return isLoaded();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void bindIsolatedService(Context context) {
        // Each call makes a new connection with an empty slot for the interface and replaces the
        // static reference.
        ServiceBinding2 conn = new ServiceBinding2();
        conn.bwpinit = new IIsolatedService[1];
        serviceBinding = conn;

        Intent intent = new Intent(context, IsolatedService.class);
        int[] a3 = new int[]{};
        java.lang.String packedA3 = "";
        java.lang.Object[] firstArray = new java.lang.Object[1];
        decode(a3, true, packedA3, firstArray);
        java.lang.String message = ((java.lang.String) firstArray[0]).intern();
        // The extra's key is decoded in reverse; its value is the string set taken from TRCUtils.
        intent.putExtra(message, TRCUtils.getIsolatedServiceStrings());

        context.bindService(intent, serviceBinding, 1); // 1 = Context.BIND_AUTO_CREATE

    }

    public static String getAbi() {
        // The first entry of SUPPORTED_ABIS is the device's preferred ABI; an empty string is
        // returned when there is none.
        return Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    /**
     * The cast to T is erased, so checked throwables get through without being declared; the
     * return type lets callers write throw rethrow(t) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Connection to the isolated service; keeps the bound interface and passes its signature to TRCUtils
     */
    public static final class ServiceBinding2 implements ServiceConnection {
        /**
         * A one-slot array filled on connection; an empty slot holds null until then.
         */
        public IIsolatedService[] bwpinit;

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            IIsolatedService bwinit;
            if (binder == null) {
                // A null binder stores null in the slot; the getVersion call below then throws,
                // and the default code is kept.
                bwinit = null;
            } else {
                // A binder in the same process returns its local interface; otherwise the binder
                // is wrapped in a proxy that sends each call over it.
                IInterface localInterface = binder.queryLocalInterface("");
                IIsolatedService service;
                if (localInterface != null && localInterface instanceof IIsolatedService) {
                    service = (IIsolatedService) localInterface;
                } else {
                    IIsolatedService.Stub.Proxy proxy = new IIsolatedService.Stub.Proxy();
                    service = proxy;
                    proxy.remote = binder;
                }
                bwinit = service;
            }

            this.bwpinit[0] = bwinit;
            // Starts as the error code so that any failure while asking for the version still
            // reports a value.
            int bw = TRCUtils.BW_RANDOM_GENERATOR__MAGISK_HIDE_STATUS__ERROR;
            try {
                bw = this.bwpinit[0].getVersion();
            } catch (java.lang.Exception ex) {
            }
            // Called on every connection, with either the service version or the error code.
            TRCUtils.setMres(bw);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * loadLibrary and initialize move the state through NOT_LOADED, LOADED and INITIALIZED in that
     * order; PANICKED makes every panic call throw.
     */
    public enum BWState {
        NOT_LOADED,
        LOADED,
        INITIALIZED,
        PANICKED,
    }


}
