/*
 * Implements a payment-failure callback that ends the user session in two steps. The
 * UserSessionManager first invalidates the session, then the SessionProvider clears its stored
 * session.
 */
package app.session2;

import app.session3.SessionProvider;

import fr.lordatix.core.session.UserSessionManager;

import payment.callbacks.PaymentFailureCallback;


import zu.h_2;

public final class SessionLogoutHandler implements PaymentFailureCallback {
    public final UserSessionManager sessionManager;
    public final SessionProvider sessionRepository;

    public SessionLogoutHandler(UserSessionManager userSessionManager, SessionProvider userSessionRepository) {
        h_2.f(userSessionManager, "userSessionManager");
        h_2.f(userSessionRepository, "userSessionRepository");
        this.sessionManager = userSessionManager;
        this.sessionRepository = userSessionRepository;
    }

    @Override
    public final void onResult(kotlin.Unit params) {
        h_2.f(params, "params");
        // Invalidation runs before clearing, so an exception thrown here skips the clearSession
        // call below.
        sessionManager.invalidateSession();
        sessionRepository.clearSession();
    }
}
