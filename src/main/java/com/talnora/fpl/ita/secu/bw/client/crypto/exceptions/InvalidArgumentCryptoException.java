/*
 * Builds argument-error messages from a format decoded at run time, fills it with the operation
 * name and the argument name, and appends the reason. decodeString makes two passes over the
 * input. The first turns each character into a long, choosing one of two formulas by the parity of
 * a shared static counter, and the second narrows each long to a char. rotationIndex and
 * rotationBase are shared by all calls and stay in 0..127.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import android.view.ViewConfiguration;

import com.client.core.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.CryptoKey;
import com.talnora.fpl.ita.secu.bw.client.crypto.dictionnaries.CryptoOperation;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;

import logging.AppDependencies;

public class InvalidArgumentCryptoException extends CryptoException {
	private static int rotationIndex = 1;
	private static int rotationBase;
	private static long decryptKey = 4362825218213210521L;

	private static String buildMessage(CryptoOperation cryptoOperation, String argName, String reason) {
		StringBuilder messageBuilder = new StringBuilder();
		// Shifting right by 16 leaves 0 for any slop below 65536, giving a salt of 14419.
		int salt = 14419 - (ViewConfiguration.getEdgeSlop() >> 16);
		Object[] result = new Object[1];
		decodeString("",
				salt, result);
		// The reason is appended after formatting, so any percent sign in it stays literal.
		return messageBuilder.append(String.format(((String) result[0]).intern(), cryptoOperation.getName(), argName)).append(reason).toString();
	}

	public InvalidArgumentCryptoException(AppDependencies logger, CryptoOperation cryptoOperation, String argName,
	                                      String reason) {
		super(logger, buildMessage(cryptoOperation, argName, reason));
	}

	public InvalidArgumentCryptoException(String message) {
		super(message);
	}

	// Decodes an obfuscated string and stores it in result[0]
	private static void decodeString(String text, int salt, Object[] result) {
		// A null text skips the conversion, so reading the null array's length below throws
		// NullPointerException.
		Object source = text;
		if (text != null) {
			int step = rotationIndex + 101;
			rotationBase = step % 128;
			int parity = step % 2;
			source = text.toCharArray();
		}
		char[] chars = (char[]) source;
		BlackWhiteAPI state = new BlackWhiteAPI();
		state.seed = salt;
		int length = chars.length;
		long[] values = new long[length];
		state.position = 0;
		while (true) {
			int index = state.position;
			if (index >= chars.length) {
				break;
			}
			int step = rotationBase + 93;
			rotationIndex = step % 128;
			if (step % 2 == 0) {
				long mixed = CryptoKey.w(chars[index], state, state);
				values[index] = decryptKey / -8471988248315641618L * mixed;
			} else {
				long mixed = CryptoKey.w(chars[index], state, state);
				values[index] = decryptKey ^ 0x8a6d73931ddcc0eeL ^ mixed;
			}
			TRCException.u(state, state);
		}
		char[] decoded = new char[length];
		state.position = 0;
		while (true) {
			int index = state.position;
			if (index >= chars.length) {
				break;
			}
			// The cast keeps only the low 16 bits, e.g. 0x10041 becomes 'A'.
			decoded[index] = (char) (int) values[index];
			TRCException.u(state, state);
			int step = rotationBase + 23;
			rotationIndex = step % 128;
			int parity = step % 2;
		}
		String decodedText = new String(decoded);
		int step = rotationBase + 47;
		rotationIndex = step % 128;
		int parity = step % 2;
		result[0] = decodedText;
	}

}
