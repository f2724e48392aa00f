package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The first substitution of the white-box cipher: one byte gives its 16-byte entry of this LUT1A table, the LUT file's
 * first tables (256 entries of 16 bytes each).
 */
public class SubstituteLutA {

    private final static int LUT_TYPE1A_SIZE = 4096;

    protected int lutIndex;

    public SubstituteLutA(int lutIndex) {
        this.lutIndex = lutIndex;
    }

    public byte[] evaluate(RandomAccessFile reader, byte byteValue) throws MissingParameterException {
        if (reader == null) {
            throw new MissingParameterException("LUT file not open");
        }
        byte[] readBytes = new byte[16];
        try {
            reader.seek(lutIndex * LUT_TYPE1A_SIZE);
            reader.skipBytes((byteValue & 0xFF) << 4);
            reader.readFully(readBytes);
        } catch (IOException e) {
            throw new WBIOException("Cannot read LUT1A table " + lutIndex);
        }
        return readBytes;
    }
}
