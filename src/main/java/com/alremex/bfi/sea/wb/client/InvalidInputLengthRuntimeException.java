/*
 * Unchecked exception carrying a message and a cause, for input of an invalid length.
 */
package com.alremex.bfi.sea.wb.client;

public class InvalidInputLengthRuntimeException extends RuntimeException {
	public InvalidInputLengthRuntimeException(String message,Throwable e) {
		super(message,e);
	}
}
