/*
 * An immutable row model for one card token in a management list. It holds a display name, number,
 * expiry, token data and an active flag, with equals, hashCode and toString built field by field.
 * Instances are only built through the constructor and never change afterwards, so they behave as
 * plain values in lists and comparisons.
 */
package meldefen;

import topup.data.TokenManagementData;

import zu.h_2;

public final class TokenManagementItemModel {
    public final String cardName;
    public final String cardNumber;
    public final String expirationDate;
    public final TokenManagementData tokenData;
    public final boolean tokenActive;

    /**
     * Only cardName and expirationDate pass through h_2.f. cardNumber and tokenData are stored
     * without that call, and hashCode dereferences cardName and expirationDate directly.
     */
    public TokenManagementItemModel(String cardName, String cardNumber, String expirationDate, TokenManagementData tokenData, boolean tokenActive) {
        h_2.f(cardName, "cardName");
        h_2.f(expirationDate, "expirationDate");
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.tokenData = tokenData;
        this.tokenActive = tokenActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TokenManagementItemModel)) {
                return false;
            } else {
                TokenManagementItemModel that = (TokenManagementItemModel)other;
                if (!h_2.a(this.cardName, that.cardName)) {
                    return false;
                } else if (!h_2.a(this.cardNumber, that.cardNumber)) {
                    return false;
                } else if (!h_2.a(this.expirationDate, that.expirationDate)) {
                    return false;
                } else if (!h_2.a(this.tokenData, that.tokenData)) {
                    return false;
                } else {
                    // Every field takes part, so two rows that differ only in tokenActive are
                    // unequal.
                    return this.tokenActive == that.tokenActive;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // cardNumber and tokenData may be null and then contribute 0, matching equals, which
        // accepts null for both.
        int cardNameHash = this.cardName.hashCode();
        int cardNumberHash = this.cardNumber == null ? 0 : this.cardNumber.hashCode();
        int expirationDateHash = this.expirationDate.hashCode();
        // Fields are folded in declaration order, multiplying by 31 before each joins, and
        // tokenActive adds 1 last. So two rows that differ only in that flag hash exactly one
        // apart.
        return 31 * (31 * (31 * (31 * cardNameHash + cardNumberHash) + expirationDateHash) + (this.tokenData == null ? 0 : this.tokenData.hashCode())) + (this.tokenActive ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The label printed for tokenActive is isTokenActive, not the field name.
        return "TokenManagementItemModel(cardName=" + this.cardName + ", cardNumber=" + this.cardNumber + ", expirationDate=" + this.expirationDate + ", tokenData=" + this.tokenData + ", isTokenActive=" + this.tokenActive + ')';
    }
}
