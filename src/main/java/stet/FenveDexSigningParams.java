/*
 * Immutable set of six strings for a payment: a server challenge, debtor IBAN, creditor IBAN,
 * amount, currency and debtor account. toStringList flattens the two IBANs and a combined amount
 * string into a list, and the server challenge is kept alongside but left out of that list.
 * Equality, hashing and the string form cover all six fields.
 */
package stet;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.biometric.u_2;

import java.util.List;

public final class FenveDexSigningParams {
    public final String amount;
    public final String creditorIban;
    public final String currency;
    public final String debtorAccount;
    public final String debtorIban;
    public final String serverChallenge;

    /**
     * Five arguments go through h_2.f, while serverChallenge is assigned without that call.
     */
    public FenveDexSigningParams(String serverChallenge, String debtorIban, String creditorIban, String amount, String currency, String debtorAccount) {
        zu.h_2.f(debtorIban, "debtorIban");
        zu.h_2.f(creditorIban, "creditorIban");
        zu.h_2.f(amount, "amount");
        zu.h_2.f(currency, "currency");
        zu.h_2.f(debtorAccount, "debtorAccount");
        this.serverChallenge = serverChallenge;
        this.debtorIban = debtorIban;
        this.creditorIban = creditorIban;
        this.amount = amount;
        this.currency = currency;
        this.debtorAccount = debtorAccount;
    }

    public final List<String> toStringList() {
        // The third entry joins amount, currency and debtor account: amount "12.50", currency
        // "EUR" and account "ACC1" give "12.50 EUR#ACC1". Argument order and the space and '#'
        // separators fix the exact strings produced.
        return u_2.N(this.debtorIban, this.creditorIban, this.amount + " " + this.currency + '#' + this.debtorAccount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveDexSigningParams)) {
            return false;
        }
        FenveDexSigningParams fenveDexSigningParams = (FenveDexSigningParams) obj;
        // equals covers all six fields including serverChallenge, which toStringList leaves out,
        // so two instances with the same list can still be unequal.
        return zu.h_2.a(this.serverChallenge, fenveDexSigningParams.serverChallenge) && zu.h_2.a(this.debtorIban, fenveDexSigningParams.debtorIban) && zu.h_2.a(this.creditorIban, fenveDexSigningParams.creditorIban) && zu.h_2.a(this.amount, fenveDexSigningParams.amount) && zu.h_2.a(this.currency, fenveDexSigningParams.currency) && zu.h_2.a(this.debtorAccount, fenveDexSigningParams.debtorAccount);
    }

    @Override
    public final int hashCode() {
        return this.debtorAccount.hashCode() + q_2.d(this.currency, q_2.d(this.amount, q_2.d(this.creditorIban, q_2.d(this.debtorIban, this.serverChallenge.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FenveDexSigningParams(serverChallenge=");
        sb.append(this.serverChallenge);
        sb.append(", debtorIban=");
        sb.append(this.debtorIban);
        sb.append(", creditorIban=");
        sb.append(this.creditorIban);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", debtorAccount=");
        return f_2.h(sb, this.debtorAccount, ')');
    }
}
