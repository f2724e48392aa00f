package moneypot;

import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesActivity;

/**
 * The money pot and shared expenses screen's subcomponent: the web view's members, the pages'
 * dictionary and the manager that opens them.
 */
public interface MoneyPotSharedExpansesInjector {
    void inject(MoneyPotSharedExpansesActivity activity);
}
