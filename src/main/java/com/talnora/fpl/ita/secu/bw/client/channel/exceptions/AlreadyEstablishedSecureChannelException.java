/*
 * An exception for a channel that is already established. Its message is the caller's text joined
 * by d_2.g with a prefix decoded from the static char table. decodeChars maps each table char to a
 * long via the native SecureChannelArgumentChecker.r and TRCException.q, keyed by position, xorKey
 * and initKey, then narrows each long to a char. IndexCounter holds the loop index so
 * UnauthorizedRequestTRCException.t can advance it. rotationCurrent and rotationNext are updated
 * modulo 128 but do not affect the output.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.activity.result.d_2;

import com.dispatch.core.IndexCounter;
import com.talnora.fpl.ita.secu.bw.client.channel.checker.SecureChannelArgumentChecker;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

/**
 * Exception which raises whenever there is already a secure channel.
 * 
 */
public class AlreadyEstablishedSecureChannelException extends
		SecureChannelErrorException {

	/**
	 * @param message
	 *            exception message.
	 */
	public AlreadyEstablishedSecureChannelException(final String message) {
		super(buildMessage(message));
	}


	private static String buildMessage(final String message) {
		StringBuilder builder = new StringBuilder();
		// offset, length and initKey come from platform calls with fixed adjustments and select
		// the window of encodedChars that is read.
		int offset = KeyEvent.keyCodeFromString("");
		int length = 61 - TextUtils.getCapsMode("", 0, 0);
		char initKey = (char) (TextUtils.indexOf("", '0', 0) + 48608);
		Object[] result = new Object[1];
		decodeChars(offset, length, initKey, result);
		return d_2.g((String) result[0], builder, message);
	}

	private static int rotationCurrent = 1;

	private static int rotationNext;

	private static char[] encodedChars = {
				
	};

	private static long xorKey = 118273501948515818L;

	// Decodes an obfuscated message into args[0]
	private static void decodeChars(final int offset, final int length,
			final char initKey, final Object[] args) 
	{

		final IndexCounter indexCounter = new IndexCounter();

		// Decoding runs in two passes: first every code is computed, then each is narrowed. The
		// table is read at offset plus index, so offset + length must not exceed the table size.
		final long[] code = new long[length];
		indexCounter.value = 0;
		int step = rotationCurrent + 79;
		rotationNext = step % 128;
		int parity = step % 2;
		for (; indexCounter.value < length; UnauthorizedRequestTRCException
				.t(indexCounter, indexCounter)) {
			code[indexCounter.value] = TRCException
					.q(SecureChannelArgumentChecker.r(encodedChars[(offset + indexCounter.value)]), 
							    indexCounter.value, xorKey, initKey);
		}

		final char[] decodedChars = new char[length];

		indexCounter.value = 0;
		int next = rotationNext + 63;
		while (true) {
			rotationCurrent = next % 128;
			int nextParity = next % 2;
			if (indexCounter.value >= length) {
				break;
			}
			// The cast keeps only the low 16 bits of each long.
			decodedChars[indexCounter.value] = (char) code[indexCounter.value];
			UnauthorizedRequestTRCException.t(indexCounter, indexCounter);
			next = rotationNext + 39;
		}

		args[0] = new String(decodedChars);
	}

}
