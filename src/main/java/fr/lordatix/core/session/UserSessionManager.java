package fr.lordatix.core.session;

/**
 * The session of the logged-in user, as opposed to the background sync session.
 */
public class UserSessionManager extends SessionManager {

    /** True while a key is held and its timeout has not run out. */
    public boolean isSessionTimestampValid() {
        return getSessionKey() != null && System.currentTimeMillis() < getSessionTimestamp();
    }

    /** The time the session was last started, i.e. the expiry time less the timeout. */
    public long getSessionTimestampWithoutOffset() {
        return getSessionTimestamp() - SESSION_TIMEOUT_MILLIS;
    }
}
