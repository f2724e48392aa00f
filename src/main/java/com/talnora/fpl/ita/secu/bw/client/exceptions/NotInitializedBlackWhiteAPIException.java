/*
 * Exception whose fixed message comes from decode. decode handles the input two chars at a time
 * and mixes each pair over 16 rounds through IsolatedService.v. The running sum drops by 40503
 * each round. Each mixed pair is written back in place, and the result is cut to the first n
 * chars.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.view.ViewConfiguration;

import com.runtime.support.PairCursor;
import com.talnora.fpl.ita.secu.bw.client.NatifSecureChannel;
import com.talnora.fpl.ita.secu.bw.client.services.IsolatedService;

public class NotInitializedBlackWhiteAPIException extends BlackWhiteException {

	public NotInitializedBlackWhiteAPIException() {
		// For fading edge lengths below 65536 the shift yields 0, so n is 39.
		super(decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 39));
	}

	// Decodes the message two chars at a time over 16 rounds and keeps the first n chars.
	private static String decode(String str, int n) {
		char[] cData = str.toCharArray();
		PairCursor cursor = new PairCursor();

		char[] tmpData = new char[cData.length];

		cursor.index = 0;
		char[] tuple = new char[2];
		while (cursor.index < cData.length) {
			int pos = cursor.index;
			tuple[0] = cData[pos];
			pos++;
			// Each block reads pos + 1, so the input is expected to have an even length.
			tuple[1] = cData[pos];
			int sum = 58224;
			for (int i = 0; i < 16; i++) {
				char low = tuple[1];
				char high = tuple[0];
				char mixed = IsolatedService.v(low,
						high + sum ^ (high << 4) + (char) (int) (12720 ^ 0xefa42634d768f96fL), high >>> 5, 13340);
				// The new low char is stored before the high char is mixed, so the second update
				// uses this round's value.
				tuple[1] = mixed;
				tuple[0] = IsolatedService.v(tuple[0],
						mixed + sum ^ (mixed << 4) + (char) (int) (799 ^ 0xefa42634d768f96fL), mixed >>> 5, 36718);
				sum -= 40503;
			}
			tmpData[cursor.index] = tuple[0];
			tmpData[cursor.index + 1] = tuple[1];
			// NatifSecureChannel.y is the only step that advances cursor.index to the next pair.
			NatifSecureChannel.y(cursor, cursor);
		}

		// n must not exceed tmpData.length, or the String constructor throws.
		return new String(tmpData, 0, n).intern();
	}

}
