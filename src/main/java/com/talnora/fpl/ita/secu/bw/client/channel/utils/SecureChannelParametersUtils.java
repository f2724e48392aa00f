/*
 * Holds a default mode of zero and loads a native library when the class initializes.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.utils;

public class SecureChannelParametersUtils {
	public static final int DEFAULT_MODE;

	static {
		DEFAULT_MODE = 0;
		System.loadLibrary("");
	}

	public static native char a(int first, int second);

}
