/*
 * Arguments of the card replacement information screen, read from a Bundle. uniqueId and
 * cardNumber are required and non-null, checked in that order. cardVisualId is optional and may
 * end up null. The carousel-to-information actions write these same three keys in their c()
 * bundles.
 */
package pj;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class CardReplacementInformationFragmentArgs implements e_2 {

    public final String uniqueId;

    public final String cardNumber;

    public final String cardVisualId;

    /**
     * Direct construction does none of the checks fromBundle makes.
     */
    public CardReplacementInformationFragmentArgs(String uniqueId, String cardNumber, String cardVisualId) {
        this.uniqueId = uniqueId;
        this.cardNumber = cardNumber;
        this.cardVisualId = cardVisualId;
    }

    public static final CardReplacementInformationFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", CardReplacementInformationFragmentArgs.class, "uniqueId")) {
            throw new IllegalArgumentException("Required argument \"uniqueId\" is missing and does not have an android:defaultValue");
        }
        String uniqueId = bundle.getString("uniqueId");
        if (uniqueId == null) {
            throw new IllegalArgumentException("Argument \"uniqueId\" is marked as non-null but was passed a null value.");
        }
        // Bundle.getString cannot tell absence from a stored null, so presence is tested first to
        // choose the message.
        if (!bundle.containsKey("cardNumber")) {
            throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
        }
        String cardNumber = bundle.getString("cardNumber");
        if (cardNumber == null) {
            throw new IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.");
        }
        // An absent key and a stored null both give null here, and neither throws.
        String cardVisualId = bundle.containsKey("cardVisualId") ? bundle.getString("cardVisualId") : null;
        return new CardReplacementInformationFragmentArgs(uniqueId, cardNumber, cardVisualId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReplacementInformationFragmentArgs)) {
            return false;
        }
        CardReplacementInformationFragmentArgs cardReplacementInformationFragmentArgs = (CardReplacementInformationFragmentArgs) other;
        return h_2.a(this.uniqueId, cardReplacementInformationFragmentArgs.uniqueId) && h_2.a(this.cardNumber, cardReplacementInformationFragmentArgs.cardNumber) && h_2.a(this.cardVisualId, cardReplacementInformationFragmentArgs.cardVisualId);
    }

    @Override
    public final int hashCode() {
        int hash = this.uniqueId.hashCode() * 31;
        hash = q_2.d(this.cardNumber, hash, 31);
        // A null cardVisualId adds 0, and no trailing multiply follows.
        return hash + (this.cardVisualId == null ? 0 : this.cardVisualId.hashCode());
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardReplacementInformationFragmentArgs(uniqueId=").append(this.uniqueId)
                .append(", cardNumber=").append(this.cardNumber).append(", cardVisualId="), this.cardVisualId, ')');
    }
}
