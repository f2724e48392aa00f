/*
 * Exception whose message is the required minimum SDK version placed between two strings that
 * decryptString rebuilds from the shared encodedChars table. decryptString turns a slice of that
 * table into text through several optional passes, and rethrow lets any failure in those passes
 * leave unchanged without a throws clause.
 */
package com.ta.android.exception;

public class OSVersionException extends ManagerException {
	private static int counter = 1;
	private static int cursor;
	private static char[] encodedChars = {};

	public OSVersionException(final int minimumSdkVersion) {
		// Each rebuilt part is interned, so equal texts share one pooled String instance.
		super(new StringBuilder().append(decryptString("", new int[]{}, true).intern()).append(minimumSdkVersion).append(decryptString("", new int[]{}, true).intern()).toString());
	}

	/**
	 * Copies params[1] chars from encodedChars starting at params[0]. If input is given, each char
	 * is doubled, plus one where the matching input byte is 1, minus the char produced just before
	 * it. A positive params[3] then rotates the chars, reverse flips their order, and a positive
	 * params[2] is subtracted from every char.
	 */
	private static String decryptString(String input, int[] params, boolean reverse) {
		try {
			int next = counter + 87;
			cursor = next % 128;
			int parity = next % 2;
			// ISO-8859-1 maps each char to exactly one byte, so byte index matches char index in
			// the loop below.
			byte[] bytes = (byte[])(input != null ? input.getBytes("ISO-8859-1") : input);
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int step = params[3];
			char[] encoded = encodedChars;
			char[] chars = new char[length];
			System.arraycopy(encoded, offset, chars, 0, length);
			if ((bytes != null ? 1 : 0) == 1) {
				char[] temp = new char[length];
				char prev = '\000';
				for (int index = 0; index < length; ++index) {
					if ((bytes[index] == 1 ? 63 : 69) != 69) {
						temp[index] = (char)((chars[index] << 1) + 1 - prev);
						int next2 = counter + 5;
						cursor = next2 % 128;
						int parity2 = next2 % 2;
					} else {
						temp[index] = (char)((chars[index] << 1) - prev);
					}
					// Each output char feeds the next one, so the chars must be produced strictly
					// left to right.
					prev = temp[index];
				}
				chars = temp;
			}

			if (step > 0) {
				int next3 = counter + 23;
				cursor = next3 % 128;
				if (next3 % 2 != 0) {
					char[] temp = new char[length];
					System.arraycopy(chars, 1, temp, 0, length);
					System.arraycopy(temp, 1, chars, length / step, step);
					System.arraycopy(temp, step, chars, 0, length % step);
				} else {
					// Moves the first step chars to the end. For example, length 5 and step 2 turn
					// "abcde" into "cdeab".
					char[] temp = new char[length];
					System.arraycopy(chars, 0, temp, 0, length);
					int split = length - step;
					System.arraycopy(temp, 0, chars, split, step);
					System.arraycopy(temp, step, chars, 0, split);
				}
			}

			if (reverse) {
				char[] temp = new char[length];
				for (int index = 0; index < length; ++index) {
					temp[index] = chars[length - index - 1];
				}
				int next4 = counter + 125;
				cursor = next4 % 128;
				int parity3 = next4 % 2;
				chars = temp;
			}

			if (shift > 0) {
				for (int index = 0; (index < length ? 1 : 0) != 0; ++index) {
					chars[index] -= params[2];
				}
			}

			return new String(chars);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	/**
	 * The unchecked cast to T lets checked throwables pass without being declared. The
	 * RuntimeException return type lets callers write throw rethrow(ex).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
