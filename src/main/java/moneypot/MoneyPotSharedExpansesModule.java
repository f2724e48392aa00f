package moneypot;

/**
 * The money pot and shared expenses screen's module; the screen's members come from its
 * injector.
 */
public final class MoneyPotSharedExpansesModule {
}
