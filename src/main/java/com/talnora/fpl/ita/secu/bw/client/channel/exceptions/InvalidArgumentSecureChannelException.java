package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.media.AudioTrack;

import com.dispatch.core.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.CryptoKey;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.TRCException;

/**
 * Exception thrown for an invalid secure channel argument
 */
public class InvalidArgumentSecureChannelException extends SecureChannelErrorException {

	/**
	 * Creates a new exception 
	 * @param message error message
	 * @param argument detail appended to the error message
	 */
	public InvalidArgumentSecureChannelException(String message, String argument) {
		super(buildMessage(message, argument));
	}

	
	/**
	 * Creates a new exception without detail argument
	 * @param message error message
	 */
	public InvalidArgumentSecureChannelException(String message) {
		super(message);
	}

	private static String buildMessage(String message, String argument) {
		StringBuilder builder = new StringBuilder();
		float minVolume = AudioTrack.getMinVolume();
		int shift = 40093 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		Object[] out = new Object[1];
		decodeArgumentText("",
				shift, out);
		return builder.append(String.format(((String) out[0]).intern(), "", message)).append(argument).toString();
	}

	/**
	 * Decodes an obfuscated text and stores the result in out[0]
	 */
	private static void decodeArgumentText(String text, int shift,
			Object[] out) {
		Object source = text;
		if (text != null) {
			int counter = lastIndex + 83;
			nextIndex = counter % 128;
			if (counter % 2 != 0) {
				text.toCharArray();
				throw null;
			}
			source = text.toCharArray();
		}
		char[] textChars = (char[]) source;
		BlackWhiteAPI bwInstance = new BlackWhiteAPI();
		bwInstance.c = shift;
		int length = textChars.length;
		long[] numbers = new long[length];
		bwInstance.d = 0;
		while (true) {
			int index = bwInstance.d;
			if (index >= textChars.length) {
				break;
			}
			int counter = lastIndex + 67;
			nextIndex = counter % 128;
			int parity = counter % 2;
			numbers[index] = CryptoKey.w(textChars[index], bwInstance, bwInstance) ^ (xorKey ^ 0x8a6d73931ddcc0eeL);
			TRCException.u(bwInstance, bwInstance);
		}
		char[] chars = new char[length];
		bwInstance.d = 0;
		while (true) {
			int index = bwInstance.d;
			if (index >= textChars.length) {
				break;
			}
			chars[index] = (char) (int) numbers[index];
			TRCException.u(bwInstance, bwInstance);
		}
		out[0] = new String(chars);
	}

	// counters updated while decoding
	private static int lastIndex = 1;
	private static int nextIndex = 0;
	private static long xorKey = -7734379109716363230L;
}
