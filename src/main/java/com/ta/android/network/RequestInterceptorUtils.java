package com.ta.android.network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.exception.InterceptorException;
import com.talnora.fpl.ita.secu.bw.client.channel.BlackWhiteChannel;
import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Random;

import cipher.PlayfairCipherState;
import cipher.TeaCipherState;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestInterceptorUtils {

    static public final String BW3_SC_NEW_SEED_HEADER;
    static public final String TIMESTAMP;
    static public final String HANDSHAKE;
    static public final String APPIDENT;
    static public final String SEED;

    static public final String CIPHER_SUITE_VALUE;
    static public final String CIPHER_SUITE;
    static public final String ENCRYPTIONSCHEME_ID;
    static public final String ENCRYPTIONSCHEME_VALUE;
    static public final String ENCRYPTIONSCHEME;

    static public final String CACHE_CONTROL_VALUE;
    static public final String CACHE_CONTROL;

    static public final String ACCEPT_ENCODING_VALUE;
    static public final String ACCEPT_ENCODING;

    static public final String ACCEPT_VALUE;
    static public final String ACCEPT;

    static public final String SPAN_ID;
    static public final String TRACE_ID;

    public static final String REQUEST_ELEMENT;
    public static final MediaType REQUEST_MEDIA_TYPE;

    public static final byte ANDROID_V1 = 2;
    public static final byte ANDROID_V2 = 5;
    public static final char[] HEX_ARRAY;
    public static final String TIMESTAMP_VALUE;

    /** Playfair-style decoding table and its row size */
    private static char[] alphabet;
    private static char alphabetSize;

    /** TEA-style decoding key parts */
    private static char cipherKeyB;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static char cipherKeyE;

    /** Opaque control-flow counters */
    private static int counter;
    private static int position;

    private static CryptoEngineComponent cec;


    static {
        position = 1;
        initCipherKeys();
        BW3_SC_NEW_SEED_HEADER = decodeTea("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18).intern();
        TIMESTAMP = decodePlayfair((ViewConfiguration.getTapTimeout() >> 16) + 14,
                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61), "").intern();
        HANDSHAKE = decodeTea("", 19 - KeyEvent.keyCodeFromString("")).intern();
        APPIDENT = decodePlayfair((ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                (byte) (TextUtils.indexOf("", "", 0, 0) + 35), "").intern();
        SEED = decodePlayfair(13 - ImageFormat.getBitsPerPixel(0),
                (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2), "").intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        CIPHER_SUITE_VALUE = decodeTea("",
                42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern();
        CIPHER_SUITE = decodePlayfair((ViewConfiguration.getTapTimeout() >> 16) + 21,
                (byte) (34 - TextUtils.getCapsMode("", 0, 0)), "").intern();
        ENCRYPTIONSCHEME_ID = decodePlayfair(22 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (111 - Color.red(0)), "").intern();
        ENCRYPTIONSCHEME_VALUE = decodePlayfair(Color.red(0) + 4,
                (byte) (126 - View.MeasureSpec.getSize(0)), "").intern();
        ENCRYPTIONSCHEME = decodeTea("", 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        CACHE_CONTROL_VALUE = decodeTea("", Color.argb(0, 0, 0, 0) + 8).intern();
        CACHE_CONTROL = decodePlayfair(13 - TextUtils.indexOf("", "", 0, 0),
                (byte) (75 - ExpandableListView.getPackedPositionType(0L)), "").intern();
        ACCEPT_ENCODING_VALUE = decodeTea("", 5 - View.MeasureSpec.getSize(0)).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        ACCEPT_ENCODING = decodePlayfair((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                (byte) (114 - KeyEvent.keyCodeFromString("")), "").intern();
        float length = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        ACCEPT_VALUE = decodePlayfair(16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (byte) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 44), "").intern();
        ACCEPT = decodeTea("", 6 - View.MeasureSpec.getMode(0)).intern();
        SPAN_ID = decodeTea("", (android.os.Process.myTid() >> 22) + 11).intern();
        TRACE_ID = decodeTea("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern();
        REQUEST_ELEMENT = decodePlayfair(8 - (ViewConfiguration.getLongPressTimeout() >> 16),
                (byte) (103 - TextUtils.getTrimmedLength("")), "").intern();
        REQUEST_MEDIA_TYPE = MediaType.get(decodePlayfair(16 - TextUtils.indexOf("", ""),
                (byte) (45 - (ViewConfiguration.getPressedStateDuration() >> 16)), "").intern());
        int hexLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        HEX_ARRAY = decodePlayfair(hexLength,
                (byte) (82 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                "").intern().toCharArray();
        TIMESTAMP_VALUE = new Timestamp(System.currentTimeMillis()).toString();
        cec = new CryptoEngineComponent();
        int step = counter + 73;
        position = step % 128;
        if (step % 2 == 0) {
            int trap = 21 / 0; // always throws ArithmeticException
        }
    }

    /**
     * @param len data byte count
     * @param passKey encryption key
     * @param passKeyStr encoded characters
     * @return a string
     */
    private static String decodePlayfair(int len, byte passKey, String passKeyStr) {
        char[] passKeyChar = null;
        if (passKeyStr != null)
            passKeyChar = passKeyStr.toCharArray();
        String decoded;
        synchronized (PlayfairCipherState.lock) {
            char[] t_alphabet = alphabet;
            char t_alphabet_size = alphabetSize;
            char[] result = new char[len];
            int t_len;
            if (len % 2 != 0) {
                result[len - 1] = (char) (passKeyChar[len - 1] - passKey);
                t_len = len - 1;
            } else {
                t_len = len;
            }

            if (t_len > 1) {
                for (PlayfairCipherState.index = 0; PlayfairCipherState.index < t_len; PlayfairCipherState.index += 2) {
                    PlayfairCipherState.first = passKeyChar[PlayfairCipherState.index];
                    PlayfairCipherState.second = passKeyChar[PlayfairCipherState.index + 1];
                    if (PlayfairCipherState.first == PlayfairCipherState.second) {
                        result[PlayfairCipherState.index] = (char) (PlayfairCipherState.first - passKey);
                        result[PlayfairCipherState.index + 1] = (char) (PlayfairCipherState.second - passKey);
                    } else {
                        PlayfairCipherState.firstRow = PlayfairCipherState.first / t_alphabet_size;
                        PlayfairCipherState.firstColumn = PlayfairCipherState.first % t_alphabet_size;
                        PlayfairCipherState.secondRow = PlayfairCipherState.second / t_alphabet_size;
                        PlayfairCipherState.secondColumn = PlayfairCipherState.second % t_alphabet_size;
                        if (PlayfairCipherState.firstColumn == PlayfairCipherState.secondColumn) {
                            PlayfairCipherState.firstRow = (PlayfairCipherState.firstRow + t_alphabet_size - 1) % t_alphabet_size;
                            PlayfairCipherState.secondRow = (PlayfairCipherState.secondRow + t_alphabet_size - 1) % t_alphabet_size;
                            result[PlayfairCipherState.index] = t_alphabet[PlayfairCipherState.firstRow * t_alphabet_size + PlayfairCipherState.firstColumn];
                            result[PlayfairCipherState.index + 1] = t_alphabet[PlayfairCipherState.secondRow * t_alphabet_size + PlayfairCipherState.secondColumn];
                        } else if (PlayfairCipherState.firstRow == PlayfairCipherState.secondRow) {
                            PlayfairCipherState.firstColumn = (PlayfairCipherState.firstColumn + t_alphabet_size - 1) % t_alphabet_size;
                            PlayfairCipherState.secondColumn = (PlayfairCipherState.secondColumn + t_alphabet_size - 1) % t_alphabet_size;
                            result[PlayfairCipherState.index] = t_alphabet[PlayfairCipherState.firstRow * t_alphabet_size + PlayfairCipherState.firstColumn];
                            result[PlayfairCipherState.index + 1] = t_alphabet[PlayfairCipherState.secondRow * t_alphabet_size + PlayfairCipherState.secondColumn];
                        } else {
                            result[PlayfairCipherState.index] = t_alphabet[PlayfairCipherState.firstRow * t_alphabet_size + PlayfairCipherState.secondColumn];
                            result[PlayfairCipherState.index + 1] = t_alphabet[PlayfairCipherState.secondRow * t_alphabet_size + PlayfairCipherState.firstColumn];
                        }
                    }
                }
            }

            for (int i = 0; i < len; ++i) {
                result[i] ^= 0x359a;
            }

            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * @param bytes bytes to convert
     * @return string in lowercase
     */
    public static String bytesToHex(byte[] bytes) {
        int step = counter + 7;
        position = step % 128;
        char[] cs = new char[bytes.length << 1];
        int i = 0;
        for (; true; ++i) {
            if (i < bytes.length) {
                int j;
                j = bytes[i] & 0xff;

                cs[i << 1] = HEX_ARRAY[j >>> 4];
                cs[(i << 1) + 1] = HEX_ARRAY[j & 0xf];
            } else {
                break;
            }
        }
        String s = new String(cs).toLowerCase();
        step = counter + 31;
        position = step % 128;
        if (step % 2 != 0) {
            return s;
        }
        throw null;
    }

    /**
     * @param passKeyStr encoded characters
     * @param len number of characters to return
     * @return a string
     */
    private static String decodeTea(String passKeyStr, int len) {
        char[] passKey = null;
        if (passKeyStr != null)
            passKey = passKeyStr.toCharArray();
        synchronized (TeaCipherState.lock) {
            char[] result = new char[passKey.length];
            char[] block = new char[2];

            for (TeaCipherState.index = 0; TeaCipherState.index < passKey.length; TeaCipherState.index += 2) {
                block[0] = passKey[TeaCipherState.index];
                block[1] = passKey[TeaCipherState.index + 1];

                for (int i = 0, sum = 58224; i < 16; ++i) {
                    block[1] -= sum + block[0] ^
                            ((block[0] << 4) + cipherKeyD ^
                                    (block[0] >>> 5) + cipherKeyC);
                    block[0] -= sum + block[1] ^
                            ((block[1] << 4) + cipherKeyE ^
                                    (block[1] >>> 5) + cipherKeyB);
                    sum -= 40503;
                }

                result[TeaCipherState.index] = block[0];
                result[TeaCipherState.index + 1] = block[1];
            }

            String s = new String(result, 0, len);

            return s;
        }
    }

    static void initCipherKeys() {
        cipherKeyD = '\u4661';
        cipherKeyC = '\ue1c4';
        cipherKeyB = '\u796f';
        cipherKeyE = '\u3e37';
        alphabet = new char[]{};
        alphabetSize = '\u0007';
    }

    /**
     * @param currentSpanId current span id, or null
     * @param currentTraceId current trace id
     * @return span-id
     */
    public static String generateSpanId(String currentSpanId, String currentTraceId) {
        int step = counter + 29;
        int next = step % 128;
        position = next;
        if (step % 2 == 0) {
            int trap = 43 / 0; // always throws ArithmeticException
            if (currentSpanId == null) {
                next += 17;
                counter = next % 128;
                step = counter + 89;
                position = step % 128;
                return currentTraceId;
            }
        } else if (currentSpanId == null) {
            next += 17;
            counter = next % 128;
            step = counter + 89;
            position = step % 128;
            return currentTraceId;
        }
        Random random = new Random();
        byte[] buffer = new byte[8];
        random.nextBytes(buffer);
        currentSpanId = bytesToHex(buffer);
        step = counter + 89;
        position = step % 128;
        return currentSpanId;
    }

    /**
     * @param currentTraceId current trace id, or null
     * @param fixedByte first byte of a new trace id
     * @return trace-id
     */
    public static String generateTraceId(String currentTraceId, byte fixedByte) {
        int step = counter + 15;
        position = step % 128;
        if (currentTraceId == null) {
            Random random = new Random();
            byte[] buffer = new byte[7];
            random.nextBytes(buffer);
            byte[] idBuffer = new byte[8];
            idBuffer[0] = fixedByte;
            System.arraycopy(buffer, 0, idBuffer, 1, 6);
            currentTraceId = bytesToHex(idBuffer);
        }
        step = counter + 67;
        position = step % 128;
        if (step % 2 != 0) {
            return currentTraceId;
        }
        throw null;
    }

    /**
     * @param response response
     * @return the decoded seed, or null if none was sent
     */
    public static byte[] getServerSeedFromResponse(Response response) {
        int step = counter + 55;
        position = step % 128;
        String seedFromHeader = response.header(decodeTea("", TextUtils.indexOf("", '0', 0, 0) + 19).intern());
        if (seedFromHeader != null) {
            byte[] decode = Base64.decode(seedFromHeader, Base64.DEFAULT);
            step = position + 49;
            counter = step % 128;
            if (step % 2 == 0) {
                return decode;
            }
            throw null;
        }
        return null;
    }

    /**
     * @param bw3Client client
     * @param response response body
     * @return body unwrapped
     */
    public static ResponseBody unwrapResponseBody(BlackWhiteChannel bw3Client, ResponseBody response) throws IOException {
        int step = position + 123;
        counter = step % 128;
        boolean empty = step % 2 != 0;
        try {
            if (!empty) {
                return ResponseBody.create(bw3Client.unwrap(response.bytes()), response.contentType());
            } else {
                ResponseBody.create(bw3Client.unwrap(response.bytes()), response.contentType());
            }
        } catch (BlackWhiteException e) {
            throw new InterceptorException(decodeTea("", 31 - View.resolveSizeAndState(0, 0, 0)).intern() + e.getMessage());
        }
        throw null;
    }

    /**
     * @param bw3Client client
     * @param originalRequest request body
     * @return request wrapped
     */
    public static RequestBody wrapRequestBody(BlackWhiteChannel bw3Client, RequestBody originalRequest) throws IOException {
        int step = counter + 71;
        position = step % 128;
        RequestBody wrappedRequest;
        if (originalRequest != null) {
            try {
                Buffer temp = new Buffer();
                originalRequest.writeTo(temp);

                byte[] requestBodyBytes = temp.readByteArray();
                requestBodyBytes = bw3Client.wrap(requestBodyBytes);

                JsonObject data = new JsonObject();
                data.addProperty(decodePlayfair(8 - Gravity.getAbsoluteGravity(0, 0), (byte) (103 - View.MeasureSpec.makeMeasureSpec(0, 0)), "").intern(), cec.encodeB64(requestBodyBytes));

                wrappedRequest = RequestBody.create(data.toString().getBytes(StandardCharsets.UTF_8), REQUEST_MEDIA_TYPE);
            } catch (BlackWhiteException e) {
                throw new InterceptorException(decodePlayfair(34 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (118 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern() + e.getMessage());
            }
        } else {
            wrappedRequest = null;
        }
        step = counter + 107;
        position = step % 128;
        if (step % 2 != 0) {
            return wrappedRequest;
        }
        throw null;
    }

}
