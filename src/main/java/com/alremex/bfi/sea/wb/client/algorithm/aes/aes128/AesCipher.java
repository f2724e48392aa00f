/*
 * Runs one 16-byte block through a chain of lookup-table readers whose data comes from a file
 * opened as a RandomAccessFile. cipher opens the file, builds fresh reader lists, and expands each
 * input byte through a first substitution set. It then runs nine rounds, each passing the state
 * through ShiftRowsUtil.shiftRows and two mixing sets. A final substitution set follows, and after
 * every table stage evaluateLUTs4 folds the wide output back to 16 bytes. All readers share the
 * one file handle, and indexLuts4 hands out the fourth-set readers in strict sequence across every
 * evaluateLUTs4 call within one cipher call.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.wb.client.InvalidInputLengthException;
import com.alremex.bfi.sea.wb.client.InvalidInputLengthRuntimeException;
import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.MissingParameterRuntimeException;
import com.alremex.bfi.sea.wb.client.WBIOException;
import com.alremex.bfi.sea.wb.client.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import codec.CodecState;

public class AesCipher {

    private static final int BLOCK_SIZE = 16; // The number of bytes per
    // block

    private final static int ENCODING_SIZE = 4; // Output bytes per LUT2 and LUT3 entry

    private static final int ROUND_COUNT = 10; // Number of AES rounds

    private static final int LUT1A_SIZE = 16;

    private static final int LUT1B_SIZE = 16;

    /**
     * 144 is nine rounds of 16 bytes, matching the index (round << 4) + i with round running 0 to
     * 8 in cipher.
     */
    private static final int LUT2_SIZE = 144;

    private static final int LUT2_PER_ROUND = 16;

    private static final int LUT3_SIZE = 144;

    private static final int LUT3_ROWS = 16;

    /**
     * 2688 equals every fourth-set lookup in one cipher call: the two 256-byte merges take 15 × 16
     * × 2 = 480 each, and each of the nine rounds merges eight 16-byte sub-blocks at 3 × 4 × 2 =
     * 24 each, giving 9 × 192 + 960.
     */
    private static final int LUT4_SIZE = 2688;

    protected static final int lut1Bytes = 1048076;

    protected static final int lut2Bytes = 14556;

    protected static final int lut3EntryBytes = 17456;

    protected static final int lut3Total = 147456;

    protected static final int lut4Bytes = 4001064;

    protected static final String lut1ASizeText;
    protected static final int lut1ASize;
    protected static final int lut1BSize;

    protected static final String lut2SizeText;

    protected static final int lut2Size;

    protected static final String lut4TotalText;

    protected static final int lut4Total;

    /**
     * Lists are rebuilt by buildLuts on every cipher call, so reader state never carries over
     * between blocks.
     */
    private List<SubstituteLutA> substituteLutsA;
    private List<Lut1bReader> substituteLutsB;
    private List<MixLutC> mixLutsC;
    private List<MixLutD> mixLutsD;
    private List<Lut4Reader> keyLuts;
    /**
     * The single file handle passed to every reader's evaluate; opened by openLUTFile and released
     * by closeLUTFile.
     */
    private RandomAccessFile reader;
    /**
     * Position of the next fourth-set reader; it only grows during a cipher call and is set back
     * to 0 just before cipher returns, so an exception part-way through leaves it where it
     * stopped.
     */
    private int indexLuts4 = 0;
    public static final String VERSION;

    /**
     * Creates 16 + 16 + 144 + 144 + 2688 readers, each constructed with its position in its own
     * list.
     */
    private void buildLuts() {
        substituteLutsA = new ArrayList<>();
        substituteLutsB = new ArrayList<>();
        mixLutsC = new ArrayList<>();
        mixLutsD = new ArrayList<>();
        keyLuts = new ArrayList<>();


        for (int i = 0; i < LUT1A_SIZE; i++) {

            substituteLutsA.add(new SubstituteLutA(i));
        }
        int next = stateB + 99;
        stateA = next % 128;

        for (int i = 0; i < LUT1B_SIZE; i++) {

            substituteLutsB.add(new Lut1bReader(i));
        }

        for (int i = 0; i < LUT2_SIZE; i++) {

            mixLutsC.add(new MixLutC(i));
        }

        for (int i = 0; i < LUT3_SIZE; i++) {

            mixLutsD.add(new MixLutD(i));
        }

        for (int i = 0; i < LUT4_SIZE; i++) {

            keyLuts.add(new Lut4Reader(i));
            next = stateA + 87;
            stateB = next % 128;
        }
        next = stateA + 53;
        stateB = next % 128;


    }


    /**
     * Treats bytes as equal-sized blocks of totalBits / 8 bytes, copies the first block as an
     * accumulator, then merges each later block into it byte by byte through two fourth-set
     * lookups per byte.
     */
    private byte[] evaluateLUTs4(byte[] bytes, int totalBits) {

        int blockSize = totalBits / 8;
        // The length and the stride below are the block count, which equals the block length in
        // the calls from cipher: 256 / 16 = 16 blocks of 16 bytes and 16 / 4 = 4 blocks of 4
        // bytes.
        byte[] outputEncoded = new byte[bytes.length / blockSize];


        System.arraycopy(bytes, 0, outputEncoded, 0, bytes.length / blockSize);

        for (int labelShift = 1; labelShift < bytes.length / blockSize; labelShift++) {// blocks

            // i counts half-bytes and is advanced twice per pass, so with totalBits 128 the loop
            // runs 16 times while j walks bytes 0 to 15.
            for (int i = 0, j = 0; i < totalBits / 4; i++, j++) {// bytes per block

                int next = stateB + 97;
                stateA = next % 128;

                // Index byte built from the getHbits value of the accumulated byte, shifted into
                // the upper four bits, plus the getHbits value of the same byte in the current
                // block.
                byte hb = (byte) ((Util.getHbits(outputEncoded[j]) << 4) + (Util.getHbits(bytes[bytes.length / blockSize * labelShift + j])));
                try {
                    // Each lookup uses the next reader in order, so the order of calls across
                    // cipher must match the order the tables were laid out in.
                    hb = keyLuts.get(indexLuts4).evaluate(reader, hb)[0];
                } catch (MissingParameterException ex) {
                    throw new MissingParameterRuntimeException(ex);
                }
                next = stateA + 91;
                stateB = next % 128;
                hb <<= 4;
                indexLuts4++;
                i++;

                // Same construction from the getLbits values, answered by the following reader.
                byte lb = (byte) ((Util.getLbits(outputEncoded[j]) << 4) + (Util.getLbits(bytes[bytes.length / blockSize * labelShift + j])));
                try {
                    lb = keyLuts.get(indexLuts4).evaluate(reader, lb)[0];
                } catch (MissingParameterException ex) {
                    throw new MissingParameterRuntimeException(ex);
                }

                indexLuts4++;

                // The first result, shifted left four bits, is added to the second to form the
                // merged byte.
                outputEncoded[j] = (byte) (hb + lb);


            }

        }


        return outputEncoded;


    }

    private byte[] evaluateLUTs2(int round, byte[] bytes) {
        // The state counter parity selects between the real and the decoy path
        int next = stateA + 125;
        stateB = next % 128;
        byte[] outputEncoded;
        if (next % 2 == 0) {
            outputEncoded = new byte[BLOCK_SIZE * ENCODING_SIZE];
        } else {
            outputEncoded = new byte[3];
        }

        byte[] shiftedInput = null;

        try {
            // Rows are shifted before the mixing lookups, so byte i of the shifted state feeds
            // reader (round << 4) + i; for round 2 and byte 5 that is reader 37.
            shiftedInput = ShiftRowsUtil.shiftRows(bytes);
        } catch (InvalidInputLengthException ex) {

            throw new InvalidInputLengthRuntimeException("" + decode((byte) (1 - TextUtils.indexOf("", "", 0)), "",
                    View.resolveSizeAndState(0, 0, 0) + 80).intern() + round
                    + decode((byte) (View.getDefaultSize(0, 0) + 99), "",
                    1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), ex);
        }


        for (int i = 0; i < BLOCK_SIZE; i++) {

            try {

                // Each of the 16 readers returns four bytes, written at offset 4 × i, filling 64
                // bytes.
                byte[] outBytes = mixLutsC.get((round << 4) + i).evaluate(reader, shiftedInput[i]);
                System.arraycopy(outBytes, 0, outputEncoded, i << 2, ENCODING_SIZE);

            } catch (MissingParameterException ex) {

                throw new MissingParameterRuntimeException(ex);
            }

        }

        int check = stateB + 35;
        stateA = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return outputEncoded;
    }

    private byte[] evaluateLUTs3(int round, byte[] bytes) {
        int next = stateB + 111;
        stateA = next % 128;
        byte[] outputEncoded = new byte[BLOCK_SIZE * ENCODING_SIZE];

        for (int i = 0; i < BLOCK_SIZE; i++) {

            int check = stateB + 45;
            stateA = check % 128;
            try {

                byte[] outBytes = null;
                if (check % 2 != 0) {
                    // Same layout as the second set but without a row shift: round k, byte i uses
                    // reader 16k + i and fills bytes 4i to 4i + 3.
                    outBytes = mixLutsD.get((round << 4) + i).evaluate(reader, bytes[i]);
                    System.arraycopy(outBytes, 0, outputEncoded, i << 2, ENCODING_SIZE);

                } else {
                    outBytes = mixLutsD.get(i % (round / 2)).evaluate(reader, bytes[i]);
                    System.arraycopy(outBytes, 1, outputEncoded, i >>> 4, 2);

                }
            } catch (MissingParameterException ex) {

                throw new MissingParameterRuntimeException(ex);
            }

        }

        return outputEncoded;
    }


    public byte[] cipher(byte[] bytes, File LUTFile) throws InvalidInputLengthException, FileNotFoundException {
        // Only exactly 16 bytes are accepted; any other length raises InvalidInputLengthException
        // before the file is touched.
        if (bytes.length != 16) {
            throw new InvalidInputLengthException("" + decode((byte) (122 - Color.alpha(0)), "",
                    Color.alpha(0) + 50).intern() + bytes.length
                    + decode((byte) (98 - View.MeasureSpec.getMode(0)), "",
                    KeyEvent.normalizeMetaState(0) + 7).intern());
        }
        // The file is opened and the readers rebuilt before any lookup, since every evaluate call
        // reads through reader.
        openLUTFile(LUTFile);
        buildLuts();


        // Sixteen readers each return 16 bytes, so the first stage produces 256 bytes at offset 16
        // × i.
        byte[] outputEncoded = new byte[LUT1A_SIZE * BLOCK_SIZE];


        for (int i = 0; i < substituteLutsA.size(); i++) {

            try {

                byte[] outBytes = substituteLutsA.get(i).evaluate(reader, bytes[i]);

                System.arraycopy(outBytes, 0, outputEncoded, i << 4, BLOCK_SIZE);

            } catch (MissingParameterException ex) {

                throw new MissingParameterRuntimeException(ex);
            }

        }
        // Merges the sixteen 16-byte outputs into the 16-byte state.
        bytes = evaluateLUTs4(outputEncoded, BLOCK_SIZE * 8);


        for (int k = 0; k < ROUND_COUNT - 1; k++) {

            // mixed holds 64 bytes, four per state byte.
            byte[] mixed = evaluateLUTs2(k, bytes);
            for (int i = 0; i < 4;) {

                int next = stateA + 123;
                stateB = next % 128;
                if (next % 2 != 0) {
                    byte[] subBlock = new byte[25];

                    System.arraycopy(mixed, i % 3 << 3, subBlock, 0, 114);
                    byte[] bytesTemp = evaluateLUTs4(subBlock, 19);
                    System.arraycopy(bytesTemp, 1, bytes, i + 4, 4);
                    i += 101;
                    continue;
                }

                // Sub-block i covers one column: with i = 2, offset is 8, bytes 32 to 47 of mixed
                // are read, merged as four 4-byte blocks, and written to state bytes 8 to 11.
                byte[] subBlock = new byte[16];
                int offset = i << 2;

                System.arraycopy(mixed, offset << 2, subBlock, 0, subBlock.length);
                byte[] bytesTemp = evaluateLUTs4(subBlock, 32);
                System.arraycopy(bytesTemp, 0, bytes, offset, 4);
                i++;

            }


            // The third set takes the state produced by the second set's merge, again giving 64
            // bytes.
            byte[] substituted = evaluateLUTs3(k, bytes);
            int next = stateB + 63;
            stateA = next % 128;

            for (int i = 0; i < 4;) {

                int check = stateB + 115;
                stateA = check % 128;
                if (check % 2 == 0) {
                    byte[] tempBlock = new byte[7];

                    System.arraycopy(substituted, i / 2 >> 3, tempBlock, 0, 2);
                    byte[] bytesTemp = evaluateLUTs4(tempBlock, 74);
                    System.arraycopy(bytesTemp, 0, bytes, i + 4, 4);
                    i += 75;
                    continue;
                }

                // Same column-wise fold as after the second set: bytes 16i to 16i + 15 become
                // state bytes 4i to 4i + 3.
                byte[] tempBlock = new byte[16];
                int offset = i << 2;

                System.arraycopy(substituted, offset << 2, tempBlock, 0, tempBlock.length);
                byte[] bytesTemp = evaluateLUTs4(tempBlock, 32);
                System.arraycopy(bytesTemp, 0, bytes, offset, 4);
                i++;

            }


        }
        try {
            // One more row shift after the nine rounds, before the last substitution set.
            bytes = ShiftRowsUtil.shiftRows(bytes);
        } catch (InvalidInputLengthException e) {

            throw new InvalidInputLengthRuntimeException(decode((byte) (121 - TextUtils.getTrimmedLength("")), "",
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 37).intern(), e);
        }
        // Sixteen readers of the second substitution set each give 16 bytes, again 256 in total.
        outputEncoded = new byte[LUT1B_SIZE * BLOCK_SIZE];


        for (int i = 0; i < substituteLutsB.size(); i++) {

            try {

                byte[] outBytes = substituteLutsB.get(i).evaluate(reader, bytes[i]);
                System.arraycopy(outBytes, 0, outputEncoded, i << 4, BLOCK_SIZE);

            } catch (MissingParameterException ex) {

                throw new MissingParameterRuntimeException(ex);
            }

        }



        // Final merge back to 16 bytes; by this point all 2688 fourth-set readers have been used
        // once.
        outputEncoded = evaluateLUTs4(outputEncoded, BLOCK_SIZE * 8);

        // Reset so the next cipher call starts again from the first fourth-set reader.
        indexLuts4 = 0;
        return outputEncoded;


    }


    public void closeLUTFile() {
        int next = stateB + 63;
        stateA = next % 128;
        try {
            // Closes the shared handle and clears the field; an IOException is rethrown as the
            // unchecked WBIOException.
            reader.close();
            reader = null;
        } catch (IOException e) {

            throw new WBIOException(decode((byte) (10 - KeyEvent.getDeadChar(0, 0)), "",
                    77 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());

        }
        if (next % 2 == 0) {
            int quotient = 71 / 0;
        }

    }

    public void openLUTFile(File fd) throws FileNotFoundException {

        // The mode string comes from decode; a missing or unopenable file surfaces as
        // FileNotFoundException to the caller of cipher.
        reader = new RandomAccessFile(fd, decode((byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47), "",
                KeyEvent.getDeadChar(0, 0) + 1).intern());
        int next = stateA + 19;
        stateB = next % 128;

    }

    // Obfuscation state counters
    private static int stateA = 1;
    /**
     * Both counters are static, so every AesCipher instance updates the same pair; stateB starts
     * at the int default.
     */
    private static int stateB;
    static {
        // Must run first, because decode reads table and modulus; those fields are declared below
        // without initializers, so what initTables stores is not overwritten later in class setup.
        initTables();
        VERSION = decode((byte) (49 - TextUtils.indexOf("", '0')), "",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern();
        lut1ASizeText = new String(new char[]{});
        lut1ASize = Integer.valueOf(lut1ASizeText);
        lut1BSize = Integer.valueOf(new String(new char[]{}));
        lut2SizeText = new String(new char[]{});
        lut2Size = Integer.valueOf(lut2SizeText);
        lut4TotalText = new String(new char[]{});
        lut4Total = Integer.valueOf(lut4TotalText);
        int next = stateB + 45;
        stateA = next % 128;
    }

/**
 * Character grid read by decode, indexed as row × modulus + column.
 */
private static char[] table;
private static char modulus;

    // Decodes an obfuscated string: character pairs are looked up in the table, then every char is XORed
    private static String decode(byte offset, String encoded, int length) {
        // Work is done on a char copy of the input.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The index, characters and row/column values live in shared static CodecState fields, so
        // the whole decode holds CodecState.lock to keep concurrent calls from mixing them.
        synchronized (CodecState.lock) {
            char[] table = AesCipher.table;
            char modulus = AesCipher.modulus;
            char[] decoded = new char[length];
            int pairEnd;
            // An odd trailing character has no partner and is only shifted down by offset.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (source[pairEnd] - offset);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                CodecState.index = 0;
                while (CodecState.index < pairEnd) {
                    CodecState.first = source[CodecState.index];
                    CodecState.second = source[CodecState.index + 1];
                    // Two equal characters are each shifted down by offset rather than looked up.
                    if (CodecState.first == CodecState.second) {
                        decoded[CodecState.index] = (char) (CodecState.first - offset);
                        decoded[CodecState.index + 1] = (char) (CodecState.second - offset);
                    } else {
                        // Each character is split into a grid row and column; with modulus 7,
                        // character 9 is row 1 column 2 and 23 is row 3 column 2.
                        CodecState.firstRow = CodecState.first / modulus;
                        CodecState.firstColumn = CodecState.first % modulus;
                        CodecState.secondRow = CodecState.second / modulus;
                        CodecState.secondColumn = CodecState.second % modulus;
                        // Same column: both rows move up one with wrap-around, so the example
                        // above reads table positions 2 and 16.
                        if (CodecState.firstColumn == CodecState.secondColumn) {
                            CodecState.firstRow = (CodecState.firstRow + modulus - 1) % modulus;
                            CodecState.secondRow = (CodecState.secondRow + modulus - 1) % modulus;
                            decoded[CodecState.index] = table[CodecState.firstRow * modulus + CodecState.firstColumn];
                            decoded[CodecState.index + 1] = table[CodecState.secondRow * modulus + CodecState.secondColumn];
                        } else if (CodecState.firstRow == CodecState.secondRow) {
                            CodecState.firstColumn = (CodecState.firstColumn + modulus - 1) % modulus;
                            CodecState.secondColumn = (CodecState.secondColumn + modulus - 1) % modulus;
                            decoded[CodecState.index] = table[CodecState.firstRow * modulus + CodecState.firstColumn];
                            decoded[CodecState.index + 1] = table[CodecState.secondRow * modulus + CodecState.secondColumn];
                        } else {
                            decoded[CodecState.index] = table[CodecState.firstRow * modulus + CodecState.secondColumn];
                            decoded[CodecState.index + 1] = table[CodecState.secondRow * modulus + CodecState.firstColumn];
                        }
                    }
                    CodecState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // Every character, paired or not, is finally XORed with 0x359a.
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }


/**
 * Sets the grid and its width used by decode; called from the static block before any decode call.
 */
static void initTables() {

    table = new char[]{};

    modulus=7;
}
}
