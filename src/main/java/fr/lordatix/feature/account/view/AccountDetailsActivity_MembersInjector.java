package fr.lordatix.feature.account.view;

import accountdetails.AccountDetailsPresenter;

/**
 * Sets the account details screen's fields from its component, as Dagger's generated injector
 * does, in the screen's package.
 */
public final class AccountDetailsActivity_MembersInjector {
    private AccountDetailsActivity_MembersInjector() {
    }

    public static void injectDetailsPresenter(AccountDetailsActivity instance, AccountDetailsPresenter detailsPresenter) {
        instance.detailsPresenter = detailsPresenter;
    }
}
