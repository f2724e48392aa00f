/*
 * Lists cryptographic operations, each pairing a numeric id with the key usages and key types it
 * accepts.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.dictionnaries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum CryptoOperation {
	/**
	 * Ids are distinct powers of two, so each operation occupies its own bit when ids are
	 * combined.
	 */
	GET_RANDOM					(1, null, null),
	ENCRYPT						(2, Arrays.asList(KeyUsage.ENCRYPTION), Arrays.asList(KeyType.SECRET, KeyType.PUBLIC)),
	DECRYPT						(4, Arrays.asList(KeyUsage.ENCRYPTION), Arrays.asList(KeyType.SECRET, KeyType.PRIVATE)),
	SIGN						(8, Arrays.asList(KeyUsage.SIGNATURE), Arrays.asList(KeyType.SECRET, KeyType.PRIVATE)),
	VERIFY						(16, Arrays.asList(KeyUsage.SIGNATURE), Arrays.asList(KeyType.SECRET, KeyType.PUBLIC)),
	DIGEST						(32, null, null),
	/**
	 * Key generation passes an empty usage list rather than null, whereas random and digest pass
	 * null for both lists.
	 */
	GENERATE_KEY				(128, new ArrayList<KeyUsage>(), Arrays.asList(KeyType.SECRET)),
	GENERATE_KEYPAIR			(256, new ArrayList<KeyUsage>(), Arrays.asList(KeyType.PRIVATE, KeyType.PUBLIC)),
	DERIVE_KEY					(512, Arrays.asList(KeyUsage.KEY_DERIVATION), Arrays.asList(KeyType.SECRET)),
	SET_KEY						(2048, null, Arrays.asList(KeyType.SECRET, KeyType.PUBLIC, KeyType.PRIVATE)),
	EXPORT						(16384, Arrays.asList(KeyUsage.KEY_ENCRYPTION), Arrays.asList(KeyType.SECRET, KeyType.PUBLIC)),
	IMPORT						(32768, Arrays.asList(KeyUsage.KEY_ENCRYPTION), Arrays.asList(KeyType.SECRET, KeyType.PRIVATE));

	private List<KeyUsage> acceptedkeyUsages;
	private List<KeyType> acceptedkeyTypes;
	private long id;
	
	CryptoOperation(long id, List<KeyUsage> acceptedkeyUsages, List<KeyType> acceptedkeyTypes) {
		this.acceptedkeyUsages = acceptedkeyUsages;
		this.acceptedkeyTypes = acceptedkeyTypes;
		this.id = id;
	}
	
	/**
	 * Returns the constant name, such as ENCRYPT, since toString is not overridden.
	 */
	public String getName() {
		return this.toString();
	}
}
