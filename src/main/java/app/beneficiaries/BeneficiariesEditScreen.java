package app.beneficiaries;

/**
 * The beneficiary edit screen, as its view model holds it.
 */
public interface BeneficiariesEditScreen {
}
