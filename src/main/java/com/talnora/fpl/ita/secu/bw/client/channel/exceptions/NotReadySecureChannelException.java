/*
 * Builds the exception message by rebuilding a stored text and joining it with the caller's
 * message through d_2.g. The decoder uses the input string's bytes when useBytesMode is set, else
 * the chars of text when useCharMode is set, else the codes array. Each element is looked up in a
 * mapped copy of charTable and reduced by pin.f(scrambleKey). The static initializer sets both
 * mode flags to true, so with these values the byte source is the one selected. Shared static
 * counters are stepped as the loops run.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.view.View;

import androidx.activity.result.d_2;

import com.dispatch.core.CharTable;
import com.dispatch.core.StringCursor;
import com.dispatch.core.pin;

import java.io.UnsupportedEncodingException;

/**
 * Exception thrown when a secure channel is not ready
 */
public class NotReadySecureChannelException extends SecureChannelErrorException {

	/**
	 * Creates a new exception
	 * @param message error message
	 * @throws UnsupportedEncodingException if the charset is not supported
	 */
	public NotReadySecureChannelException(String message)
			throws UnsupportedEncodingException {
		super(buildMessage(message));
	}

	private static String buildMessage(String message)
			throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		// MeasureSpec.getMode(0) is 0, so the shift is 127. A byte value of 5 then reads table
		// slot 132.
		int shift = 127 - View.MeasureSpec.getMode(0);
		Object[] out = new Object[1];
		decodeNotReadyText(shift, null, null,
				"",
				out);
		return d_2.g((String) out[0], builder, message);
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodeNotReadyText(int shift, int[] codes,
			String text, String in, Object[] out)
			throws UnsupportedEncodingException {
		Object source = text;
		// getBytes throws the checked UnsupportedEncodingException when the charset name is not
		// supported. The constructor and buildMessage declare it so that it can reach the caller.
		byte[] inBytes = in != null ? in.getBytes("") : null;
		if (text != null) {
			int counter = nextIndex + 85;
			lastIndex = counter % 128;
			int parity = counter % 2;
			source = text.toCharArray();
		}
		char[] chars = (char[]) source;
		StringCursor loop = new StringCursor();
		// A copy is mapped through CharTable.h, so the static table itself never changes.
		char[] reorder_char_table = charTable;
		if (reorder_char_table != null) {
			int length = reorder_char_table.length;
			char[] mapped = new char[length];
			for (int index = 0; index < length; index++) {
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
				// The parity of this counter picks which of the two formulas fills the slot on
				// each pass.
				int counter = nextIndex + 63;
				lastIndex = counter % 128;
				if (counter % 2 != 0) {
					intermediate_chars[index] = (char) (reorder_char_table[inBytes[end % 1 >>> index] 
							- shift] >>> offset);
				} else {
					// In this formula slot index reads byte e-1-index, which reverses the text:
					// for four bytes, slot 0 takes byte 3. The table value minus offset becomes
					// the char.
					end--;
					intermediate_chars[index] = (char) (reorder_char_table[inBytes[end - index] 
							+ shift] - offset);
				}
				// The body never writes loop.c, so the loop ends only if the call to i moves
				// loop.c up to loop.e.
				SecureChannelFailedAuthenticationException.i(loop, loop);
			}
			out[0] = new String(intermediate_chars);
			return;
		}
		if (useCharMode) {
			int counter = lastIndex + 113;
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
				// The char source works like the byte path but subtracts shift instead of adding
				// it, again reading from the end toward the start.
				intermediate_chars[index] = (char) (reorder_char_table[chars[end - index] 
						- shift] - offset);
				SecureChannelFailedAuthenticationException.i(loop, loop);
			}
			out[0] = new String(intermediate_chars);
			return;
		}
		// This branch is reached only when both flags are false; then codes must be non-null.
		char[] intermediate_chars = new char[loop.e = codes.length];
		loop.c = 0;
		int counter = lastIndex + 23;
		nextIndex = counter % 128;
		int parity = counter % 2;
		while (true) {
			int index = loop.c;
			int end = loop.e;
			if (index >= end) {
				break;
			}
			int step = nextIndex + 39;
			lastIndex = step % 128;
			if (step % 2 != 0) {
				intermediate_chars[index] = (char) (reorder_char_table[codes[end 
						>> index] >>> shift] >>> offset);
			} else {
				// This branch advances index itself, and the value is stored back to loop.c below.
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
	private static int scrambleKey = -69035486;
	private static boolean useBytesMode = true;
	private static boolean useCharMode = true;

	static {
		System.loadLibrary("");
		useCharMode = true;
		useBytesMode = true;
	}

	public static native void s(Object first, Object second);
}
