/*
 * A Guava Function that maps an account response to its account number.
 */
package app.transfer;

import com.google.common.base.Function;

import fr.lordatix.network.model.response.AccountInfoResponse;

/**
 * An account's number.
 */
public final class AccountIdFunction implements Function<AccountInfoResponse, String> {
    @Override
    public String apply(AccountInfoResponse account) {
        // A null account throws here; a null number is returned as it is.
        return account.getAccountNo();
    }
}
