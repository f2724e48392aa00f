/*
 * Exception with a no-argument constructor whose message comes from decode. decode walks the input
 * bytes from last to first and looks each one up, offset by the key, in a 20-entry char table. It
 * then subtracts an OffsetTable value from the result and interns the string.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.view.ViewConfiguration;

import com.runtime.support.CharTable;
import com.runtime.support.OffsetTable;
import com.runtime.support.StringCursor;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;

import java.io.UnsupportedEncodingException;

public class NoCompromisesException extends BlackWhiteException {

	public static final char[]	EMPTY_CHARS	= {};

	public NoCompromisesException() throws UnsupportedEncodingException {
		// Shifting the scroll bar size right by 8 gives 0 for sizes below 256, so the key is then
		// 127.
		super(decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 127));
	}

	// Decodes the message by reading the bytes backwards through a substitution table.
	private static String decode(String str, int key1) throws UnsupportedEncodingException {
		// ISO-8859-1 maps each char to exactly one byte, so the output has as many chars as the
		// input.
		byte[] data = str.getBytes("ISO-8859-1");
		StringCursor cursor = new StringCursor();

		/* tab */{
			char[] cTab = new char[20];
			for (int i = 0; i < 20; i++) {
				cTab[i] = CharTable.map(EMPTY_CHARS[i]);
			}
			int iToS = OffsetTable.lookup(-69035462);

			char[] d = new char[cursor.length = data.length];
			cursor.index = 0;
			while (cursor.index < cursor.length) {
				// Reads from the end: with length 3, index 0 reads data[2] and index 2 reads
				// data[0], and each byte is sign-extended before key1 is added.
				d[cursor.index] = (char) (cTab[data[(cursor.length - 1) - cursor.index] + key1] - iToS);
				// The while loop relies on this helper to advance cursor.index.
				SecureChannelFailedAuthenticationException.i(cursor, cursor);
			}
			return new String(d).intern();
		}
	}

}
