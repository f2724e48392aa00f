/*
 * Builds the exception message from a text rebuilt from stored data, joined with the caller's
 * message by d_2.g. The decoder tries three sources in a fixed order: the ISO-8859-1 bytes of the
 * input string when useReverseMode is set, then the chars of text when useForwardMode is set, and
 * finally the codes array. Each source element is read back to front, used as an index into the
 * char table mapped through CharTable.h, and then lowered by pin.f(scrambleKey). The static
 * counters are stepped on each call and are shared by every call.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.text.TextUtils;

import androidx.activity.result.d_2;

import com.dispatch.core.CharTable;
import com.dispatch.core.StringCursor;
import com.dispatch.core.pin;

/**
 * Exception thrown for an invalid secure channel operation
 */
public class InvalidOperationSecureChannelException extends
		SecureChannelErrorException {

	/**
	 * Creates a new exception
	 * 
	 * @param message error message
	 */
	public InvalidOperationSecureChannelException(String message) {
		super(buildMessage(message));
	}

	private static String buildMessage(String message) {
		StringBuilder builder = new StringBuilder();
		// The shift is 126 minus a platform call's result. It is added to each byte, or subtracted
		// from each char or code, before the table lookup.
		int shift = 126 - TextUtils.indexOf("", '0', 0);
		Object[] out = new Object[1];
		decodeOperationText(shift, null, null,
				"",
				out);
		return d_2.g((String) out[0], builder, message);
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodeOperationText(int shift, int[] codes,
			String text, String in, Object[] out) {
		try {
			Object source = text;
			// getBytes can throw the checked UnsupportedEncodingException. The catch below passes
			// it on unchanged through rethrow.
			byte[] inBytes = in != null ? in.getBytes("ISO-8859-1") : null;
			if (text != null) {
				int counter = nextIndex + 125;
				lastIndex = counter % 128;
				if (counter % 2 != 0) {
					text.toCharArray();
					throw null;
				}
				source = text.toCharArray();
			}
			char[] chars = (char[]) source;
			StringCursor loop = new StringCursor();
			// The mapped copy replaces only the local reference, so the static charTable keeps its
			// original contents across calls.
			char[] reorder_char_table = charTable;
			if (reorder_char_table != null) {
				int counter = lastIndex + 71;
				nextIndex = counter % 128;
				int parity = counter % 2;
				int length = reorder_char_table.length;
				char[] mapped = new char[length];
				for (int index = 0; index < length; index++) {
					mapped[index] = CharTable.h(reorder_char_table[index]);
				}
				reorder_char_table = mapped;
			}
			int offset = pin.f(scrambleKey);
			if (useReverseMode) {
				int counter = nextIndex + 5;
				lastIndex = counter % 128;
				int parity = counter % 2;
				char[] intermediate_chars = new char[loop.e = inBytes.length];
				loop.c = 0;
				while (true) {
					int index = loop.c;
					int end = loop.e;
					if (index >= end) {
						break;
					}
					end--;
					// Slot index takes source slot e-1-index, so the text comes out reversed. For
					// three bytes, slot 0 reads byte 2, slot 1 reads byte 1 and slot 2 reads byte
					// 0. Each byte plus shift must fall inside the table.
					intermediate_chars[index] = (char) (
							reorder_char_table[inBytes[end - index] + shift] - offset);
					// The body never writes loop.c, so the loop ends only if the call to i moves
					// loop.c up to loop.e.
					SecureChannelFailedAuthenticationException.i(loop, loop);
				}
				String decoded = new String(intermediate_chars);
				int next = nextIndex + 79;
				lastIndex = next % 128;
				int nextParity = next % 2;
				out[0] = decoded;
				return;
			}
			if (useForwardMode) {
				int counter = nextIndex + 87;
				lastIndex = counter % 128;
				int parity = counter % 2;
				char[] intermediate_chars = new char[loop.e = chars.length];
				loop.c = 0;
				while (true) {
					int index = loop.c;
					int end = loop.e;
					if (index >= end) {
						break;
					}
					end--;
					intermediate_chars[index] = (char) (reorder_char_table[chars[end - index] - shift] 
							- offset);
					SecureChannelFailedAuthenticationException.i(loop, loop);
				}
				out[0] = new String(intermediate_chars);
				return;
			}
			// This branch runs only when both mode flags are false, and then codes must be
			// non-null.
			char[] intermediate_chars = new char[loop.e = codes.length];
			loop.c = 0;
			int counter = lastIndex + 85;
			nextIndex = counter % 128;
			int parity = counter % 2;
			while (true) {
				int index = loop.c;
				int end = loop.e;
				if (index >= end) {
					break;
				}
				end--;
				intermediate_chars[index] = (char) (reorder_char_table[codes[end - index] - shift] 
						- offset);
				index++;
				loop.c = index;
			}
			out[0] = new String(intermediate_chars);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure makes the cast unchecked, so the original throwable leaves as it is. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

	// counters updated while decoding
	private static int nextIndex = 1;
	/**
	 * Both counters stay in 0..127, because each is always set to a non-negative sum taken % 128.
	 */
	private static int lastIndex = 0;
	private static char[] charTable = new char[] {};
	private static int scrambleKey = -69035456;
	private static boolean useReverseMode = true;
	private static boolean useForwardMode = true;
}
