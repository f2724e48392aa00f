package app.loans5;

/**
 * Result of registering a classic loan offer; the summary screen then shows the confirmation.
 */
public final class ClassicOfferResult {
}
