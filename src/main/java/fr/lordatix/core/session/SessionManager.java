package fr.lordatix.core.session;

/**
 * Holds one server session key and the time it expires at. Setting a key starts the session for
 * SESSION_TIMEOUT_MILLIS; invalidating it drops the key.
 */
public abstract class SessionManager {
    public static final long SESSION_TIMEOUT_MILLIS = 300_000L;

    private String sessionKey;

    private long sessionTimestamp;

    public synchronized String getSessionKey() {
        return sessionKey;
    }

    public synchronized void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        this.sessionTimestamp = System.currentTimeMillis() + SESSION_TIMEOUT_MILLIS;
    }

    public synchronized void invalidateSession() {
        sessionKey = null;
        sessionTimestamp = 0L;
    }

    /** The expiry time, with the timeout added. */
    protected synchronized long getSessionTimestamp() {
        return sessionTimestamp;
    }
}
