package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A LUT3 table of a round of the white-box cipher: one byte gives its 4-byte entry (256 entries of 4 bytes each). The
 * LUT3 tables follow the LUT2 tables in the LUT file.
 */
public class MixLutD {

    private final static int LUT_TYPE3_SIZE = 1024;

    protected int lutIndex;

    public MixLutD(int lutIndex) {
        this.lutIndex = lutIndex;
    }

    public byte[] evaluate(RandomAccessFile reader, byte byteValue) throws MissingParameterException {
        if (reader == null) {
            throw new MissingParameterException("LUT file not open");
        }
        byte[] readBytes = new byte[4];
        try {
            reader.seek(lutIndex * LUT_TYPE3_SIZE + AesCipher.lut1ASize + AesCipher.lut2Size);
            reader.skipBytes((byteValue & 0xFF) << 2);
            reader.readFully(readBytes);
        } catch (IOException e) {
            throw new WBIOException("Cannot read LUT3 table " + lutIndex);
        }
        return readBytes;
    }
}
