package app.results;

/**
 * What a command gives back, instead of throwing, when the server refused it with ErrorCodeAuth.
 */
public final class AuthErrorResult {
}
