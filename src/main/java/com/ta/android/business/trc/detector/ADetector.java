/*
 * Base class for detectors that read raw bytes and reduce them to hash strings with
 * CryptoEngineComponent. getFile and getAssetsFile read a whole file or asset through
 * inputStreamToByteArray. hashB64 hashes data and Base64-encodes the result via b64, while hash
 * returns the engine's formatted hash. For null data, both hash methods pass a decoded string and
 * their monitor event to q_2.r and return a decoded default string instead. The static key
 * characters feed decryptString, a 16-round decoder that works on pairs of characters.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.activity.q_2;

import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import scratch.CharPairDecryptor;

public abstract class ADetector {

    public static final String DEFAULT_VALUE = "";
    private static char keyD = 0x2AB3;
    // Counters driving the obfuscated control flow.
    private static int primaryCounter = 1;
    private static char keyA = 0xF5BD;
    private static char keyB = 0x2EEF;
    private static char keyE = 0x7F29;
    private static int secondaryCounter = 0;

    /**
     * Collects the whole stream in memory in 1024-byte reads. It does not close the input stream;
     * getFile and getAssetsFile close it after it returns.
     */
    private byte[] inputStreamToByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int read;
        byte[] buffer = new byte[1024];
        int step = primaryCounter + 109;
        secondaryCounter = step % 128;
        while ((read = is.read(buffer)) != -1){
            step = primaryCounter + 13;
            secondaryCounter = step % 128;
            os.write(buffer, step % 2 != 0 ? 1 : 0, read);
        }

        byte[] byteArray = os.toByteArray();

        os.close();

        return byteArray;
    }

    /**
     * The file stream is closed only when reading returns normally.
     */
    public byte[] getFile(String filePath) throws IOException {
        FileInputStream fis = new FileInputStream(filePath);

        byte[] byteArray = inputStreamToByteArray(fis);

        fis.close();

        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return byteArray;
    }

    /**
     * Reads the named asset through the context's AssetManager with the same collection step as
     * getFile.
     */
    public byte[] getAssetsFile(Context context, String fileName) throws IOException {
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        InputStream fis = context.getAssets().open(fileName);

        byte[] byteArray = inputStreamToByteArray(fis);

        fis.close();

        step = secondaryCounter + 33;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return byteArray;
    }

    /**
     * The decoded default string is returned when data is null, so callers get a string rather
     * than null for missing input.
     */
    public String hashB64(byte[] data) {
        int step = secondaryCounter + 25;
        primaryCounter = step % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.HASH_B64, false);
        String hashB64 = decryptString("", Color.blue(0) + 5).intern();
        if (data == null) {
            step = primaryCounter + 25;
            secondaryCounter = step % 128;
            q_2.r(decryptString("", Color.argb(0, 0, 0, 0) + 11), event);
            step = secondaryCounter + 107;
            primaryCounter = step % 128;
        } else {
            hashB64 = b64(new CryptoEngineComponent().hash(data));
        }
        return hashB64;
    }

    /**
     * Encodes with flag value 0 passed to the engine; hashB64 relies on this for its output
     * format.
     */
    public String b64(byte[] data) {
        CryptoEngineComponent engine = new CryptoEngineComponent();
        String encoded = engine.encodeB64(data, 0);
        int step = primaryCounter + 69;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return encoded;
    }

    /**
     * Like hashB64, but the hash bytes are rendered by the engine's formatHash instead of Base64.
     */
    public String hash(byte[] data) {
        int step = primaryCounter + 71;
        secondaryCounter = step % 128;
        MonitorEvent event = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.HASH, false);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String s = decryptString("", 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern();
        if (data == null) {
            q_2.r(decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 11), event);
            step = primaryCounter + 35;
            secondaryCounter = step % 128;
        } else {
            CryptoEngineComponent component = new CryptoEngineComponent();
            s = component.formatHash(component.hash(data));
        }
        return s;
    }

    // Decodes an obfuscated string literal, two characters per block.
    private static String decryptString(String input, int length) {
        // Each step takes two chars and runs 16 rounds, each undoing one half with a mix of the
        // other half, the key chars and a running sum. The sum starts at 0xE370 and drops by
        // 0x9E37 per round, so round 0 uses 0xE370 and round 1 uses 0x4539. The char compound
        // assignments keep each half at 16 bits. Input must have even length, and only the first
        // length chars are returned.
        char[] data = input != null ? input.toCharArray() : null;
        synchronized (CharPairDecryptor.lock) {
            char[] result = new char[data.length];
            CharPairDecryptor.index = 0;
            char[] buf = new char[2];
            while (CharPairDecryptor.index < data.length) {
                buf[0] = data[CharPairDecryptor.index];
                buf[1] = data[CharPairDecryptor.index + 1];
                int sum = 0xE370;
                for (int i = 0; i < 16; i++) {
                    buf[1] -= ((buf[0] << 4) + keyE
                            ^ buf[0] + sum
                            ^ (buf[0] >>> 5) + keyD);
                    buf[0] -= (((buf[1] << 4) + keyA)
                            ^ buf[1] + sum
                            ^ (buf[1] >>> 5) + keyB);
                    sum -= 0x9E37;
                }

                result[CharPairDecryptor.index] = buf[0];
                result[CharPairDecryptor.index + 1] = buf[1];
                CharPairDecryptor.index += 2;
            }
            return new String(result, 0, length);
        }
    }
}
