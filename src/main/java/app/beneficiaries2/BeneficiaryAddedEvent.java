package app.beneficiaries2;

/**
 * Result of committing the address book after its signature.
 */
public final class BeneficiaryAddedEvent {
}
