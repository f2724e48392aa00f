package app.beneficiary.view;

/**
 * Asks the beneficiary edit screen to run its pending action again.
 */
public final class BeneficiaryViewEvent {
}
