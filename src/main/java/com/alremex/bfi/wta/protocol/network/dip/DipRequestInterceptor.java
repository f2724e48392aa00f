/*
 * An OkHttp interceptor that records each request in a monitoring event. It appends a label and
 * the request body text, plus a label and the content length when a body exists. It then forwards
 * the request, appends a label and the response status code, and marks the event successful. If
 * chain.proceed throws, the IOException propagates and the event is never marked successful. The
 * labels come from decryptString, which reverses a 16-round block transform keyed by the four
 * static chars.
 */
package com.alremex.bfi.wta.protocol.network.dip;

import android.view.ViewConfiguration;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.IOException;

import cipher.BlockCipherState;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DipRequestInterceptor implements Interceptor {

    /**
     * The four 16-bit keys used by decryptChars in each round.
     */
    private static char keyC = 64118;

    private static char keyA = 37466;

    private static char keyE = 45069;

    private static char keyD = 1294;

    private static int callCounter;

    private static int lastCounter = 1;

    private String bodyToString(final Request request) throws IOException {
        // A rebuilt request shares the same body object; writing it into the buffer gives the body
        // text, or "" when there is no body.
        Request copy = request.newBuilder().build();
        Buffer buffer = new Buffer();

        if (copy.body() != null) {
            int n = callCounter + 45;
            lastCounter = n % 128;
            int n2 = n % 2;
            int n3 = (n2 == 0) ? 0 : 1;
            copy.body().writeTo(buffer);
            if (n3 != 1) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        String read = buffer.readUtf8();
        int n4 = lastCounter + 17;
        callCounter = n4 % 128;
        int n5 = n4 % 2;
        if (n5 == 0) {
            return read;
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    // Decodes an obfuscated string constant
    private static String decryptString(String identifier, int length){
        // Decodes the whole array, then keeps only the first length chars; a null identifier makes
        // decryptChars throw NullPointerException.
        return new String(decryptChars(identifier != null ? identifier.toCharArray() : null), 0, length);
    }

    /**
     * Processes chars in pairs, so the input length must be even, or the read at index+1 goes out
     * of bounds. Each pair gets 16 rounds of subtraction mixed with the keys, with sum starting at
     * 0xE370 and dropping by 0x9E37 per round.
     */
    private static char[] decryptChars(final char[] charArray) {
        // The loop index lives in shared static state, so the lock keeps concurrent callers from
        // corrupting each other's position.
        synchronized (BlockCipherState.lock) {
            char[] retVal = new char[charArray.length];
            BlockCipherState.index = 0;
            char[] tmp = new char[2];
            while (BlockCipherState.index < charArray.length) {
                tmp[0] = charArray[BlockCipherState.index];
                tmp[1] = charArray[BlockCipherState.index + 1];
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    tmp[1] -= tmp[0] + sum ^ (tmp[0] << 4) + keyD ^ (tmp[0] >>> 5) + keyA;
                    tmp[0] -= tmp[1] + sum ^ (tmp[1] << 4) + keyE ^ (tmp[1] >>> 5) + keyC;
                    sum -= 0x9E37;
                }
                retVal[BlockCipherState.index] = tmp[0];
                retVal[BlockCipherState.index + 1] = tmp[1];
                BlockCipherState.index += 2;
            }
            return retVal;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final MonitorEvent event = Monitor.createEvent(
                Monitor.Tags.SDK.getTag(),
                Monitor.Method.INTERCEPT,
                false);

        Request request = chain.request();
        event.appendMessage(decryptString("", (17 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern() + bodyToString(request));

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            // OkHttp reports -1 as the content length when it is unknown.
            event.appendMessage(decryptString("", (22 - (ViewConfiguration.getTouchSlop() >> 8))).intern() + requestBody.contentLength());
            int n2 = callCounter + 75;
            lastCounter = n2 % 128;
            long j = (n2 % 2);
        }

        Response response = chain.proceed(request);

        event.appendMessage(decryptString("", (18 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern() + response.code());

        // Reached only when proceed returned a response.
        event.success();

        return response;
    }

}
