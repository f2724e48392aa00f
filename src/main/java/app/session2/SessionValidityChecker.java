/*
 * Adapts UserSessionManager to UserFlagProvider: the flag reads as set exactly when the manager
 * reports the session timestamp valid, asked anew on each call.
 */
package app.session2;

import fr.lordatix.core.session.UserSessionManager;

import app.session3.UserFlagProvider;

import zu.h_2;

public final class SessionValidityChecker implements UserFlagProvider {
    public final UserSessionManager userSessionManager;

    public SessionValidityChecker(UserSessionManager userSessionManager) {
        h_2.f(userSessionManager, "userSessionManager");
        this.userSessionManager = userSessionManager;
    }

    @Override
    public final boolean isFlagSet() {
        return userSessionManager.isSessionTimestampValid();
    }
}
