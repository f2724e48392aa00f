package com.alremex.bfi.sea.wb.client.util;

/**
 * The Class Util.
 */
public final class Util {

	/**
	 * Instantiates a new util.
	 */
	private Util() {

	}

	/**
	 * Gets the higher 4 bits.
	 *
	 * @param b the byte
	 * @return the hbits
	 */
	public static byte getHbits(final byte b) {
		return (byte) ((b & 0xFF) >> 4);
	}

	/**
	 * Gets the lower 4 bits.
	 *
	 * @param b the byte
	 * @return the lbits
	 */
	public static byte getLbits(final byte b) {
		return (byte) (b & 0x0F);
	}
}
