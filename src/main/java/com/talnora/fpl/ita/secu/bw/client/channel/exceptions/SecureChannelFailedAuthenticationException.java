/*
 * Builds the exception message by rebuilding a stored text and joining it with the caller's
 * message through d_2.g. It follows the same scheme as the other channel exceptions: the input
 * bytes, text chars or codes are read back to front, looked up in a mapped copy of charTable, and
 * reduced by pin.f(scrambleKey). The native method i, which the loops here and in other classes
 * call with their cursor, and the native method b, used by NotFoundSecureChannelException, are
 * declared in this class.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.view.View;

import androidx.activity.result.d_2;

import com.dispatch.core.CharTable;
import com.dispatch.core.StringCursor;
import com.dispatch.core.pin;

import java.io.UnsupportedEncodingException;

/**
 * Exception thrown when secure channel authentication fails
 */
public class SecureChannelFailedAuthenticationException extends
		SecureChannelException {

	/**
	 * Creates a new exception
	 * @param message error message
	 * @throws UnsupportedEncodingException if the charset is not supported
	 */
	public SecureChannelFailedAuthenticationException(String message)
			throws UnsupportedEncodingException {
		super(buildMessage(message));
	}

	private static String buildMessage(String message)
			throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		// makeMeasureSpec(0, UNSPECIFIED) is 0, so the shift is 127.
		int shift = 127 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		Object[] out = new Object[1];
		decodeAuthenticationText(shift, null, null,
				"",
				out);
		return d_2.g((String) out[0], builder, message);
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodeAuthenticationText(int shift, int[] codes,
			String text, String in, Object[] out)
			throws UnsupportedEncodingException {
		// A null input leaves inBytes null, and a null text leaves chars null. The mode then
		// chosen must have a non-null source.
		byte[] inBytes = in != null ? in.getBytes("") : null;
		char[] chars = (text == null) ? null
				: text.toCharArray();
		StringCursor loop = new StringCursor();
		char[] reorder_char_table = charTable;
		if (reorder_char_table != null) {
			int length = reorder_char_table.length;
			char[] mapped = new char[length];
			for (int index = 0; index < length; index++) {
				// The counters are stepped once per table entry. They do not affect the mapped
				// value.
				int counter = nextIndex + 37;
				lastIndex = counter % 128;
				int parity = counter % 2;
				mapped[index] = CharTable.h(reorder_char_table[index]);
			}
			reorder_char_table = mapped;
		}
		int offset = pin.f(scrambleKey);
		if (useBytesMode) {
			char[] intermediate_chars = new char[loop.e = inBytes.length];
			loop.c = 0;
			while (true) {
				int index = loop.c;
				int end = loop.e;
				if (index >= end) {
					break;
				}
				int counter = lastIndex + 53;
				nextIndex = counter % 128;
				int parity = counter % 2;
				end--;
				// Slot index reads byte e-1-index plus shift. For five bytes, slot 1 takes byte 3.
				intermediate_chars[index] = (char) (reorder_char_table[inBytes[end - index] 
						+ shift] - offset);
				// The body never writes loop.c, so the loop ends only if i moves loop.c up to
				// loop.e.
				i(loop, loop);
			}
			out[0] = new String(intermediate_chars);
			return;
		}
		if (useForwardMode) {
			int counter = lastIndex + 75;
			nextIndex = counter % 128;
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
				intermediate_chars[index] = (char) (reorder_char_table[chars[end - index] 
						- shift] - offset);
				i(loop, loop);
			}
			out[0] = new String(intermediate_chars);
			return;
		}
		// The codes path runs only when both flags are false. The counter's parity chooses the
		// formula for each slot.
		char[] intermediate_chars = new char[loop.e = codes.length];
		loop.c = 0;
		while (true) {
			int index = loop.c;
			int end = loop.e;
			if (index >= end) {
				break;
			}
			int counter = nextIndex + 111;
			lastIndex = counter % 128;
			if (counter % 2 != 0) {
				end++;
				intermediate_chars[index] = (char) (reorder_char_table[codes[end 
						- index] >> shift] << offset);
			} else {
				// This branch reads back to front and advances index itself, storing the value in
				// loop.c below.
				end--;
				intermediate_chars[index] = (char) (reorder_char_table[codes[end - index] - shift] - offset);
				index++;
			}
			loop.c = index;
		}
		out[0] = new String(intermediate_chars);
	}

	// counters updated while decoding
	private static int nextIndex = 1;
	private static int lastIndex = 0;
	private static char[] charTable = new char[] {};
	private static int scrambleKey = -69035349;
	private static boolean useForwardMode = true;
	private static boolean useBytesMode = true;

	static {
		System.loadLibrary("");
		useForwardMode = true;
		useBytesMode = true;
	}

	/**
	 * Both natives are bound through the library loaded in the static block.
	 */
	public static native char b(long value, long position, long key);

	public static native void i(Object first, Object second);
}
