/*
 * OkHttp interceptor that adds a SessionId header to requests lacking one. It takes the key from
 * the session manager when the app state says logged in, and otherwise from the session provider
 * when that has an active session.
 */
package app.di;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.session.UserSessionManager;

import java.io.IOException;

import app.session3.SessionProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class SessionIdInterceptor implements Interceptor {

    public final AppState appSettings;

    public final UserSessionManager sessionManager;

    public final SessionProvider userSessionRepository;

    public SessionIdInterceptor(UserSessionManager userSessionManager, SessionProvider sessionRepository, AppState appSettings) {
        this.sessionManager = userSessionManager;
        this.userSessionRepository = sessionRepository;
        this.appSettings = appSettings;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // A SessionId header already set by the caller is left as it is.
        if (request.header("SessionId") == null) {
            if (this.appSettings.loggedIn) {
                Request.Builder builder = request.newBuilder();
                String sessionKey = this.sessionManager.getSessionKey();
                if (sessionKey == null) {
                    // A missing key still produces the header, with an empty value.
                    sessionKey = "";
                }
                builder.header("SessionId", sessionKey);
                request = builder.build();
            } else if (this.userSessionRepository.hasActiveSession()) {
                Request.Builder builder = request.newBuilder();
                String session = this.userSessionRepository.getSessionState(false).session;
                if (session == null) {
                    session = "";
                }
                // createSession runs after the current session value is read, so the header
                // carries the value from before that call.
                this.userSessionRepository.createSession();
                builder.header("SessionId", session);
                request = builder.build();
            }
        }
        // When neither condition holds, the request goes on unchanged.
        return chain.proceed(request);
    }
}
