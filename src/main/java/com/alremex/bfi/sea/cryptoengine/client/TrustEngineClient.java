/*
 * Protects and unprotects authentication, session-key, enrolment, PIN, transaction and
 * challenge-key data for the client side of the engine, each method wrapping one cryptographic
 * step in a monitoring event. trustAuthentData hashes the data and passes the digest through the
 * AesCipher held in a field, using a key file. trustSessionKey serializes to JSON with Gson before
 * encrypting, and trustTransactionData computes an HMAC. The other methods encrypt or decrypt
 * Base64 data with a session cipher and an IV. Checked algorithm exceptions are logged on the
 * event and rethrown as CryptoRuntimeException, and message text comes from decodeString, which
 * shares the static cipherKey.
 */
package com.alremex.bfi.sea.cryptoengine.client;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import com.alremex.bfi.sea.cryptoengine.common.CryptoRuntimeException;
import com.alremex.bfi.sea.cryptoengine.common.CryptoUtil;
import com.alremex.bfi.sea.cryptoengine.common.MissingParameterException;
import com.alremex.bfi.sea.protocol.common.SEAChallengeKeyData;
import com.alremex.bfi.sea.protocol.common.SEASessionKeyData;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.wb.client.InvalidInputLengthException;
import com.alremex.bfi.sea.wb.client.algorithm.aes.aes128.AesCipher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringcipher.StringCipherState;

/**
 * Performs required operation in TRUST mode
 * 
 */
public class TrustEngineClient {

	/**
	 * Read only by trustAuthentData, to choose between the default and the configured security
	 * provider.
	 */
	private CryptoEngineClientConfig config;
	/**
	 * A single instance serves all calls on this client; only trustAuthentData uses it.
	 */
	private AesCipher wbComponent= new AesCipher();

	/**
	 * Constructor
	 * 
	 * @param config config used by Crypto Engine
	 */
	public TrustEngineClient(CryptoEngineClientConfig config){
		this.config = config;
	}
			
	
	/**
	 * Ensure trustworthiness of data to be used for user identification
	 * 
	 * @param data user authentication data
	 * @param wbGenereatedSecretKey
	 * 
	 * @throws FileNotFoundException
	 * 
	 */
	protected void trustAuthentData(SEATrustedData data, File wbGenereatedSecretKey)
			throws FileNotFoundException {
		// Finished in the finally block with the success flag, so any exception thrown below
		// reports the event as unsuccessful.
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.TRUST_AUTHENT_DATA);

		boolean success = false;

