package app.beneficiaries2;

/**
 * Result of updating a recipient's transfer template after its signature.
 */
public final class TransfersRefreshEvent {
}
