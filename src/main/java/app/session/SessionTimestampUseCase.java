/*
 * Network use case that stores a session token with an expiry time. It reads the timeout in
 * seconds from the app configuration, adds it times 1000 to the current timestamp, and saves that
 * value with the token as a SessionState. Params carries the token and a background flag, which is
 * passed to both session calls.
 */
package app.session;

import androidx.activity.q_2;

import config.AppConfiguration;

import fr.lordatix.domain.utils.BaseNetworkUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import fr.lordatix.core.utils.TimestampProvider;

import app.session3.SessionState;
import app.session3.SessionProvider;

public final class SessionTimestampUseCase extends BaseNetworkUseCase {

    public final AppConfiguration appConfiguration;

    public final TimestampProvider timestampProvider;

    public final SessionProvider userSessionRepository;

    /**
     * Value type with equality and hashing over both fields, where background is always false
     * because the only constructor sets it so.
     */
    public static final class Params {
        public final boolean background;

        public final String sessionToken;

        public Params(String sessionToken) {
            // A null token throws here, so sessionToken is never null.
            Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
            this.sessionToken = sessionToken;
            this.background = false;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.sessionToken, params.sessionToken) || this.background != params.background) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the token hash times 31, plus 1 when background is true and 0 otherwise.
            // For example, a token hash of 2 with background false gives 62.
            int hashCode = this.sessionToken.hashCode() * 31;
            int i = this.background ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(sessionToken=");
            sb.append(this.sessionToken);
            sb.append(", background=");
            return q_2.m(sb, this.background, ')');
        }
    }

    public SessionTimestampUseCase(SessionProvider userSessionRepository, TimestampProvider timestampProvider, AppConfiguration appConfiguration) {
        Intrinsics.checkNotNullParameter(userSessionRepository, "userSessionRepository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        this.userSessionRepository = userSessionRepository;
        this.timestampProvider = timestampProvider;
        this.appConfiguration = appConfiguration;
    }

    @Override
    public final Object action(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        SessionProvider repository = this.userSessionRepository;
        boolean background = params.background;
        repository.getSessionState(background);
        int e = this.appConfiguration.getSessionTimeoutSeconds();
        TimestampProvider provider = this.timestampProvider;
        Intrinsics.checkNotNullParameter(provider, "<this>");
        // The timeout is widened to long before it is multiplied by 1000, so large values cannot
        // overflow int. For example, 300 seconds at a current timestamp of 1,000,000 gives
        // 1,300,000.
        long sessionTimestamp = (((long) e) * 1000) + provider.getCurrentTimestamp();
        // The same background flag is passed again, so the save uses the same setting as the read
        // above.
        repository.saveSessionState(new SessionState(sessionTimestamp, params.sessionToken), params.background);
        return Unit.INSTANCE;
    }
}
