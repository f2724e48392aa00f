package app.transfer;

import com.google.common.base.Predicate;

import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.transfer.TransferForm;

/**
 * Matches an account by its number: kind 0 against a given account number, any other kind against
 * the form's sender account.
 */
public final class AccountMatchPredicate implements Predicate<AccountInfoResponse> {
    public final Object target;
    public final int kind;

    public AccountMatchPredicate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean apply(AccountInfoResponse account) {
        String accountNo = kind == 0 ? (String) target : ((TransferForm) target).getSenderAccountNo();
        return account != null && account.getAccountNo() != null && account.getAccountNo().equals(accountNo);
    }
}
