package fr.lordatix.domain.usecases.pairing;

/**
 * Login operation exception.
 *
 */
public final class LoginException extends Exception {
}
