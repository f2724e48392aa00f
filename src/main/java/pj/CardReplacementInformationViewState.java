/*
 * State of the card replacement information screen: an address text and a progress flag. The
 * default is an empty address with inProgress true. copyFilter keeps the address and clears the
 * flag. isActive reports the flag.
 */
package pj;

import androidx.activity.f_2;

import app.ui.FilterChain;

import zu.h_2;

public final class CardReplacementInformationViewState implements FilterChain {
    public final String userAddressInfo;
    public final boolean inProgress;

    public CardReplacementInformationViewState() {
        this(0);
    }

    public CardReplacementInformationViewState(int i) {
        // The int argument is not read, so every value gives the loading state with an empty
        // address.
        this("", true);
    }

    /**
     * Arguments are text first and then flag, the reverse of the field order.
     */
    public CardReplacementInformationViewState(String userAddressInfo, boolean inProgress) {
        h_2.f(userAddressInfo, "userAddressInfo");
        this.inProgress = inProgress;
        this.userAddressInfo = userAddressInfo;
    }

    @Override
    public final FilterChain copyFilter() {
        // Built directly rather than through a copy$default, since only two fields exist.
        return new CardReplacementInformationViewState(this.userAddressInfo, false);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReplacementInformationViewState)) {
            return false;
        }
        CardReplacementInformationViewState cardReplacementInformationViewState = (CardReplacementInformationViewState) other;
        return this.inProgress == cardReplacementInformationViewState.inProgress && h_2.a(this.userAddressInfo, cardReplacementInformationViewState.userAddressInfo);
    }

    @Override
    public final int hashCode() {
        int hash = (this.inProgress ? 1 : 0) * 31;
        // A flag of true adds 31 before the address hash.
        return this.userAddressInfo.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardReplacementInformationViewState(inProgress=").append(this.inProgress)
                .append(", userAddressInfo="), this.userAddressInfo, ')');
    }
}
