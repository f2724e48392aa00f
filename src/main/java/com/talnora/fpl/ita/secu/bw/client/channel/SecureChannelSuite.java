package com.talnora.fpl.ita.secu.bw.client.channel;

import com.talnora.fpl.ita.secu.bw.client.channel.ke.KeyExchangeSuite;
import com.talnora.fpl.ita.secu.bw.client.crypto.algo.AlgorithmIdentifier;

/**
 * Representation of a SecureChannel suite.
 * 
 */
public enum SecureChannelSuite {

	/** Fast KDF2 AES/CBC-PKCS7 HMAC SHA256 SHA256 */
	BW__FAST__KDF2__AES_CBC_PKCS7__HMAC__SHA256(KeyExchangeSuite.FAST,
			AlgorithmIdentifier.KDF2_SHA_256,
			AlgorithmIdentifier.AES_CBC_PKCS7PADDING_256,
			AlgorithmIdentifier.HMAC_SHA_256, AlgorithmIdentifier.SHA_256);

	/** Current version of the Secure Channel Suite */
	private int version = 1;
	/** Current Key Derivation Function AlgorithmIdentifier */
	private AlgorithmIdentifier keyDerivation;
	/** Current Hash AlgorithmIdentifier */
	private AlgorithmIdentifier hashAlgorithm;
	/** Current MAC AlgorithmIdentifier */
	private AlgorithmIdentifier macAlgorithm;
	/** Current Cipher AlgorithmIdentifier */
	private AlgorithmIdentifier cipherAlgorithm;

	final private KeyExchangeSuite keyExchange;

	private SecureChannelSuite(KeyExchangeSuite keyExchange, AlgorithmIdentifier keyDerivation, 
			AlgorithmIdentifier cipherAlgorithm, AlgorithmIdentifier macAlgorithm, AlgorithmIdentifier hashAlgorithm) {
		this.keyExchange = keyExchange;
		this.keyDerivation = keyDerivation;
		this.hashAlgorithm = hashAlgorithm;
		this.macAlgorithm = macAlgorithm;
		this.cipherAlgorithm = cipherAlgorithm;
	}
	
	public final int getVersion()
	{
		return version;
	}

}
