/*
 * Builds a Retrofit client for the TaApi interface once, in the constructor. It first turns a list
 * of public-key hashes into certificate pins for the server's host. It then assembles an OkHttp
 * client with 30-second timeouts, those pins, the interceptor from Network and a TLS socket
 * factory over the platform's default X509 trust manager. Strings for the URL checks, the splits
 * and the error text come from the private decode routine: a pair substitution over a key grid,
 * then an XOR with a constant. Most methods also advance two static counters, and their parity
 * decides which branch several checks take.
 */
package com.alremex.bfi.wta.protocol.network.ta;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.exceptions.WTAHighException;
import com.google.gson.GsonBuilder;
import com.ta.android.network.Network;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import decoding.PairCipherState;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseTaService {

    /**
     * Created once in the constructor; getApi hands out this same instance.
     */
    private TaApi api;
    private String serverUrl;
    private CertificatePinner certificatePinner;
    /**
     * Split into single hashes, each of which becomes one pin for the server's host.
     */
    private String certPubKeyHashList;
    private Network network;
    /**
     * Order matters: createCertificatePinner must set certificatePinner before getHttpClient reads
     * it, and a URL that fails getHttpClient's prefix check makes the constructor throw
     * WTAHighException.
     */
    BaseTaService(String serverUrl, String certPubKeyHashList, Network network) throws WTAHighException {
        this.serverUrl = serverUrl;
        this.certPubKeyHashList = certPubKeyHashList;
        this.network = network;
        createCertificatePinner();
        this.api = new Retrofit.Builder()
                .baseUrl(this.serverUrl)
                .addConverterFactory(getConverterFactory())
                .client(getHttpClient())
                .build()
                .create(TaApi.class);
    }

    /**
     * Pins only when the URL starts with a decoded prefix, otherwise certificatePinner stays null.
     * The host is the second piece of the URL split on one decoded separator, cut at the first
     * match of another. Every hash is added under that host with a decoded prefix in front.
     */
    private void createCertificatePinner() {
        // Keeps the counter in 0..127 through % 128.
        int counter = stateCounter + 29;
        stateIndex = counter % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The decoded length is 9 minus the sign of the zoom timeout: 8 when it is positive, 9
        // when zero, 10 when negative.
        if(this.serverUrl.startsWith(decode(9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (byte) (KeyEvent.getDeadChar(0, 0) + 7), "").intern())) {
            long splitZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // String.split reads the decoded separators as regular expressions. Index [1] throws
            // ArrayIndexOutOfBoundsException when the first separator does not occur in the URL.
            String domain = this.serverUrl.split(decode(9 - (splitZoomControlsTimeout < 0L ? -1 : splitZoomControlsTimeout == 0L ? 0 : 1),
                    (byte) (Color.alpha(0) + 7), "").intern())[1]
                    .split(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1,
                    (byte) (TextUtils.getOffsetAfter("", 0) + 124), "").intern())[0];
            // The length stays 1 while the scroll bar size is below 256, so the list is split on
            // one decoded character.
            String[] certHashArray = this.certPubKeyHashList.split(decode(1 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (byte) (55 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "").intern());

            CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();

            // Each hash adds one pin, and all pins share the same host.
            for (String certHash : certHashArray) {
                certificatePinner.add(domain, decode(7 - (ViewConfiguration.getTapTimeout() >> 16),
                        (byte) ((android.os.Process.myTid() >> 22) + 100), "").intern() + certHash);
                int loopCounter = stateCounter + 71;
                stateIndex = loopCounter % 128;
            }
            this.certificatePinner = certificatePinner.build();
        }
    }

    /**
     * Lenient Gson accepts JSON with relaxed syntax instead of rejecting the response.
     */
    private Converter.Factory getConverterFactory() {
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        int counter = stateIndex + 27;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            // never reached while the counters keep their parity; throws ArithmeticException
            int unused = 74 / 0;
        }
        return converterFactory;
    }

    /**
     * The counter updates around the read do not change the returned value.
     */
    public TaApi getApi() {
        int counter = stateIndex + 31;
        stateCounter = counter % 128;
        TaApi api = this.api;
        int check = stateIndex + 49;
        stateCounter = check % 128;
        if (check % 2 == 0) {
            // never reached while the counters keep their parity; throws ArithmeticException
            int unused = 0 / 0;
        }
        return api;
    }

    /**
     * Builds a new OkHttpClient on every call. A URL that fails the prefix check throws
     * WTAHighException with ERROR_NETWORK.
     */
    public OkHttpClient getHttpClient() throws WTAHighException {
        int counter = stateIndex + 87;
        stateCounter = counter % 128;
        // An odd counter selects the first decoded prefix and an even one the second. On the even
        // branch the length is 80 << 16777473, which Java reduces to 80 << 1 = 160. The shift is
        // 48 >> -1, that is 48 >> 31 = 0.
        boolean supportedUrl = counter % 2 != 0
                ? this.serverUrl.startsWith(decode(Color.argb(0, 0, 0, 0) + 8,
                (byte) (TextUtils.lastIndexOf("", '0') + 8), "").intern())
                : this.serverUrl.startsWith(decode(80 << Color.argb(1, 0, 1, 1),
                (byte) (48 >> TextUtils.lastIndexOf("", '#')), "").intern());
        if (supportedUrl) {
            // The same 30000 ms, which is 30 s, is used for both the connect and the read timeout.
            int REQUEST_TIMEOUT_DURATION = 30000;
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(REQUEST_TIMEOUT_DURATION, TimeUnit.MILLISECONDS)
                    .readTimeout(REQUEST_TIMEOUT_DURATION, TimeUnit.MILLISECONDS)
                    .certificatePinner(this.certificatePinner)
                    .addInterceptor(this.network.getInterceptor());

            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted certificate
                // authorities.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length == 1) {
                    int trustCounter = stateIndex + 45;
                    stateCounter = trustCounter % 128;
                }
                // Exactly one X509TrustManager is required. Any other result throws an
                // IllegalStateException whose message ends with the array. That exception is not
                // among those caught below, so it leaves the method.
                if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManagers[0];

                    // TLSSocketFactory gets no key managers and no SecureRandom. OkHttp gets the
                    // same trust manager, so the handshake and OkHttp's own certificate handling
                    // use the same trust anchors.
                    builder.sslSocketFactory(new TLSSocketFactory(null, new TrustManager[]{x509TrustManager}, null), x509TrustManager);
                } else {
                    throw new IllegalStateException(decode(34 - Color.red(0),
                            (byte) (8 - TextUtils.indexOf("", "", 0, 0)), "").intern() + Arrays.toString(trustManagers));
                }
            } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
                // the client keeps the default socket factory
            }

            OkHttpClient client = builder.build();
            int buildCounter = stateIndex + 9;
            stateCounter = buildCounter % 128;
            return client;
        } else {
            throw new WTAHighException(ReturnCodeSDK.ERROR_NETWORK);
        }
    }

    /**
     * Both checks add an odd number to the same stateCounter, so they pass together exactly when
     * stateCounter is odd, for example 1 + 45 = 46 and 1 + 31 = 32. In any other case `throw null`
     * raises a NullPointerException.
     */
    public String getServerUrl() {
        int counter = stateCounter + 45;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            int check = stateCounter + 31;
            stateIndex = check % 128;
            if (check % 2 == 0) {
                return serverUrl;
            }
        }
        // never reached while the counters keep their parity
        throw null;
    }

    // Obfuscation counters; their parity keeps the checks above from failing
    private static int stateCounter = 1;

    private static int stateIndex = 0;

    /**
     * Substitution alphabet read as a grid with radix columns; cell (row, column) is at index row
     * * radix + column.
     */
    private static char[] table = {};

    /**
     * Grid width: with 5, char c sits at row c / 5 and column c % 5.
     */
    private static char radix = 5;

    // Pair cipher over the key table, then XOR with a fixed mask
    private static String decode(int length, byte shift, String encoded) {
        // A null encoded leaves source null, so any length above zero then fails with a
        // NullPointerException.
        char[] source = encoded != null ? encoded.toCharArray() : null;

        // The loop keeps its index and pair values in static fields of PairCipherState. The lock
        // stops concurrent decodes from overwriting each other's values.
        synchronized (PairCipherState.lock) {
            char[] key = table;
            char size = radix;
            char[] result = new char[length];
            int pairedLength;
            // With an odd length the last char has no partner and is only shifted. For length 9,
            // indices 0..7 form pairs and index 8 is shifted.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                result[pairedLength] = (char) (source[pairedLength] - shift);
            } else {
                pairedLength = length;
            }

            if (pairedLength > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < pairedLength) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    // A pair of equal chars skips the grid, and each char is simply lowered by
                    // shift.
                    if (PairCipherState.first == PairCipherState.second) {
                        result[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        result[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        // For example, with size 5, char 23 is at row 4, column 3.
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        // Same column: each char takes the cell above it, and (row + size - 1) %
                        // size wraps row 0 to size - 1.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + size) - 1) % size;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + size) - 1) % size;
                            result[PairCipherState.index] = key[(PairCipherState.firstRow * size) + PairCipherState.firstColumn];
                            result[PairCipherState.index + 1] = key[(PairCipherState.secondRow * size) + PairCipherState.secondColumn];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + size) - 1) % size;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + size) - 1) % size;
                            result[PairCipherState.index] = key[(PairCipherState.firstRow * size) + PairCipherState.firstColumn];
                            result[PairCipherState.index + 1] = key[(PairCipherState.secondRow * size) + PairCipherState.secondColumn];
                        } else {
                            // Otherwise each char takes the cell in its own row and its partner's
                            // column, swapping the corners of their rectangle.
                            result[PairCipherState.index] = key[(PairCipherState.firstRow * size) + PairCipherState.secondColumn];
                            result[PairCipherState.index + 1] = key[(PairCipherState.secondRow * size) + PairCipherState.firstColumn];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }

            // The mask is applied after the grid step to every position, including the unpaired
            // last char and equal pairs.
            for (int i = 0; i < length; i++) {
                result[i] = (char) (result[i] ^ 13722);
            }

            return new String(result);
        }
    }

}
