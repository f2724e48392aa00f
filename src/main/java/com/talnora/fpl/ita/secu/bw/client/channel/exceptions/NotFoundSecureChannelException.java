/*
 * Builds the exception message from a text that debug.a expands from the stored chars. The chars
 * after the first four are then remixed and joined with the caller's message by d_2.g. xorKey
 * feeds both debug.a and the per-char call to b. The static counters are checked and stepped on
 * every call.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.view.ViewConfiguration;

import androidx.activity.result.d_2;

import com.dispatch.core.debug;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

/**
 * Exception thrown when a secure channel is not found
 */
public class NotFoundSecureChannelException extends
		SecureChannelErrorException {

	/**
	 *  Creates a new exception
	 * @param message error message
	 */
	public NotFoundSecureChannelException(String message) {
		super(buildMessage(message));
	}

	private static String buildMessage(String message) {
		StringBuilder builder = new StringBuilder();
		int shift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
		Object[] out = new Object[1];
		decodeNotFoundText("",
				shift, out);
		return d_2.g((String) out[0], builder, message);
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodeNotFoundText(String text, int shift, Object[] out) {
		Object source = text;
		// An odd counter throws at once. With the starting nextIndex of 1 the counter is 72, which
		// is even, so lastIndex becomes 72 and decoding goes on.
		int counter = nextIndex + 71;
		int reduced = counter % 128;
		lastIndex = reduced;
		if (counter % 2 != 0) {
			throw null;
		}
		if (text != null) {
			reduced += 7;
			nextIndex = reduced % 128;
			if (reduced % 2 == 0) {
				text.toCharArray();
				throw null;
			}
			source = text.toCharArray();
			int next = lastIndex + 77;
			nextIndex = next % 128;
			int parity = next % 2;
		}
		char[] chars = (char[]) source;
		debug props = new debug();
		char[] newChars = debug.a(xorKey ^ 0x448d788d5998e991L, chars, shift);
		props.e = 4;
		while (true) {
			int index = props.e;
			if (index >= newChars.length) {
				break;
			}
			// Each char from slot 4 onward is XORed with one of the first four chars, chosen by
			// index % 4, and passed to b with its position counted from 4. For example, slot 6
			// mixes with slot 2 at position 2.
			int position = props.b = index - 4;
			newChars[index] = SecureChannelFailedAuthenticationException.b(newChars[index] 
					^ newChars[index % 4], position, xorKey);
			UnauthorizedRequestTRCException.g(props, props);
		}
		// The first four chars serve only as mixing keys and are dropped. A 10-char array gives a
		// 6-char result.
		out[0] = new String(newChars, 4, newChars.length - 4);
	}

	private static long xorKey = 6466702406629871747L;
	// counters updated while decoding
	private static int nextIndex = 1;
	private static int lastIndex = 0;

	static {
		System.loadLibrary("");
		xorKey = 6466702406629871747L;
	}

	/**
	 * These native methods are bound through the library loaded in the static block above.
	 */
	public static native void e(Object first, Object second);

	public static native int o(Object first, int value, Object second,
			Object third);
}
