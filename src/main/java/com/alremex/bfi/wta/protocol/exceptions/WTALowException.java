/*
 * Checked exception that records only a methodeLow string, set by the constructor and changeable
 * through setMethodeLow; it has no message or cause.
 */
package com.alremex.bfi.wta.protocol.exceptions;

public class WTALowException extends Exception{

	/**
	 * Defaut serial Version
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are predefined methodeLow values, but the constructor accepts any string, so they are
	 * conventions rather than a limit.
	 */
	public static final String WRITE_CHALLENGE_KEY = "writeChallengeKey";
	public static final String WRITE_AUTHENT_KEY = "writeAuthentKey";
	public static final String FINALIZE_ACTIVATION = "finalizeActivation";
	public static final String TEST_AUTHENTICATION = "testAuthentication";
	public static final String GET_CURRENT_IDENTIFIER = "getCurrentIdentifier";
	public static final String GET_SEA_TERMINAL_INFORMATION = "getSeaTerminalInformation";
	
	// methodeLow
	private String methodeLow;
	
	//Constructor
	public WTALowException(String methodeLow){
		this.methodeLow = methodeLow;
	}

	public String getMethodeLow() {
		return methodeLow;
	}

	public void setMethodeLow(String methodeLow) {
		this.methodeLow = methodeLow;
	}
	
	
	
}
