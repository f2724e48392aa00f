/*
 * Pairs a loans offer response with the account list, keeping both references as given, so they
 * can be returned together as one value.
 */
package app.loans5;

import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.LoansOfferResponse;

import java.util.List;

public final class LoansOfferWithAccounts {
    public final LoansOfferResponse loansOffer;
    public final List<AccountsResponse> accounts;

    public LoansOfferWithAccounts(LoansOfferResponse loansOffer, List<AccountsResponse> accounts) {
        this.loansOffer = loansOffer;
        this.accounts = accounts;
    }
}
