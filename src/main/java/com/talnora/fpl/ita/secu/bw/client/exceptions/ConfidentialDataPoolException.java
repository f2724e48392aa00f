/*
 * Exception whose constructors build the message with the static decode routine instead of taking
 * the text directly. The Throwable constructor uses only the decoded, interned text. The String
 * constructor passes the decoded text, a fresh StringBuilder and the caller's message to d_2.g.
 * decode reads and writes the static opaqueCounter and opaqueState, so which arithmetic branch it
 * takes depends on the values left by earlier calls.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.activity.result.d_2;

import com.runtime.support.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.CryptoKey;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;

public class ConfidentialDataPoolException extends BlackWhiteException {

	private static int	opaqueCounter;
	private static int	opaqueState	= 1;
	private static long	decodeKey	= 7035905539010632099L;

	public ConfidentialDataPoolException(Throwable cause) {
		// Long.signum is 1 for a positive clock reading, which makes the key 47598 + 1 = 47599.
		super(decode("", Long.signum(SystemClock.elapsedRealtimeNanos()) + 47598).intern(), cause);
	}

	public ConfidentialDataPoolException(String message) {
		// If the key code lookup yields 0, this gives the same key, 47599, as the Throwable
		// constructor.
		super(d_2.g(decode("", KeyEvent.keyCodeFromString("") + 47599), new StringBuilder(), message));
	}

	// Decodes the obfuscated message text; the cursor helper advances the index.
	private static String decode(String str, int key1) {
		// opaqueState is set once per call from the counter the previous call left behind, and it
		// stays fixed inside both loops.
		int i = opaqueCounter + 23;
		opaqueState = i % 128;
		char[] data = (str != null) ? str.toCharArray() : null;

		BlackWhiteAPI tabHash = new BlackWhiteAPI();
		tabHash.key = key1;

		long[] tmpData = new long[data.length];
		// The loop header has no increment, and TRCException.u is the only step that advances
		// tabHash.index.
		for (tabHash.index = 0; tabHash.index < data.length;) {
			int pos = tabHash.index;
			int branch = opaqueState + 61;
			opaqueCounter = branch % 128;
			// The parity of opaqueState + 61 picks either division or a double XOR for every
			// character in this call.
			if (branch % 2 != 0) {
				long xtmp = CryptoKey.w(data[pos], tabHash, tabHash);
				tmpData[pos] = xtmp / (decodeKey - -8471988248315641618L);
			} else {
				long xtmp = CryptoKey.w(data[pos], tabHash, tabHash);
				tmpData[pos] = (xtmp ^ decodeKey) ^ 0x8a6d73931ddcc0eeL;
			}
			TRCException.u(tabHash, tabHash);
		}

		char[] chars = new char[data.length];
		for (tabHash.index = 0; tabHash.index < data.length;) {
			int branch = opaqueState + 11;
			opaqueCounter = branch % 128;

			// The cast keeps only the low 16 bits of each long produced by the first pass.
			chars[tabHash.index] = (char) tmpData[tabHash.index];
			TRCException.u(tabHash, tabHash);
		}

		return new String(chars);
	}

}
