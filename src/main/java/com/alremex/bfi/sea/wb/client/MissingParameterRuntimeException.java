/*
 * Unchecked exception that only wraps a cause, for a missing parameter.
 */
package com.alremex.bfi.sea.wb.client;

public class MissingParameterRuntimeException extends RuntimeException{
	public MissingParameterRuntimeException(Throwable e){
		super(e);
	}
}
