/*
 * Plain carrier that pairs an early-repayment model with a list of account responses so both
 * travel as one value; the list reference is stored as given.
 */
package app.loans5;

import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.model.EarlyRepaymentModel;

import java.util.List;

public final class EarlyRepaymentWithAccounts {
    public final EarlyRepaymentModel earlyRepaymentModel;
    public final List<AccountsResponse> accounts;

    public EarlyRepaymentWithAccounts(EarlyRepaymentModel earlyRepaymentModel, List<AccountsResponse> accounts) {
        this.earlyRepaymentModel = earlyRepaymentModel;
        this.accounts = accounts;
    }
}
