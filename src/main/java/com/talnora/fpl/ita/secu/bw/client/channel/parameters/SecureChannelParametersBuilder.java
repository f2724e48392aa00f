/*
 * Collects encoders per suite plus an encoded payload, then validates and packages them.
 * addSuiteParameters fills the map and encodedData is set directly. build rejects an empty map,
 * then a null payload, with InvalidArgumentSecureChannelException. Otherwise it runs
 * ParametersCheck.check on the version-keyed map and the payload before returning the result. This
 * class's static guard counters are shared by every instance.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.parameters;

import android.media.AudioTrack;
import android.text.TextUtils;

import com.client.core.DecodeState;
import com.talnora.fpl.ita.secu.bw.client.NatifSecureChannel;
import com.talnora.fpl.ita.secu.bw.client.channel.SecureChannelSuite;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.EncodingSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InvalidArgumentSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotSupportedSecureChannelSuiteException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;
import com.talnora.fpl.ita.secu.bw.client.trc.exceptions.UnauthorizedRequestTRCException;

import app.securechannel.SecureChannelEncoder;

import java.util.HashMap;

import checks.ParametersCheck;

public class SecureChannelParametersBuilder {
	/**
	 * The built parameters receive this same map object, so later additions through this builder
	 * also appear in them.
	 */
	public HashMap parametersBySuite = new HashMap();
	public byte[] encodedData;

	// Counters of the control-flow guards
	public static int guardBase;
	public static int guardIndex = 1;
	public static int buildGuardBase;
	public static int buildGuardIndex;
	public static final long decryptKey;

	static {
		System.loadLibrary("");
		buildGuardBase = 0;
		buildGuardIndex = 1;
		decryptKey = -8532297748904042808L;
	}

	// Decodes an obfuscated string and stores it in result[0]
	public static void decodeString(String text, int salt, Object[] result) {
		// Every counter update reduces a positive sum modulo 128, so each guard value stays in
		// 0..127.
		int step = guardIndex + 123;
		guardBase = step % 128;
		int parity = step % 2;
		char[] chars = text.toCharArray();
		DecodeState state = new DecodeState();
		char[] decoded = DecodeState.prepare(decryptKey ^ 0x448d788d5998e991L, chars, salt);
		// Decoding starts at index 4; the four leading characters stay as they are and supply the
		// XOR partner for later positions.
		state.index = 4;
		int nextStep = guardBase + 13;
		guardIndex = nextStep % 128;
		int nextParity = nextStep % 2;
		while (true) {
			int index = state.index;
			if (index >= decoded.length) {
				break;
			}
			int loopStep = guardIndex + 91;
			guardBase = loopStep % 128;
			int loopParity = loopStep % 2;
			int offset = state.offset = index - 4;
			// The partner is chosen by index % 4, so index 6 XORs with position 2, and offset
			// counts from 0 at the first decoded position.
			decoded[index] = SecureChannelFailedAuthenticationException.b(decoded[index] ^ decoded[index % 4], offset, decryptKey);
			UnauthorizedRequestTRCException.g(state, state);
		}
		// The first four characters are the decoding header
		result[0] = new String(decoded, 4, decoded.length - 4);
	}

	public final SecureChannelParameters build() throws InvalidArgumentSecureChannelException, EncodingSecureChannelException, SecureChannelErrorException, NotSupportedSecureChannelSuiteException {
		int step = buildGuardBase + 125;
		buildGuardIndex = step % 128;
		int parity = step % 2;
		HashMap parametersBySuite = this.parametersBySuite;
		// Leaving this block means no suite parameters were added
		checks: {
			if (parity == 0) {
				int size = parametersBySuite.size();
				int unreachable = 18 / 0;
				if (size == 0) {
					break checks;
				}
			} else if (parametersBySuite.size() == 0) {
				break checks;
			}
			// Reached only when at least one suite was added; a null payload falls through to the
			// error below.
			if (this.encodedData != null) {
				byte[] payload = this.encodedData;
				SecureChannelParameters parameters = new SecureChannelParameters();
				parameters.payload = payload;
				parameters.parametersBySuite = parametersBySuite;
				int nativeStep = NatifSecureChannel.guardBase + 9;
				NatifSecureChannel.guardIndex = nativeStep % 128;
				int nativeParity = nativeStep % 2;
				// toSuiteMap runs here, so an encoding failure in any suite leaves build as
				// EncodingSecureChannelException and nothing is returned.
				ParametersCheck.check(parameters.toSuiteMap(), payload, 1, null, null, 1, 1, 1L, 1L);
				int checkStep = NatifSecureChannel.guardIndex + 17;
				NatifSecureChannel.guardBase = checkStep % 128;
				if (checkStep % 2 != 0) {
					throw null;
				}
				int returnStep = buildGuardIndex + 115;
				buildGuardBase = returnStep % 128;
				if (returnStep % 2 != 0) {
					throw null;
				}
				return parameters;
			}
			// Missing encoded data
			int salt = TextUtils.getCapsMode("", 0, 0) + 1;
			Object[] result = new Object[1];
			decodeString("", salt, result);
			String message = ((String) result[0]).intern();
			throw new InvalidArgumentSecureChannelException(message);
		}
		// Reached when no suite was added, whether or not a payload is set.
		float minVolume = AudioTrack.getMinVolume();
		// The salt is 1 minus the sign of the minimum volume: 0 when it is positive, 1 when it is
		// zero, 2 when it is negative.
		int salt = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		Object[] result = new Object[1];
		decodeString("",
				salt, result);
		String message = ((String) result[0]).intern();
		throw new InvalidArgumentSecureChannelException(message);
	}

	/**
	 * Stores or replaces the encoder for a suite; a null suite or null encoder is accepted and
	 * later becomes a null key or null value in toSuiteMap.
	 */
	public final void addSuiteParameters(SecureChannelSuite mode, SecureChannelEncoder channelParameter) {
		int step = buildGuardBase + 107;
		buildGuardIndex = step % 128;
		int parity = step % 2;
		this.parametersBySuite.put(mode, channelParameter);
		int nextStep = buildGuardIndex + 37;
		buildGuardBase = nextStep % 128;
		if (nextStep % 2 != 0) {
			throw null;
		}
	}

	public static native Object n(Object first, int second, int third, Object fourth);

}
