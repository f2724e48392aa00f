/*
 * Names three key kinds, each with a distinct single-bit value: 1, 2 and 4.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.dictionnaries;

public enum KeyType {
	SECRET((byte) 1),
	PUBLIC((byte) 2),
	PRIVATE((byte) 4);

	private byte value;

	private KeyType(byte value) {
		this.value = value;
	}
}
