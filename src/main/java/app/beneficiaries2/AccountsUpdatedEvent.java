package app.beneficiaries2;

/**
 * Result of committing a recipient's transfer template after its signature.
 */
public final class AccountsUpdatedEvent {
}
