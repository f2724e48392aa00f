/*
 * Checked exception carrying only a message; the table readers raise it when given no file.
 */
package com.alremex.bfi.sea.wb.client;

public class MissingParameterException extends Exception{
	public MissingParameterException(String message){
		super(message);
	}
}
