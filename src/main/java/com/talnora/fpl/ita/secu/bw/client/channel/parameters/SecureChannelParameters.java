/*
 * Pairs a payload with encoders keyed by suite, and turns that map into one keyed by suite version
 * that holds each encoder's encoded payload.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.parameters;

import com.talnora.fpl.ita.secu.bw.client.channel.SecureChannelSuite;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.EncodingSecureChannelException;

import app.securechannel.SecureChannelEncoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class SecureChannelParameters {
	public byte[] payload;
	public Map<SecureChannelSuite, SecureChannelEncoder> parametersBySuite;

	public static native char x(int value);

	public static native char G(int first, int second);

	static {
		// Runs once at class initialization, before any native method here is called.
		System.loadLibrary("");
	}

	// Maps each suite id to the encoded parameters of that suite
	public final HashMap toSuiteMap() throws EncodingSecureChannelException {
		HashMap suiteMap = new HashMap();
		Entry suiteEntry;
		Integer suiteId;
		byte[] suitePayload;
		// The put in the loop update adds one key per entry after its body; a null suite gives a
		// null key, and a null encoder gives a null value.
		for(Iterator iterator = this.parametersBySuite.entrySet().iterator(); iterator.hasNext(); suiteMap.put(suiteId, suitePayload)) {
			suiteEntry = (Entry)iterator.next();
			suiteId = suiteEntry.getKey() == null ? null : Integer.valueOf(((SecureChannelSuite)suiteEntry.getKey()).getVersion());
			suitePayload = null;
			if (suiteEntry.getValue() != null) {
				suitePayload = ((SecureChannelEncoder)suiteEntry.getValue()).encodePayload();
			}
		}

		return suiteMap;
	}
}
