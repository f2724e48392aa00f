package fr.lordatix.core.auth;

import androidx.biometric.u_2;

/**
 * Enum defining available authorization strategies. Each strategy links to a
 * specific authorization method instance.
 */
public enum AuthorizationStrategy {
    /**
     * Default strategy using standard authorization method.
     */
    DEFAULT(new u_2());

    /** The selected authorization. */
    final AuthorizationMethod selectedAuthorization;

    /**
     * Instantiates a new authorization strategy.
     *
     * @param authorization
     *            the authorization
     */
    AuthorizationStrategy(final u_2 authorization) {
        // The parameter is u_2 while the field is AuthorizationMethod, so u_2 must implement
        // AuthorizationMethod for this to compile.
        selectedAuthorization = authorization;
    }

}
