/*
 * Mutable holder for a single chat session key string, null until set.
 */
package fr.lordatix.services.chat;

public class ChatSession {

    private String sessionKey;

    public final String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

}
