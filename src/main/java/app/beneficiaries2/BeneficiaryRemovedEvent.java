package app.beneficiaries2;

/**
 * Result of removing a contact from the address book after its signature.
 */
public final class BeneficiaryRemovedEvent {
}
