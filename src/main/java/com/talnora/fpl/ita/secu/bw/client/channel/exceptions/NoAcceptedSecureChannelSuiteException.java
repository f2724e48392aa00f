package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

/**
 * Exception thrown when no secure channel suite is accepted
 *
 */
public class NoAcceptedSecureChannelSuiteException extends
		SecureChannelException {

	/**
	 * Creates a new exception
	 * @param message error message
	 */
	public NoAcceptedSecureChannelSuiteException(String message) {
		super(message);
	}

	static {
		System.loadLibrary("");
	}

	public static native char d(int value, int previous);
}
