/*
 * Immutable item describing one top-up card token: its title, the token data and whether it is
 * active. Items of this type fill the tokens list of TopUpViewState, where they take part in that
 * state's equality and hash.
 */
package topup;

import topup.data.TokenManagementData;

import zu.h_2;

public final class TopupTokenItemModel {
    public final String cardTitle;
    public final TokenManagementData tokenData;
    public final boolean tokenActive;

    public TopupTokenItemModel(String cardTitle, TokenManagementData tokenData, boolean tokenActive) {
        this.cardTitle = cardTitle;
        this.tokenData = tokenData;
        this.tokenActive = tokenActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopupTokenItemModel)) return false;
        TopupTokenItemModel that = (TopupTokenItemModel) other;
        if (!h_2.a(this.cardTitle, that.cardTitle)) return false;
        if (!h_2.a(this.tokenData, that.tokenData)) return false;
        return this.tokenActive == that.tokenActive;
    }

    @Override
    public final int hashCode() {
        // For example, the result is (hash(cardTitle) * 31 + hash(tokenData)) * 31, plus 1 when
        // active. Both references must be non-null.
        int i = this.cardTitle.hashCode() * 31;
        TokenManagementData tokenManagementData = this.tokenData;
        return (tokenManagementData.hashCode() + i) * 31 + (this.tokenActive ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The flag is printed as isTokenActive, although the field is named tokenActive.
        return "TopupTokenItemModel(cardTitle=" + this.cardTitle + ", tokenData=" + this.tokenData + ", isTokenActive=" + this.tokenActive + ')';
    }
}
