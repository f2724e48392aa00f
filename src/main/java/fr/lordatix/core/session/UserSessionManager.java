package fr.lordatix.core.session;

/**
 * The session of the logged-in user, as opposed to the background sync session.
 */
public class UserSessionManager extends SessionManager {

    /** True while a key is held and its timeout has not run out. */
    public boolean isSessionTimestampValid() {
        return getSessionKey() != null && System.currentTimeMillis() < getSessionTimestamp();
    }

    /**
     * Starts the session's timeout again with the key it holds, as the web pages do while the user
     * moves through them; returns that key.
     */
    public synchronized String refreshSession() {
        setSessionKey(getSessionKey());
        return getSessionKey();
    }

    /** The time the session was last started, i.e. the expiry time less the timeout. */
    public long getSessionTimestampWithoutOffset() {
        return getSessionTimestamp() - SESSION_TIMEOUT_MILLIS;
    }
}
