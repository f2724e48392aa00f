/*
 * Names key usages with single-bit values; toBitmask widens one usage's value to a long, e.g.
 * KEY_ENCRYPTION gives 64.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.dictionnaries;

public enum KeyUsage {
	ENCRYPTION((byte) 1),
	SIGNATURE((byte) 2),
	KEY_DERIVATION((byte) 4),
	KEY_ENCRYPTION((byte) 64);

	private byte value;

	private KeyUsage(byte value) {
		this.value = value;
	}

	public static long toBitmask(KeyUsage keyUsage) {
		return (long) keyUsage.value;
	}
}
