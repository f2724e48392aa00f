/*
 * Package-private enum holding one fast parameter suite with id zero.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.parameters;

enum SecureChannelSuiteParametersType {
	SECURE_CHANNEL_FAST_PARAMETERS(0);
	
	int id;
	
	SecureChannelSuiteParametersType(int id) {
		this.id = id;
	}
}
