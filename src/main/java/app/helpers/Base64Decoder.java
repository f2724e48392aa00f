/*
 * Encodes bytes to standard Base64 characters with '=' padding, and decodes such text back to
 * bytes. A static initializer builds the 64-character alphabet and a 128-entry reverse table, and
 * both directions read these shared tables. encode works on groups of three input bytes, each
 * giving four output characters. decode checks the input length, drops the trailing '='
 * characters, then turns each group of up to four characters back into up to three bytes. Bad
 * input makes decode throw IllegalArgumentException.
 */
package app.helpers;

import java.util.Arrays;

public final class Base64Decoder {

    /** The Base64 alphabet: A-Z, a-z, 0-9, '+' and '/'. */
    public static final char[] ALPHABET;

    /** Maps an ASCII character to its 6-bit value, or -1 if it is not in the alphabet. */
    public static final byte[] REVERSE_ALPHABET;

    static {
        int i;

        System.getProperty("line.separator");

        // Filled in order A–Z, a–z, 0–9, '+', '/', so each character's index is its 6-bit value:
        // 'A' is 0 and '/' is 63.
        ALPHABET = new char[64];

        int pos = 0;
        for (i = 'A'; i <= 'Z'; i++) {
            ALPHABET[pos++] = (char) i;
        }
        for (i = 'a'; i <= 'z'; i++) {
            ALPHABET[pos++] = (char) i;
        }
        for (i = '0'; i <= '9'; i++) {
            ALPHABET[pos++] = (char) i;
        }
        ALPHABET[pos++] = '+';
        ALPHABET[pos++] = '/';

        // 128 entries cover every ASCII code. decode rejects characters above 127 before it looks
        // them up here, so the index stays in range.
        REVERSE_ALPHABET = new byte[128];
        // Filling with -1 first marks every character outside the alphabet, including '=', as
        // invalid.
        Arrays.fill(REVERSE_ALPHABET, (byte) -1);
        for (i = 0; i < ALPHABET.length; i++) {
            REVERSE_ALPHABET[ALPHABET[i]] = (byte) i;
        }
    }

    /**
     * An empty array gives an empty result. For 1 byte, outputLength is (4+2)/3 = 2, so the result
     * is two characters plus "==". For 2 bytes it is (8+2)/3 = 3, which gives one '='.
     */
    public static char[] encode(byte[] data) {
        int inputLength = data.length;

        // Number of output characters before padding
        int outputLength = (inputLength * 4 + 2) / 3;

        // Rounds up to whole 4-character blocks: 4 bytes need (4+2)/3 = 2 blocks, which is 8
        // characters.
        int outputBlocksCount = (inputLength + 2) / 3;
        int outputCharactersCount = outputBlocksCount * 4;

        char[] result = new char[outputCharactersCount];

        int srcIndex = 0;
        int destinationIndex = 0;

        int position1 = 0;
        int position2 = 0;
        int position3 = 0;

        while (srcIndex < inputLength) {
            position1 = data[srcIndex++] & 0xff;

            if (srcIndex < inputLength) {
                position2 = data[srcIndex++] & 0xff;
            } else {
                // A missing second or third byte is read as 0. This fills the low bits of the last
                // real character, and the characters that come only from the padding become '='.
                position2 = 0;
            }

            if (srcIndex < inputLength) {
                position3 = data[srcIndex++] & 0xff;
            } else {
                position3 = 0;
            }

            // Splits the 24 bits of the three bytes into four 6-bit indexes into ALPHABET.
            int code_a = position1 >>> 2;
            int code_b = ((position1 & 0x3) << 4)
                    | (position2 >>> 4);
            int code_c = ((position2 & 0xf) << 2)
                    | (position3 >>> 6);
            int code_d = position3 & 0x3f;

            result[destinationIndex] = ALPHABET[code_a];
            result[destinationIndex + 1] = ALPHABET[code_b];
            // Positions at or past outputLength exist only because of padding, so they get '='
            // instead of a character.
            result[destinationIndex + 2] = destinationIndex + 2 < outputLength ? ALPHABET[code_c] : '=';
            result[destinationIndex + 3] = destinationIndex + 3 < outputLength ? ALPHABET[code_d] : '=';
            destinationIndex += 4;
        }

        return result;
    }

    /**
     * The input must not contain whitespace or line breaks: any character outside the alphabet,
     * including an '=' before the end, throws IllegalArgumentException.
     */
    public static byte[] decode(String inputString) {
        char[] data = inputString.toCharArray();
        int dataLength = data.length;

        // This check runs before the padding is stripped, so "QQ==" passes but "QQ" is rejected.
        if (dataLength % 4 != 0) {
            throw new IllegalArgumentException(
                    "Length of Base64 encoded input string is not a multiple of 4.");
        }

        // Skip trailing '=' padding characters
        while (dataLength > 0 && data[dataLength - 1] == '=') {
            dataLength--;
        }

        // Each remaining character carries 6 bits. For "QQ==", dataLength 2 gives 2*3/4 = 1 output
        // byte, and for "QUI=" it gives 3*3/4 = 2.
        int decodedDataLength = dataLength * 3 / 4;
        byte[] decodedData = new byte[decodedDataLength];

        // holds current position in the data array
        int dataArrayPosition = 0;

        // holds current position in the decoded data array
        int decodedDataArrayPosition = 0;

        while (dataArrayPosition < dataLength) {
            char firstBlock = data[dataArrayPosition++];
            char secondBlock = data[dataArrayPosition++];

            // Missing characters are treated as 'A' (value 0)
            char thirdBlock = 'A';
            if (dataArrayPosition < dataLength) {
                thirdBlock = data[dataArrayPosition++];
            }

            char fourthBlock = 'A';
            if (dataArrayPosition < dataLength) {
                fourthBlock = data[dataArrayPosition++];
            }

            // This must come before the lookups below: a char above 127 would index past the
            // 128-entry table.
            if (firstBlock > 127 || secondBlock > 127 || thirdBlock > 127 || fourthBlock > 127) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data.");
            }

            int a = REVERSE_ALPHABET[firstBlock];
            int b = REVERSE_ALPHABET[secondBlock];
            int c = REVERSE_ALPHABET[thirdBlock];
            int d = REVERSE_ALPHABET[fourthBlock];

            if (a < 0 || b < 0 || c < 0 || d < 0) {
                throw new IllegalArgumentException(
                        "Illegal character in Base64 encoded data.");
            }

            int firstPosition = (a << 2) | (b >>> 4);
            int secondPosition = ((b & 0xf) << 4) | (c >>> 2);
            int thirdPosition = ((c & 0x3) << 6) | d;

            decodedData[decodedDataArrayPosition++] = (byte) firstPosition;

            // The final short group writes only as many bytes as decodedDataLength leaves room
            // for.
            if (decodedDataArrayPosition < decodedDataLength) {
                decodedData[decodedDataArrayPosition++] = (byte) secondPosition;
            }

            if (decodedDataArrayPosition < decodedDataLength) {
                decodedData[decodedDataArrayPosition++] = (byte) thirdPosition;
            }
        }

        return decodedData;
    }
}
