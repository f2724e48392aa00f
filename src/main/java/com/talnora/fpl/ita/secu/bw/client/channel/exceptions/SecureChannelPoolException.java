/*
 * Builds the exception message by rebuilding text from a slice of a mapped char table and joining
 * it with the caller's message through d_2.g. The int array carries four parameters in order:
 * start offset, length, subtraction amount and rotation. The steps run in a fixed order (per-char
 * chaining, left rotation, optional reversal, subtraction), and changing that order changes the
 * output. Shared static counters are stepped along the way.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import androidx.activity.result.d_2;

import com.dispatch.core.BWLogger;
import com.talnora.fpl.ita.secu.bw.client.SecureChannel;
import com.talnora.fpl.ita.secu.bw.client.channel.utils.SecureChannelParametersUtils;

import java.io.UnsupportedEncodingException;

/**
 * Exception thrown for a secure channel pool error
 */
public class SecureChannelPoolException extends SecureChannelErrorException {
	/**
	 * Creates a new exception
	 * @param message error message
	 * @throws UnsupportedEncodingException if "ISO-8859-1" is not supported
	 */
	public SecureChannelPoolException(String message) throws UnsupportedEncodingException {
		super(buildMessage(message));
	}

	private static String buildMessage(String message) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		int[] shift = {};
		Object[] out = new Object[1];
		decodePoolText(shift, false,
				"",
				out);
		return d_2.g((String) out[0], builder, message);
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodePoolText(int[] shift, boolean reverse, String in,
			Object[] out) throws UnsupportedEncodingException {
		byte[] inBytes = in != null ? in.getBytes("ISO-8859-1") : null;
		BWLogger props = new BWLogger();
		// The array must hold at least four entries, read as start, length, swap and rotation.
		int copy = shift[0];
		int arrayLen = shift[1];
		int swap = shift[2];
		int rotation = shift[3];
		char[] reorder_char_table = charTable;
		if (reorder_char_table != null) {
			int length = reorder_char_table.length;
			char[] mapped = new char[length];
			for (int index = 0; index < length; index++) {
				mapped[index] = SecureChannel.c(reorder_char_table[index]);
			}
			reorder_char_table = mapped;
		}
		char[] out_chars = new char[arrayLen];
		// The slice [copy, copy+arrayLen) must lie inside the mapped table.
		System.arraycopy(reorder_char_table, copy, out_chars, 0, arrayLen);
		if (inBytes != null) {
			char[] intermediate_chars = new char[arrayLen];
			props.b = 0;
			int counter = nextIndex + 113;
			lastIndex = counter % 128;
			int parity = counter % 2;
			char previous = '\0';
			while (true) {
				int index = props.b;
				if (index >= arrayLen) {
					break;
				}
				// A flag byte of 1 sends the char to SecureChannelParametersUtils.a, and any other
				// byte sends it to d. Each call also gets the previous output char, so every char
				// depends on the one before it. The input must have at least arrayLen bytes.
				if (inBytes[index] == 1) {
					intermediate_chars[index] = SecureChannelParametersUtils
							.a(out_chars[index], previous);
				} else {
					intermediate_chars[index] = NoAcceptedSecureChannelSuiteException
							.d(out_chars[index], previous);
				}
				previous = intermediate_chars[props.b];
				// The body never writes props.b, so the loop ends only if e moves props.b up to
				// arrayLen.
				NotFoundSecureChannelException.e(props, props);
			}
			out_chars = intermediate_chars;
		}
		if (rotation > 0) {
			char[] intermediate_chars = new char[arrayLen];
			System.arraycopy(out_chars, 0, intermediate_chars, 0, arrayLen);
			// This is a left rotation by rotation places. For abcde with rotation 2, the chars ab
			// go to slots 3 and 4, and cde go to slots 0 to 2, giving cdeab.
			int split = arrayLen - rotation;
			System.arraycopy(intermediate_chars, 0, out_chars, split, 
					rotation);
			System.arraycopy(intermediate_chars, rotation, out_chars, 0, split);
		}
		if (reverse) {
			char[] intermediate_chars = new char[arrayLen];
			props.b = 0;
			while (true) {
				int index = props.b;
				if (index >= arrayLen) {
					break;
				}
				int counter = nextIndex + 103;
				lastIndex = counter % 128;
				if (counter % 2 != 0) {
					intermediate_chars[index] = out_chars[arrayLen + index];
					index /= 0;
				} else {
					// The even branch reverses the order, so cdeab becomes baedc.
					intermediate_chars[index] = out_chars[arrayLen - index - 1];
					index++;
				}
				props.b = index;
			}
			out_chars = intermediate_chars;
		}
		if (swap > 0) {
			int base = lastIndex;
			int counter = base + 49;
			nextIndex = counter % 128;
			int parity = counter % 2;
			props.b = 0;
			int next = base + 23;
			nextIndex = next % 128;
			int nextParity = next % 2;
			while (true) {
				int index = props.b;
				if (index >= arrayLen) {
					break;
				}
				int step = nextIndex + 63;
				lastIndex = step % 128;
				int stepParity = step % 2;
				// This step subtracts shift[2], the same value as swap, from every char. With swap
				// 3, char 107 becomes 104.
				out_chars[index] -= shift[2];
				index++;
				props.b = index;
			}
		}
		out[0] = new String(out_chars);
	}

	// counters updated while decoding
	private static int nextIndex = 1;
	private static int lastIndex = 0;
	private static char[] charTable = new char[] {};
}
