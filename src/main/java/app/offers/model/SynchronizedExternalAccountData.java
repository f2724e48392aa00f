/*
 * Immutable value holding one synchronized external account: its id, balance, currency, display
 * name, number, type and a visibility flag. Equality, hashing and the string form cover all seven
 * fields.
 */
package app.offers.model;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.domain.model.offers.AccountType;
import fr.lordatix.domain.model.offers.Currency;

import java.math.BigDecimal;

import zu.h_2;

public final class SynchronizedExternalAccountData {

    public final String accountId;
    public final BigDecimal balance;
    public final Currency currency;
    public final String name;
    public final String number;
    public final AccountType type;
    public final boolean isVisible;

    /**
     * Every field except isVisible is checked against null by name before any assignment, so a
     * rejected call stores nothing.
     */
    public SynchronizedExternalAccountData(String accountId, BigDecimal balance, Currency currency, String name, String number, AccountType type, boolean isVisible) {
        h_2.f(accountId, "accountId");
        h_2.f(balance, "balance");
        h_2.f(currency, "currency");
        h_2.f(name, "name");
        h_2.f(number, "number");
        h_2.f(type, "type");
        this.accountId = accountId;
        this.balance = balance;
        this.currency = currency;
        this.name = name;
        this.number = number;
        this.type = type;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise, all seven fields must match, and currency
        // and type are compared by reference with != rather than through equals.
        if (this != other) {
            if (!(other instanceof SynchronizedExternalAccountData)) {
                return false;
            }
            SynchronizedExternalAccountData otherAccount = (SynchronizedExternalAccountData) other;
            if (!h_2.a((Object) this.accountId, (Object) otherAccount.accountId) || !h_2.a((Object) this.balance, (Object) otherAccount.balance) || this.currency != otherAccount.currency || !h_2.a((Object) this.name, (Object) otherAccount.name) || !h_2.a((Object) this.number, (Object) otherAccount.number) || this.type != otherAccount.type || this.isVisible != otherAccount.isVisible) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so two accounts that differ
        // only by swapping name and number usually hash differently.
        int hash = this.accountId.hashCode() * 31;
        int balanceHash = f_2.d(this.balance, hash, 31);
        int currencyHash = (this.currency.hashCode() + balanceHash) * 31;
        int nameHash = q_2.d(this.name, currencyHash, 31);
        int numberHash = q_2.d(this.number, nameHash, 31);
        int typeHash = (this.type.hashCode() + numberHash) * 31;
        int visible = this.isVisible ? 1 : 0;
        // isVisible adds 1 or 0 with no final multiply. For example, a running value of 310 gives
        // 311 when visible and 310 when hidden.
        return typeHash + (visible != 0 ? 1 : visible);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SynchronizedExternalAccountData(accountId=");
        sb.append(this.accountId);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isVisible=");
        // The output has the form SynchronizedExternalAccountData(accountId=…, …, isVisible=true),
        // with the closing parenthesis added here.
        return q_2.m(sb, this.isVisible, ')');
    }
}
