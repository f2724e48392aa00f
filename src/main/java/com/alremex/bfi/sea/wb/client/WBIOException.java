/*
 * Unchecked exception carrying a message; the table readers raise it when reading the table file
 * fails.
 */
package com.alremex.bfi.sea.wb.client;

public class WBIOException extends RuntimeException {
	public WBIOException(String message){
		super(message);

	}
}
