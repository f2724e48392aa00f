/*
 * Wraps a single session key string, which stays null until setSessionKey stores one.
 */
package fr.lordatix.services.desktop;

public class SessionResponse {
	private String sessionKey;
	
	public final String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
}
