/*
 * Looks up 16-byte entries in a table file that the caller opens: each instance is fixed to one
 * 4096-byte table by lutIndex, and evaluate seeks into that table and returns the entry for one
 * input byte. This region begins lut4Total bytes after the start of Lut4Reader's region, so both
 * must agree on the sizes in AesCipher. decodeString builds exception text under the
 * CipherBufferState lock. evaluate moves the caller's file pointer, so callers sharing one
 * RandomAccessFile must not interleave calls.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import java.io.IOException;
import java.io.RandomAccessFile;

import scratch.CipherBufferState;

/**
 * <p>This only has one method evaluate, similar to a function which would
 * convert 0-255 into some type of 16 byte value. Thus, 1 byte -> 16 bytes.</p>
 */
public class Lut1bReader {


    /**
     * Bytes per table: 256 possible inputs times 16-byte entries gives 4096.
     */
    private final static int LUT_TYPE1B_SIZE = 4096;
    public final static int OUTPUT_SIZE = 128;



    private static int nextIndex;
    private static int lastIndex;



    static {
        nextIndex = 1;
    }





    /**
     * Decodes an obfuscated string literal.
     */
    private static String decodeString(int[] key0, String key1, String key2, int key3) {
        // Walks its source backwards, so output char 0 comes from the last input element; each
        // element is shifted by key3, looked up in table and lowered by offset.
        try {
            byte[] _bytes = key2 == null ? null : key2.getBytes("");
            char[] _dec = key1 == null ? null : key1.toCharArray();
            // The loop index and length live in shared static fields, so the lock keeps concurrent
            // callers from overwriting each other's position.
            synchronized (CipherBufferState.lock) {
                char[] _enc = Lut1bReader.table;
                int key0Size = Lut1bReader.offset;
                char[] _o;
                if (Lut1bReader.useBytes) {
                    _o = new char[CipherBufferState.length = _bytes.length];
                    CipherBufferState.index = 0;
                    while (CipherBufferState.index < CipherBufferState.length) {
                        _o[CipherBufferState.index] = (char) (_enc[_bytes[CipherBufferState.length - 1 - CipherBufferState.index] + key3] - key0Size);
                        CipherBufferState.index++;
                    }
                    return new String(_o);
                }
                if (Lut1bReader.useString) {
                    _o = new char[CipherBufferState.length = _dec.length];
                    CipherBufferState.index = 0;
                    while (CipherBufferState.index < CipherBufferState.length) {
                        _o[CipherBufferState.index] = (char) (_enc[_dec[CipherBufferState.length - 1 - CipherBufferState.index] - key3] - key0Size);
                        CipherBufferState.index++;
                    }
                    return new String(_o);
                }
                _o = new char[CipherBufferState.length = key0.length];
                CipherBufferState.index = 0;
                while (CipherBufferState.index < CipherBufferState.length) {
                    _o[CipherBufferState.index] = (char) (_enc[key0[CipherBufferState.length - 1 - CipherBufferState.index] - key3] - key0Size);
                    CipherBufferState.index++;
                }
                return new String(_o);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static char[] table = new char[] {  };
    private static int offset = 73;
    private static boolean useString = true;
    private static boolean useBytes = true;

    /**
     * Picks which 4096-byte table this instance reads; table n starts n*4096 bytes past the region
     * offset.
     */
    protected int lutIndex;

    public Lut1bReader(int lutIndex) {
        this.lutIndex = lutIndex;

    }

    /**
     * Reads the 16-byte table entry for the given input byte.
     */
    public byte[] evaluate(RandomAccessFile reader, byte byteValue) throws MissingParameterException {
        lastIndex = (nextIndex + 33) % 128;
        if (reader == null) {
            throw new MissingParameterException(decodeString(null, null, "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127).intern());
        }
        // Starts zeroed; read may return fewer than 16 bytes near the end of the file, and the
        // unread tail then stays zero.
        byte[] readBytes = new byte[16];
        try {
            int tableOffset = (AesCipher.lut1ASize+AesCipher.lut2Size+147456+AesCipher.lut4Total);
            // Example: lutIndex 2 seeks to tableOffset + 8192, the first byte of the third table.
            reader.seek((lutIndex*LUT_TYPE1B_SIZE)+tableOffset);
            // Masking turns the signed byte into 0..255, so (byte)-1 becomes 255 rather than a
            // negative skip.
            int skip = byteValue & 0xFF;
            // Each entry is 16 bytes, so skip<<4 = skip*16; input 255 skips 4080 bytes to the last
            // entry, which ends exactly at 4096.
            reader.skipBytes(skip<<4);
            reader.read(readBytes, 0, OUTPUT_SIZE/8);
        } catch (IOException e) {
            throw new WBIOException(decodeString(null, null, "", 127-KeyEvent.getDeadChar(0, 0)).intern()+lutIndex);
        }
        lastIndex = (nextIndex + 65) % 128;
        return readBytes;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates unwrapped; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
