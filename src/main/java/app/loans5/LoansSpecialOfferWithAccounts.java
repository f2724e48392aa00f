/*
 * Result of LoansLoadCommand kind 0: the special-offer model together with the account list
 * fetched right after it, both stored as given.
 */
package app.loans5;

import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.model.LoansSpecialOfferModel;

import java.util.List;

public final class LoansSpecialOfferWithAccounts {

    public final LoansSpecialOfferModel model;

    public final List<AccountsResponse> accounts;

    public LoansSpecialOfferWithAccounts(LoansSpecialOfferModel model, List<AccountsResponse> accounts) {

        this.model = model;
        this.accounts = accounts;
    }
}
