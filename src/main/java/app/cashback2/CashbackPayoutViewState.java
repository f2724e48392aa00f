/*
 * Holds the state of the payout form: a loading flag, the chosen payout account, its index and the
 * entered amount text. copy$default rebuilds a state from a bit mask of fields to keep. copyFilter
 * uses it to clear only the progress flag. isActive reports inProgress, and equality covers all
 * four fields.
 */
package app.cashback2;

import androidx.activity.f_2;
import androidx.activity.result.d_2;

import app.ui.FilterChain;

import zu.h_2;

public final class CashbackPayoutViewState implements FilterChain {
    public final boolean inProgress;
    public final CashbackPayoutAccount account;
    public final int selectedAccountIndex;
    public final String amount;

    public CashbackPayoutViewState() {
        this(0);
    }

    public CashbackPayoutViewState(boolean inProgress, CashbackPayoutAccount account, int selectedAccountIndex, String amount) {
        h_2.f(account, "account");
        h_2.f(amount, "amount");
        this.inProgress = inProgress;
        this.account = account;
        this.selectedAccountIndex = selectedAccountIndex;
        this.amount = amount;
    }

    /**
     * The initial state starts in progress, with an empty account, index -1 and an empty amount.
     * The int argument is unused.
     */
    public CashbackPayoutViewState(int i) {
        this(true, new CashbackPayoutAccount(0), -1, "");
    }

    // Bits 1, 2, 4 and 8 keep inProgress, account, selectedAccountIndex and amount;
    // an unset inProgress becomes false and an unset selectedAccountIndex becomes 0.
    public static CashbackPayoutViewState copy$default(CashbackPayoutViewState cashbackPayoutViewState, CashbackPayoutAccount account, String amount, int mask) {
        // Unset fields fall back to index 0 rather than -1 and to inProgress false rather than
        // true, so these defaults differ from the initial state.
        int selectedAccountIndex = 0;
        boolean inProgress = (mask & 1) != 0 ? cashbackPayoutViewState.inProgress : false;
        if ((mask & 2) != 0) {
            account = cashbackPayoutViewState.account;
        }
        if ((mask & 4) != 0) {
            selectedAccountIndex = cashbackPayoutViewState.selectedAccountIndex;
        }
        if ((mask & 8) != 0) {
            amount = cashbackPayoutViewState.amount;
        }
        h_2.f(account, "account");
        h_2.f(amount, "amount");
        return new CashbackPayoutViewState(inProgress, account, selectedAccountIndex, amount);
    }

    @Override
    public final FilterChain copyFilter() {
        // 14 is 2 + 4 + 8, which keeps account, index and amount while bit 1 stays clear. For
        // example, (true, acc, 2, "50") copies to (false, acc, 2, "50"), and the initial state
        // keeps its index of -1.
        return copy$default(this, null, null, 14);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackPayoutViewState)) {
            return false;
        }
        CashbackPayoutViewState cashbackPayoutViewState = (CashbackPayoutViewState) obj;
        if (this.inProgress != cashbackPayoutViewState.inProgress) {
            return false;
        }
        if (!h_2.a(this.account, cashbackPayoutViewState.account)) {
            return false;
        }
        if (this.selectedAccountIndex != cashbackPayoutViewState.selectedAccountIndex) {
            return false;
        }
        return h_2.a(this.amount, cashbackPayoutViewState.amount);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final int hashCode() {
        int i = this.inProgress ? 1 : 0;
        // The account hash plus 31 times the progress bit (0 or 1) is multiplied by 31 and passed
        // to d_2.a together with the index. The amount hash is then added to that result.
        return this.amount.hashCode() + d_2.a(this.selectedAccountIndex, (this.account.hashCode() + (i * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CashbackPayoutViewState(inProgress=");
        builder.append(this.inProgress);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", selectedAccountIndex=");
        builder.append(this.selectedAccountIndex);
        builder.append(", amount=");
        return f_2.h(builder, this.amount, ')');
    }
}
