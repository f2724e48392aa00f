/*
 * Names cryptographic algorithms, each with a fixed one-byte code returned by getCode; the codes
 * are unique but not contiguous, e.g. AES_256 is 3 and the next entry is 6.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.algo;

public enum AlgorithmIdentifier {
	ALGO_NULL((byte) 0),
	AES_256((byte) 3),
	AES_CBC_NOPADDING_256((byte) 6),
	AES_CBC_PKCS5PADDING_256((byte) 7),
	ARQC_AES_CMAC((byte) 8),
	ARQC_43_128((byte) 13),
	ARQC_43((byte) 14),
	ARQC_14_128((byte) 15),
	ARQC_14((byte) 16),
	SHA_256((byte) 17),
	@Deprecated SHA_1((byte) 18),
	SHA_512((byte) 19),
	RSA_2048((byte) 20),
	AES_CBC_PKCS7PADDING_256((byte) 21),
	RSA_4096((byte) 22),
	HMAC_SHA_256((byte) 24),
	KDF2_SHA_256((byte) 25),
	RSA_OAEP_SHA_256_2048((byte) 27),
	RSA_OAEP_SHA_256_4096((byte) 28),
	RSA_SHA256_2048((byte) 29),
	KEYSTORE_ECDSA_P256((byte) 32),
	KEYSTORE_ECDSA_P521((byte) 33),
	KEYSTORE_ECDSA_P384((byte) 34),
	@Deprecated KEYSTORE_RSA_1024((byte) 35),
	KEYSTORE_RSA_2048((byte) 36),
	KEYSTORE_RSA_3072((byte) 37),
	KEYSTORE_RSA_4096((byte) 38),
	PBKDF2_HMAC_SHA_256((byte) 39),
	PBKDF2_HMAC_SHA_512((byte) 40);

	/**
	 * Codes are explicit, so reordering entries changes ordinal() but not getCode(); all of them
	 * fit a signed byte, the largest being 40.
	 */
	private final byte code;

	private AlgorithmIdentifier(byte code) {
		this.code = code;
	}

	public final byte getCode() {
		return this.code;
	}
}
