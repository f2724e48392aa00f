/*
 * Immutable row model for one card history transaction. It holds the shortened description, the
 * category name and type, the amount, the transaction id, and flags for the last row and for
 * transactions not yet settled. equals and hashCode cover all seven fields.
 */
package cards.history;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.services.fenrera.CategoryType;

import java.math.BigDecimal;

import zu.h_2;

public final class CardHistoryItem {

    public final BigDecimal amount;
    public final CategoryType categoryType;
    public final String categoryName;
    public final boolean isLast;
    public final boolean isUpcoming;
    public final String name;
    public final long transactionId;

    /**
     * Only name is checked against null. categoryName, amount and categoryType may be stored as
     * null, but hashCode then fails on a null categoryType because it calls
     * categoryType.hashCode() directly.
     */
    public CardHistoryItem(String name, String categoryName, BigDecimal amount, CategoryType categoryType, boolean isLast, long transactionId, boolean isUpcoming) {
        h_2.f(name, "name");
        this.name = name;
        this.categoryName = categoryName;
        this.amount = amount;
        this.categoryType = categoryType;
        this.isLast = isLast;
        this.transactionId = transactionId;
        this.isUpcoming = isUpcoming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardHistoryItem)) {
            return false;
        }
        CardHistoryItem cardHistoryItem = (CardHistoryItem) other;
        // categoryType is compared by reference, and transactionId is compared as a primitive
        // long. The other references go through a null-aware comparison.
        if (!h_2.a((Object) this.name, (Object) cardHistoryItem.name) || !h_2.a((Object) this.categoryName, (Object) cardHistoryItem.categoryName) || !h_2.a((Object) this.amount, (Object) cardHistoryItem.amount) || this.categoryType != cardHistoryItem.categoryType || this.isLast != cardHistoryItem.isLast || this.transactionId != cardHistoryItem.transactionId || this.isUpcoming != cardHistoryItem.isUpcoming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        int categoryNameHash = q_2.d(this.categoryName, hash, 31);
        int amountHash = f_2.d(this.amount, categoryNameHash, 31);
        // Each field is folded in with multiplier 31 in constructor order. The booleans add 1 or
        // 0, and the long id goes through Long.hashCode, which mixes its high and low 32 bits.
        int typeHash = (this.categoryType.hashCode() + amountHash) * 31;
        int last = this.isLast ? 1 : 0;
        int lastHash = (typeHash + (last != 0 ? 1 : last)) * 31;
        int idHash = (Long.hashCode(this.transactionId) + lastHash) * 31;
        int upcoming = this.isUpcoming ? 1 : 0;
        // isUpcoming is added last with no trailing multiply, so two items that differ only in
        // this flag hash exactly 1 apart.
        return idHash + (upcoming == 0 ? upcoming : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output follows the form CardHistoryItem(name=…, …, isUpcoming=false).
        sb.append("CardHistoryItem(name=");
        sb.append(this.name);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", categoryType=");
        sb.append(this.categoryType);
        sb.append(", isLast=");
        sb.append(this.isLast);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", isUpcoming=");
        return q_2.m(sb, this.isUpcoming, ')');
    }
}
