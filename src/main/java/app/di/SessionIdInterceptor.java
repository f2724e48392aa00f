package app.di;

import fr.lordatix.core.app.AppSettings;
import fr.lordatix.core.session.UserSessionManager;

import java.io.IOException;

import tx.a0_2;
import tx.r_2;
import tx.v_2;

import usersession.UserSessionRepository;

import yx.f_2;

public final class SessionIdInterceptor implements r_2 {

    public final AppSettings appSettings;

    public final UserSessionManager sessionManager;

    public final UserSessionRepository userSessionRepository;

    public SessionIdInterceptor(UserSessionManager userSessionManager, UserSessionRepository sessionRepository, AppSettings appSettings) {
        this.sessionManager = userSessionManager;
        this.userSessionRepository = sessionRepository;
        this.appSettings = appSettings;
    }

    @Override
    public final a0_2 intercept(r_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        v_2 request = realChain.e;
        // A SessionId header already on the request is kept; nothing below runs then.
        if (request.c.a("SessionId") == null) {
            // Logged-in users take the key from the session manager; a missing key becomes an
            // empty header value.
            if (this.appSettings.loggedIn) {
                v_2.a_2 builder = request.a();
                String sessionKey = this.sessionManager.getSessionKey();
                if (sessionKey == null) {
                    sessionKey = "";
                }
                builder.c("SessionId", sessionKey);
                request = builder.b();
            } else if (this.userSessionRepository.hasActiveSession()) {
                v_2.a_2 builder = request.a();
                String session = this.userSessionRepository.getSessionState(false).session;
                if (session == null) {
                    session = "";
                }
                this.userSessionRepository.clearSession();
                builder.c("SessionId", session);
                request = builder.b();
            }
        }
        // With neither branch taken, the request passes through unchanged.
        return realChain.a(request);
    }
}
