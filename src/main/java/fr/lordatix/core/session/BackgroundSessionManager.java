package fr.lordatix.core.session;

/**
 * The session that background sync and reports run under, kept apart from the user's session.
 */
public class BackgroundSessionManager extends SessionManager {
}
