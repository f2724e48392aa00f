package app.di;

import android.content.Context;

import fr.lordatix.core.app.AppSettings;
import fr.lordatix.core.network.CookieInterceptor;
import fr.lordatix.core.session.UserSessionManager;

import okhttp3.OkHttpClient;

import usersession.UserSessionRepository;

public final class DefaultAppComponent extends BaseAppComponent {
    /**
     * Passes every dependency to BaseAppComponent unchanged.
     */
    public DefaultAppComponent(Context context, UserSessionManager userSessionManager, UserSessionRepository sessionRepository, AppSettings appSettings, CookieInterceptor cookieInterceptor) {
        super(context, userSessionManager, sessionRepository, appSettings, cookieInterceptor);
    }

    /**
     * Leaves the builder untouched; this component contributes no extra setup.
     */
    @Override
    public void handle(OkHttpClient.Builder builder) {
    }
}
