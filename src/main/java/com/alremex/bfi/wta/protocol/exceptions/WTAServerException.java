/*
 * Checked exception holding three strings: a return code, a method and a server label, all set
 * together by the constructor. uniformCode normalizes a one-character return code by prefixing a
 * string produced by decodeString, then returns the same instance for chaining. Each accessor also
 * advances the static counters tokenIndex and guard modulo 128. These counters are shared by all
 * instances rather than kept per exception.
 */
package com.alremex.bfi.wta.protocol.exceptions;

import android.graphics.drawable.Drawable;

import scratch.StringDecoder;

public class WTAServerException extends Exception {

	/**
	 * Key fed to StringDecoder.transform, and also mixed into each character in decodeString.
	 */
	private static long decodeKey = -7764422719958728609L;
	// Control-flow state counters
	private static int tokenIndex;
	private static int guard = 1;

	/**
	 * Defaut serial Version
	 */
	private static final long serialVersionUID = 1L;

	private String returnCode;
	private String methode;
	private String labelServer;

	public WTAServerException(String returnCode, String methode, String labelServer) {
		this.returnCode = returnCode;
		this.methode = methode;
		this.labelServer = labelServer;
	}

	/**
	 * Transforms the input with decodeKey and forcedLen. It then XORs each character from position
	 * 4 onward with one of the first four characters and with its offset times decodeKey. The
	 * first four characters serve only as mixing material and are dropped from the result. The
	 * lock guards the shared StringDecoder.index and offset fields.
	 */
	private static String decodeString(String encoded, int forcedLen) {
		char[] data = encoded != null ? encoded.toCharArray() : null;
		synchronized (StringDecoder.LOCK) {
			char[] decoded = StringDecoder.transform(decodeKey, data, forcedLen);
			StringDecoder.index = 4;
			while (StringDecoder.index < decoded.length) {
				StringDecoder.offset = StringDecoder.index - 4;
				decoded[StringDecoder.index] = (char) (decoded[StringDecoder.index]
						^ decoded[StringDecoder.index % 4]
						^ StringDecoder.offset * decodeKey);
				StringDecoder.index++;
			}
			return new String(decoded, 4, decoded.length - 4);
		}
	}

	public String getLabelServer() {
		int next = tokenIndex + 77;
		guard = next % 128;
		String labelServer = this.labelServer;
		if (next % 2 == 0) {
			int trap = 99 / 0;
		}
		return labelServer;
	}

	public String getMethode() {
		int next = guard + 95;
		int nextMod = next % 128;
		tokenIndex = nextMod;
		if (next % 2 != 0) {
			throw null;
		}
		String methode = this.methode;
		guard = (nextMod + 33) % 128;
		return methode;
	}

	public String getReturnCode() {
		int next = tokenIndex + 53;
		int nextMod = next % 128;
		guard = nextMod;
		String returnCode = this.returnCode;
		if (next % 2 == 0) {
			int trap = 47 / 0;
		}
		nextMod += 37;
		tokenIndex = nextMod % 128;
		if (nextMod % 2 != 0) {
			throw null;
		}
		return returnCode;
	}

	public void setLabelServer(String labelServer) {
		int next = tokenIndex + 21;
		int nextMod = next % 128;
		guard = nextMod;
		this.labelServer = labelServer;
		if (next % 2 == 0) {
			throw null;
		}
		tokenIndex = (nextMod + 33) % 128;
	}

	public void setMethode(String methode) {
		int next = tokenIndex + 115;
		int nextMod = guard = next % 128;
		this.methode = methode;
		next = nextMod + 27;
		tokenIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	public void setReturnCode(String returnCode) {
		int current = tokenIndex;
		guard = (current + 93) % 128;
		this.returnCode = returnCode;
		int next = current + 33;
		guard = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Prefixes a single-character return code so that all codes share the same format.
	 */
	public WTAServerException uniformCode() {
		tokenIndex = (guard + 49) % 128;
		// returnCode must not be null here. A one-character code such as 7 becomes the decoded
		// prefix followed by 7, while longer codes are left unchanged.
		if (returnCode.length() == 1) {
			returnCode = new StringBuilder()
					.append(decodeString("", Drawable.resolveOpacity(0, 0) + 1).intern())
					.append(returnCode).toString();
			guard = (tokenIndex + 93) % 128;
		}
		return this;
	}

}
