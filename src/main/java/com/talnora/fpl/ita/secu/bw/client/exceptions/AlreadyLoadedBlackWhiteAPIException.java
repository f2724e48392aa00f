/*
 * Exception that takes a caller-supplied message and passes it unchanged to BlackWhiteException.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

public class AlreadyLoadedBlackWhiteAPIException extends BlackWhiteException {

	public static final char[]	EMPTY_CHARS	= {};

	public AlreadyLoadedBlackWhiteAPIException(String message) {
		super(message);
	}

}
