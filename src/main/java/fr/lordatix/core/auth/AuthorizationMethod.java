package fr.lordatix.core.auth;

/**
 * Marker interface for authorization methods.
 */
public interface AuthorizationMethod {
}
