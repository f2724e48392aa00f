/*
 * Decrypts a stream of fixed-size blocks read through a 4096-byte buffer. Each block is XORed with
 * bytes of a keystream word taken from two four-entry state arrays seeded by s_2.y0 from the key
 * values. One byte of lookahead detects the final block, whose last decrypted byte gives the
 * number of padding bytes to drop. Every read path goes through readBlock, and mark is
 * unsupported.
 */
package com.d.e;

import androidx.activity.s_2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ExecutionResponse extends FilterInputStream {

    public short blockIndex;
    /**
     * Integer.MAX_VALUE means "no lookahead byte read yet", since in.read() only returns -1..255.
     */
    public int peekedByte = Integer.MAX_VALUE;
    public final int blockSize;
    public final byte[] blockBuffer;
    public long[] stateA;
    public long[] stateB;
    public int bufferPos;
    public int bufferLimit;

    public ExecutionResponse(InputStream input, int keyValue1, int keyValue2, short blockSizeConfig, int keyValue3, int keyValue4) throws IOException {
        super(new BufferedInputStream(input, 4096));
        int keyValue;
        int keyValue0;
        // Block size is clamped to 4..8 bytes, so at most one full long of keystream is used per
        // block.
        blockSize = Math.min(Math.max(blockSizeConfig, 4), 8);
        blockBuffer = new byte[blockSize];
        stateA = new long[4];
        stateB = new long[4];
        {
            // Starting both positions at blockSize makes the first read fetch a block.
            bufferPos = blockSize;
            bufferLimit = blockSize;
            keyValue0 = keyValue1 ^ keyValue4;
            keyValue = keyValue3 ^ keyValue4;
        }
        this.stateA = s_2.y0(keyValue0, (blockSize ^ keyValue4));
        this.stateB = s_2.y0(keyValue2 ^ keyValue4, keyValue);
    }

    /**
     * Reads the block (if needed).
     */
    public final void readBlock() throws IOException {
        // An empty source, or a source ending mid-block, raises IllegalStateException instead of
        // returning end of stream.
        if (peekedByte == Integer.MAX_VALUE)
            peekedByte = in.read();
        if(bufferPos == blockSize) {
            blockBuffer[0] = (byte) peekedByte;
            if (peekedByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int pos = 1;
            int off = blockSize;
            do {
                int r = this.in.read(blockBuffer, pos, off-pos);
                if (r <= 0) {
                    break;
                }
                pos += r;
            } while (pos < off);
            if(pos < off) {
                throw new IllegalStateException("unexpected block size");
            }
            // advance the keystream generator state
            int ai = blockIndex % 4;
            long p1 = stateA[ai];
            long p2 = stateB[(blockIndex + 2) % 4];
            // A multiply-with-carry step modulo 2147483647: the remainder becomes the new stateA
            // entry and the quotient becomes the carry in stateB, both at index (blockIndex + 3) %
            // 4.
            long m1 = (p1 * 2147483085L + p2) % 2147483647L;
            int ci = (blockIndex + 3) % 4;
            stateB[ci] = ((stateA[ci] * 2147483085L + p2) / 2147483647L);
            stateA[ci] = m1;
            for(int i=0;i<blockSize;i++) {
                // Byte i of the block is XORed with bits 8i..8i+7 of stateA[blockIndex], taken
                // lowest byte first; blockIndex cycles 0..3.
                blockBuffer[i] ^= (0xFF & (stateA[blockIndex] >> (i*8)));
            }
            blockIndex = (short) ((blockIndex + 1) % 4);
            peekedByte = in.read();
            bufferPos = 0;
            // When the lookahead shows end of stream, padding is removed: with blockSize 8 and a
            // last byte of 3, only 5 bytes are returned.
            bufferLimit = (peekedByte < 0) ? (blockSize - (0xff & blockBuffer[blockSize - 1])) : (blockSize);
        }
    }

    @Override
    public final int available() throws IOException {
        // May pull and decrypt a new block first, then reports only the bytes left in the current
        // block.
        readBlock();
        return bufferLimit - bufferPos;
    }

    @Override
    public final int read() throws IOException {
        readBlock();
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        return blockBuffer[bufferPos++] & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int start = offset;
        int limit = offset + length;
        for(int i=start;i<limit;i++) {
            readBlock();
            if (bufferPos >= bufferLimit) {
                // Returns the number of bytes copied so far, i - start: with offset 2 and length
                // 10 stopping at i = 6, that is 4.
                return i == start ? -1 : length - (limit - i);
            }
            buffer[i] = blockBuffer[bufferPos++];
        }
        return length;
    }

    @Override
    public final long skip(long count) throws IOException {
        long r = 0L;
        // Skips by decoding byte by byte, so it stops early at end of stream and returns the count
        // actually skipped.
        while (r < count && read() != -1) {
            r++;
        }
        return r;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

}
