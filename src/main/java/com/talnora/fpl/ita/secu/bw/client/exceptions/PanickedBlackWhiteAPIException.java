/*
 * Exception that passes the caller's string straight to BlackWhiteException as its message.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

public class PanickedBlackWhiteAPIException extends BlackWhiteException {

	public static int	opaqueCounter;
	public static int	opaqueState	= 1;

	public static final char[]	EMPTY_CHARS	= {};

	public PanickedBlackWhiteAPIException(String cause) {
		super(cause);
	}

}
