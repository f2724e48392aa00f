/*
 * Decides whether the session is still usable and, in getSessionState, turns an unusable one into
 * a cleanup callback followed by an exception. A set user flag counts as valid without any expiry
 * check; otherwise validity depends on the stored session timestamp.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

import app.session3.SessionProvider;
import app.session3.UserFlagProvider;
import fr.lordatix.core.data.exceptions.ApiException;
import fr.lordatix.core.utils.TimestampProvider;
import payment.callbacks.PaymentFailureCallback;
import kotlin.Unit;

public final class SessionValidator implements SessionChecker {
    public final UserFlagProvider userSessionRepository;
    public final SessionProvider newUserSessionRepository;
    public final PaymentFailureCallback clearSessionUseCase;
    public final TimestampProvider timestampProvider;

    public SessionValidator(@NotNull final UserFlagProvider userSessionRepository, @NotNull final SessionProvider newUserSessionRepository,
            @NotNull final PaymentFailureCallback clearSessionUseCase, @NotNull final TimestampProvider timestampProvider) {
        zu.h_2.f(userSessionRepository, "userSessionRepository");
        zu.h_2.f(newUserSessionRepository, "newUserSessionRepository");
        zu.h_2.f(clearSessionUseCase, "clearSessionUseCase");
        zu.h_2.f(timestampProvider, "timestampProvider");
        this.userSessionRepository = userSessionRepository;
        this.newUserSessionRepository = newUserSessionRepository;
        this.clearSessionUseCase = clearSessionUseCase;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public final Unit getSessionState() {
        if (!this.isValid()) {
            // The callback runs before the throw, so cleanup happens even though the caller only
            // sees ServiceSessionClosedException.
            this.clearSessionUseCase.onResult(kotlin.Unit.INSTANCE);
            throw new ApiException.ServiceSessionClosedException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isValid() {
        if (!this.userSessionRepository.isFlagSet()) {
            // Example: with the flag unset and a timestamp the provider reports as expired,
            // isValid returns false and getSessionState runs the callback and throws.
            long expiresAt = this.newUserSessionRepository.getSessionState(false).timestamp;
            if (this.timestampProvider.isExpired(expiresAt)) {
                return false;
            }
        }
        return true;
    }
}
