/*
 * Signals that an operation was attempted while the safe was in a state that does not allow it.
 * The message is built by formatting the caller's text and the state's text into a template that
 * decode produces from a character buffer. decode runs the buffer through debug.transform, then
 * rewrites each character after a four-character header, using that header as a repeating XOR
 * mask.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import android.view.View;

import com.text.codec.debug;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;
import com.talnora.fpl.ita.secu.bw.client.safe.SafeState;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

/**
 * Wrong safe state. (the state is bad for the requested operation)
 *
 */
public class SafeStateException extends SafeException {
    private static int cycleCounter;
    private static int stepCounter = 1;
    private static long key = 3423546251769697705L;

    /**
     * badState must not be null, because formatMessage calls its toString() and would throw a
     * NullPointerException.
     */
    public SafeStateException(String message, SafeState badState) {
        super(formatMessage(message, badState));
    }

    private static String formatMessage(String message, SafeState badState) {
        int mode = View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decode("",
                mode, result);
        // The template produced by decode is the format string, and the message and the state text
        // are its two arguments, used as its specifiers dictate; intern() returns the pooled copy
        // of the template.
        return String.format(((String) result[0]).intern(), message, badState.toString());
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decode(String text, int seed, Object[] result) {
        Object chars = text;
        if (text != null) {
            int next = cycleCounter + 41;
            stepCounter = next % 128;
            int parity = next % 2;
            chars = text.toCharArray();
        }
        char[] source = (char[]) chars;
        debug state = new debug();
        // The class key mixed with a fixed constant, plus the seed, goes to debug.transform, which
        // returns the working buffer; the loop then starts at index 4, after the header.
        char[] decoded = debug.transform(key ^ 0x448d788d5998e991L, source, seed);
        state.position = 4;
        while (true) {
            int position = state.position;
            // The loop ends once the position reaches the end of the buffer.
            if (position >= decoded.length) {
                break;
            }
            int next = stepCounter + 83;
            cycleCounter = next % 128;
            int parity = next % 2;
            int offset = state.offset = position - 4;
            // Each character is XORed with decoded[position % 4], so index 6 uses decoded[2], and
            // is then passed to b with its zero-based offset past the header.
            decoded[position] = SecureChannelFailedAuthenticationException.b(decoded[position] ^ decoded[position % 4], offset, key);
            UnauthorizedRequestTRCException.g(state, state);
        }
        // Only the characters after the four-character header become the result, so a buffer of
        // length 10 yields a 6-character string.
        result[0] = new String(decoded, 4, decoded.length - 4);
    }
}
