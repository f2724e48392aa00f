package app.loans5;

/**
 * Bus event: the special loan offer was registered with the bank.
 */
public final class SpecialOfferRegistered {
}
