/*
 * Checked exception carrying only a message; the row shift raises it for input that is not 16
 * bytes.
 */
package com.alremex.bfi.sea.wb.client;

public class InvalidInputLengthException extends Exception{
	public InvalidInputLengthException(String message) {
		super(message);
	}
}
