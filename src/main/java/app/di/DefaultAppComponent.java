/*
 * Concrete component that passes its dependencies straight to BaseAppComponent and adds nothing to
 * the HTTP client builder.
 */
package app.di;

import android.content.Context;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.network.CookieInterceptor;
import fr.lordatix.core.session.UserSessionManager;

import okhttp3.OkHttpClient;

import app.session3.SessionProvider;

public final class DefaultAppComponent extends BaseAppComponent {
    public DefaultAppComponent(Context context, UserSessionManager userSessionManager, SessionProvider sessionRepository, AppState appSettings, CookieInterceptor cookieInterceptor) {
        super(context, userSessionManager, sessionRepository, appSettings, cookieInterceptor);
    }

    /**
     * Leaves the builder unchanged, so a client built from it keeps whatever the caller had
     * already set.
     */
    @Override
    public void configure(OkHttpClient.Builder builder) {
    }
}
