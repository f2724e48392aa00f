package accountdi;

import fr.lordatix.feature.account.view.AccountDetailsActivity;

/**
 * Holds the account details screen that its component is made for.
 */
public final class AccountModule {
    public final AccountDetailsActivity activity;

    public AccountModule(AccountDetailsActivity activity) {
        this.activity = activity;
    }
}
