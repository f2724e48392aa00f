package app.beneficiaries2;

/**
 * Result of updating the address book after its signature.
 */
public final class BeneficiaryUpdatedEvent {
}
