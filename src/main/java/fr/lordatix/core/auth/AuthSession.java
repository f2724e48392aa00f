package fr.lordatix.core.auth;

import java.math.BigDecimal;

/**
 * Manages the authentication flow and secure data collection for a user
 * session.
 *
 * <p>Also exposes UI interaction features such as requesting user input via the
 * PIN pad system.</p>
 */
public interface AuthSession {
    void promptWrongPin();

    void reset();

    /**
     * Must be called before any add or prompt method, since those build the signer from the
     * current container.
     */
    AuthSessionImpl withContainer(final AuthContainer container);

    AuthSessionImpl addCode(final String code);

    void setListener(RsaSigner.SignerCallbacks resultListener);

    /**
     * Values are signed in the order the add methods are called.
     */
    AuthSessionImpl addAmount(
            final BigDecimal amount,
            final String currency);

    AuthSessionImpl addLastFive(final String lastFive);

    void promptPin();
}
