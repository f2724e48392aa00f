/*
 * Defines the two secure channel roles, each with an integer id.
 */
package com.talnora.fpl.ita.secu.bw.client.channel;

public enum SecureChannelType {
	SLAVE(0),
	MASTER(1);
	
	int id;
	
	SecureChannelType(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
