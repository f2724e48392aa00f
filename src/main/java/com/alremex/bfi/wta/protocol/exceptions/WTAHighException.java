/*
 * Checked exception carrying a ReturnCodeSDK reason, which is set at construction and can be
 * replaced through setraison; it sets no message or cause.
 */
package com.alremex.bfi.wta.protocol.exceptions;

import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;

public class WTAHighException extends Exception {
	
	/**
	 * Defaut serial Version
	 */
	private static final long serialVersionUID = 1L;

	// raison
	private ReturnCodeSDK raison;
	
	
	public WTAHighException(ReturnCodeSDK raison){
		this.raison = raison;
	}


	public ReturnCodeSDK getraison() {
		return raison;
	}


	public void setraison(ReturnCodeSDK raison) {
		this.raison = raison;
	}
	
}
