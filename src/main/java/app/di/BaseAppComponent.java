/*
 * Abstract holder of the context, the session objects, the app state and the cookie interceptor,
 * leaving subclasses to add their own settings to an OkHttpClient.Builder through configure.
 */
package app.di;

import android.content.Context;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.network.CookieInterceptor;
import fr.lordatix.core.session.UserSessionManager;

import okhttp3.OkHttpClient;

import app.session3.SessionProvider;

public abstract class BaseAppComponent {

    public final Context context;

    /**
     * Named networkSettings, but it holds the CookieInterceptor that was passed in.
     */
    public final CookieInterceptor networkSettings;

    public final AppState appSettings;

    public final UserSessionManager sessionManager;

    public final SessionProvider userSessionRepository;

    public BaseAppComponent(Context context, UserSessionManager userSessionManager, SessionProvider sessionRepository, AppState appSettings, CookieInterceptor cookieInterceptor) {
        this.context = context;
        this.sessionManager = userSessionManager;
        this.userSessionRepository = sessionRepository;
        this.appSettings = appSettings;
        this.networkSettings = cookieInterceptor;
    }

    /**
     * Receives the client builder to modify, and DefaultAppComponent leaves it untouched.
     */
    public abstract void configure(OkHttpClient.Builder builder);
}