		try {
			// Byte count under the platform default charset, so a string with multi-byte
			// characters yields more bytes than characters.
			int dataLength = data.getData().getBytes().length;
			// The configured size is in bits and is divided down to bytes; for example, a size of
			// 256 gives a 32-byte buffer.
			int hashSize = CryptoEngineClientConfig.getAuthentAlgorithmSize()/8;

			byte[] beforeWbRaw = new byte[dataLength];
			byte[] afterWbRaw = new byte[hashSize];
			MessageDigest hash = null;
			try {
				// On Android the hash is looked up from the default providers; other platforms
				// name the provider explicitly, which is what can raise NoSuchProviderException.
				if (config.getPlatform() == Platform.Android) {
					hash = MessageDigest.getInstance(CryptoEngineClientConfig
							.getAuthentHash());
				} else {
					hash = MessageDigest.getInstance(CryptoEngineClientConfig
							.getAuthentHash(), CryptoEngineClientConfig
							.getProvider());
				}
			} catch (NoSuchAlgorithmException e) {
				monitorEvent.appendMessage(e.getMessage());
				throw new CryptoRuntimeException(e);
			} catch (NoSuchProviderException e) {
				monitorEvent.appendMessage(e.getMessage());
				throw new CryptoRuntimeException(e);
			}

			// Calls getBytes() again with the same charset, so the copy fills beforeWbRaw exactly.
			System.arraycopy(data.getData().getBytes(), 0, beforeWbRaw, 0,
					dataLength);
			// Keeps the first hashSize bytes of the digest; if the digest were shorter than
			// hashSize, arraycopy would throw IndexOutOfBoundsException.
			System.arraycopy(hash.digest(beforeWbRaw), 0, afterWbRaw, 0,
					hashSize);
			try {
				// Overwrites the caller's data in place with the Base64 (no line breaks) form of
				// the cipher output, so the plain value is no longer held in the object.
				data.setData(Base64.encodeToString(wbComponent.cipher(
						afterWbRaw, wbGenereatedSecretKey),
						Base64.NO_WRAP));
			} catch (InvalidInputLengthException e) {
				monitorEvent.appendMessage(e.getMessage());
				throw new CryptoRuntimeException(e);
			}
			// Set only after setData succeeds, so a failed cipher call still reports failure in
			// finally.
			success = true;
		} finally {
			monitorEvent.finish(success);
		}
	}

	/**
	 * Ensure trustworthiness of the session key
	 * 
	 * @param data session key data
	 * @param cryptoEngineKey Key used by crypto engine to protect session key.
	 * @return string form of protected session key
	 * @throws MissingParameterException
	 * @throws InvalidKeyException 
	 * 
	 */
	protected String trustSessionKey(SEASessionKeyData data, Key cryptoEngineKey) throws MissingParameterException, InvalidKeyException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.TRUST_SESSION_KEY);
		// A missing parameter is rejected before serialization; the event is failed explicitly
		// because this method has no finally block.
		if (data.getParamInB64() == null) {
			monitorEvent
					.appendMessage(decodeString("",
							1 - (android.os.Process.myPid() >> 22)).intern());
			monitorEvent.fail();
			throw new MissingParameterException(
					decodeString("",
							1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
		}

		// The registered serializer decides which fields of the session key data reach the JSON
		// that is encrypted.
		Gson gson = new GsonBuilder().registerTypeAdapter(SEASessionKeyData.class,
				new Serializer.SessionKeySerializer()).create();
		String dataWithTrustInfo = gson.toJson(data);
		
		// trust the request data with cryptographic engine key
		try {
			// No IV is passed here, unlike the session-algorithm methods; the JSON is turned into
			// bytes with the default charset.
			byte[] protectedData = CryptoUtil.cipher(CryptoEngineClientConfig.getSkeyAlgorithmModePadding(), cryptoEngineKey, null, dataWithTrustInfo.getBytes());
			
			return Base64.encodeToString(protectedData, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			// Algorithm problems become an unchecked CryptoRuntimeException, so callers see only
			// the declared key and parameter exceptions.
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		} catch (InvalidAlgorithmParameterException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		}

	}

	/**
	 * Trust transaction data
	 * 
	 * @param data Transaction data to be trusted
	 * @param cryptoEngineKey Key used by crypto engine to calculate trust data
	 * @return trust data
	 * @throws MissingParameterException
	 * @throws InvalidKeyException
	 * 
	 */
	public String trustTransactionData(String data, SecretKey cryptoEngineKey)
			throws MissingParameterException, InvalidKeyException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.TRUST_TRANSACTION_DATA);

		// Null transaction data is rejected before any MAC work is done.
		if (data == null) {
			monitorEvent.appendMessage(decodeString("",
					TextUtils.getOffsetAfter("", 0) + 1).intern());

			monitorEvent.fail();

			throw new MissingParameterException(
					decodeString("",
							1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
		}

		String authCode;

		try {
			// HMAC over the data under the challenge algorithm; the result is a MAC, so the
			// transaction text itself is not changed or hidden.
			byte[] signature = CryptoUtil.hmac(CryptoEngineClientConfig.getChallengeAlgorithm(), cryptoEngineKey, data);
			authCode = Base64.encodeToString(signature, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		}

		return authCode;
	}

	/**
	 * Ensures trustworthiness of data to be used to create enrollment data
	 * 
	 * @param data data
	 * @param key key
	 * @param params params
	 * 
	 * @throws MissingParameterException
	 * @throws InvalidKeyException
	 * 
	 */
	protected void trustedEnrolmentData(SEATrustedData data, Key key, String params)
			throws MissingParameterException, InvalidKeyException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.TRUSTED_ENROLMENT_DATA);

		// The IV is decoded before the try, so malformed Base64 in params raises
		// IllegalArgumentException, which the catch blocks below do not cover.
		IvParameterSpec ivSpec = new IvParameterSpec(
				Base64.decode(params, Base64.NO_WRAP));
		
		try {
			// Encrypts the plain bytes and replaces the data with Base64 ciphertext; the caller
			// must keep params to decrypt it later.
			data.setData(Base64.encodeToString(CryptoUtil.cipher(CryptoEngineClientConfig.getSessionAlgorithmModePadding(), key, ivSpec, 
					data.getData().getBytes()), Base64.NO_WRAP));
		} catch (NoSuchAlgorithmException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		} catch (InvalidAlgorithmParameterException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		}
	}

	/**
	 * Ensures trustworthiness of data to be used to create pin data
	 * 
	 * @param data data
	 * @param key key
	 * @param params params
	 * 
	 * @throws MissingParameterException
	 * @throws InvalidKeyException
	 * 
	 */
	protected void trustedPinData(SEATrustedData data, Key key, String params)
			throws MissingParameterException, InvalidKeyException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.TRUST_PIN_DATA);

		// Same steps as trustedEnrolmentData; only the monitoring tag differs.
		IvParameterSpec ivSpec = new IvParameterSpec(
				Base64.decode(params, Base64.NO_WRAP));
		try {
			data.setData(Base64.encodeToString(CryptoUtil.cipher(CryptoEngineClientConfig.getSessionAlgorithmModePadding(), key, ivSpec, 
					data.getData().getBytes()), Base64.NO_WRAP));
		} catch (NoSuchAlgorithmException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		} catch (InvalidAlgorithmParameterException e) {
			monitorEvent.appendMessage(e.getMessage());
			monitorEvent.fail();
			throw new CryptoRuntimeException(e);
		}
	}
	
	/**
	 * Ensures trustworthiness of the user data 
	 *
	 * @param data - input data. The output is written into the same variable!
	 * @param key - Secret key
	 * @param params - IV
	 * 
	 * @throws MissingParameterException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws InvalidKeyException
	 * @throws InvalidAlgorithmParameterException 
	 */
	public void unTrustData(SEATrustedData data, SecretKey key, String params) throws MissingParameterException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.UNTRUST_DATA);
		boolean success = false;
		try {
			// On null data the flag stays false, so finally reports failure after the exception is
			// thrown.
			if (data.getData() == null) {
				monitorEvent
				.appendMessage(decodeString("",
						-TextUtils.lastIndexOf("", '0', 0, 0)).intern());

				throw new MissingParameterException(
						decodeString("",
								1 - TextUtils.getCapsMode("", 0, 0)).intern());
			} else {
				IvParameterSpec ivSpec = null;
				
				// The IV is optional here; when params is null, a null IV goes through to
				// CryptoUtil.decrypt.
				if (params != null) {
					ivSpec = new IvParameterSpec(
							Base64.decode(params, Base64.NO_WRAP));
				}
				
				try {
					// Input must be Base64 ciphertext; the plaintext is Base64-encoded again
					// before it is stored, so data stays Base64 on both sides of the call.
					byte[] decryptedData = CryptoUtil.decrypt(CryptoEngineClientConfig.getSessionAlgorithmModePadding(), key, ivSpec, Base64.decode(data.getData(), Base64.NO_WRAP));
					
					data.setData(Base64.encodeToString(decryptedData, Base64.NO_WRAP));
				} catch (NoSuchAlgorithmException e) {
					monitorEvent.appendMessage(e.getMessage());
					throw new CryptoRuntimeException(e);
				}
				success = true;
			}
		} finally {
			monitorEvent.finish(success);
		}
	}
	
	/**
	 * Ensures trustworthiness of the pin data. The data is unprotected 
	 * 
	 * @param data - input data.
	 * @param key - Secret key
	 * @param params - IV
	 * @return decrypted data 
	 * 
	 * @throws BadPaddingException
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 */
	public String unTrustPinData(SEATrustedData data, SecretKey key, String params) throws BadPaddingException, InvalidKeyException, IllegalBlockSizeException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.UNTRUST_PIN_DATA);
		boolean success = false;
		
		try {
			// Unlike unTrustData, params is required here; there is no null check.
			IvParameterSpec ivSpec = new IvParameterSpec(
					Base64.decode(params, Base64.NO_WRAP));
			
			try {
				// Plaintext comes back as a String built with the default charset, and the data
				// object is left unchanged.
				byte[] decryptedData = CryptoUtil.decrypt(CryptoEngineClientConfig.getSessionAlgorithmModePadding(), key, ivSpec, Base64.decode(data.getData().getBytes(), Base64.NO_WRAP));
				
				// Set before return so the finally block records success.
				success = true;
				return new String(decryptedData);
			} catch (NoSuchAlgorithmException e) {
				monitorEvent.appendMessage(e.getMessage());
				throw new CryptoRuntimeException(e);
			} catch (InvalidAlgorithmParameterException e) {
				monitorEvent.appendMessage(e.getMessage());
				throw new CryptoRuntimeException(e);
			}
		} finally {
			monitorEvent.finish(success);
		}
		
	}
	
	/**
	 * Process and update challenge data with new key for untrust operation
	 * 
	 * @param data
	 * @param key
	 * @throws MissingParameterException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 * @throws InvalidKeyException
	 * @throws InvalidAlgorithmParameterException
	 */
	public void untrustUserKeys(SEAChallengeKeyData data, SecretKey key)
			throws MissingParameterException, IllegalBlockSizeException,
			BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.TACEC.getTag(),
				Monitor.Method.UNTRUST_USER_KEYS);
		boolean success = false;

		try {
			// A missing encrypted challenge key fails fast; the finally block reports failure.
			if (data.getChallengeKeyInb64() == null) {
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				monitorEvent
						.appendMessage(decodeString("",
								elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
								.intern());

				throw new MissingParameterException(
						decodeString("", -ImageFormat.getBitsPerPixel(0)).intern());
			} else {
				IvParameterSpec ivSpec = null;
				
				// The IV is optional, as in unTrustData; with no param a null IV is passed to
				// decrypt.
				if (data.getParamInb64() != null) {
					ivSpec = new IvParameterSpec(
							Base64.decode(data.getParamInb64(), Base64.NO_WRAP));
				}
				
				byte[] challengeKeyRaw;
				try {
					challengeKeyRaw = CryptoUtil.decrypt(CryptoEngineClientConfig.getSessionAlgorithmModePadding(),
							 key, ivSpec, Base64.decode(data.getChallengeKeyInb64(), Base64.NO_WRAP));

					// Wrapping the raw bytes and calling getEncoded() gives back the same bytes,
					// so the stored value is the Base64 decrypted key; an empty decrypted array
					// makes SecretKeySpec throw IllegalArgumentException.
					SecretKeySpec challengeKey = new SecretKeySpec(challengeKeyRaw, CryptoEngineClientConfig.getAuthentAlgorithm());

					// Replaces the encrypted key in place, so callers must not call this twice on
					// the same object.
					data.setChallengeKeyInb64(Base64.encodeToString(challengeKey.getEncoded(), Base64.NO_WRAP));
				}catch (NoSuchAlgorithmException e) {
					monitorEvent.appendMessage(e.getMessage());
					throw new CryptoRuntimeException(e);
				}
				
				success = true;
			}
		} finally {
			monitorEvent.finish(success);
		}
		
	}
	/**
	 * Static, so every instance and every decodeString call use the same value.
	 */
	private static long cipherKey = -2588082846792280981L;
	
	/**
	 * Decodes an obfuscated string literal.
	 */
	private static String decodeString(String s1, int i) {
		// A null s1 leaves c null, and StringCipherState.prepare then receives null as it stands.
		char[] c = null;
		if (s1 != null) {
			c = s1.toCharArray();
		}
		
		// Held because index and offset are shared static fields; two threads looping at once
		// would corrupt each other's positions.
		synchronized (StringCipherState.lock) {
			c = StringCipherState.prepare(cipherKey, c, i);
			StringCipherState.index = 4;
			// The first four chars act as a repeating key block; each later char is XORed with
			// c[index % 4] and with offset*cipherKey cut to 16 bits, so index 5 uses c[1] and
			// offset 1.
			while (StringCipherState.index < c.length) {
				StringCipherState.offset = StringCipherState.index - 4;
				c[StringCipherState.index] = (char) 
						(c[StringCipherState.index] 
								^ c[StringCipherState.index % 4] 
										^ StringCipherState.offset * cipherKey);
				
				StringCipherState.index++;
			}
		}
		
		// The four leading key chars are dropped, so prepare must return at least four chars, or
		// this constructor throws.
		return new String(c, 4, c.length - 4);
	}
	
	
}
