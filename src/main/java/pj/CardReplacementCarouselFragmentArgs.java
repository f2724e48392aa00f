/*
 * Arguments of the card replacement carousel screen: three strings read from an Android Bundle.
 * fromBundle checks the keys one by one, in the order uniqueId, cardNumber, cardType. It throws
 * IllegalArgumentException at the first key that is absent or holds null. Equality and hashing
 * cover all three strings.
 */
package pj;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class CardReplacementCarouselFragmentArgs implements e_2 {

    public final String uniqueId;

    public final String cardNumber;

    public final String cardType;

    /**
     * Direct construction does none of the checks fromBundle makes.
     */
    public CardReplacementCarouselFragmentArgs(String uniqueId, String cardNumber, String cardType) {
        this.uniqueId = uniqueId;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
    }

    /**
     * A bundle missing both cardNumber and cardType reports only cardNumber, because checks stop
     * at the first failure.
     */
    public static final CardReplacementCarouselFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", CardReplacementCarouselFragmentArgs.class, "uniqueId")) {
            throw new IllegalArgumentException("Required argument \"uniqueId\" is missing and does not have an android:defaultValue");
        }
        String uniqueId = bundle.getString("uniqueId");
        if (uniqueId == null) {
            throw new IllegalArgumentException("Argument \"uniqueId\" is marked as non-null but was passed a null value.");
        }
        // Bundle.getString returns null both for an absent key and for a stored null. containsKey
        // is checked first so the two cases get different messages.
        if (!bundle.containsKey("cardNumber")) {
            throw new IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue");
        }
        String cardNumber = bundle.getString("cardNumber");
        if (cardNumber == null) {
            throw new IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("cardType")) {
            throw new IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue");
        }
        String cardType = bundle.getString("cardType");
        if (cardType == null) {
            throw new IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.");
        }
        // Reached only with all three values non-null.
        return new CardReplacementCarouselFragmentArgs(uniqueId, cardNumber, cardType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardReplacementCarouselFragmentArgs)) {
            return false;
        }
        CardReplacementCarouselFragmentArgs cardReplacementCarouselFragmentArgs = (CardReplacementCarouselFragmentArgs) other;
        return h_2.a(this.uniqueId, cardReplacementCarouselFragmentArgs.uniqueId) && h_2.a(this.cardNumber, cardReplacementCarouselFragmentArgs.cardNumber) && h_2.a(this.cardType, cardReplacementCarouselFragmentArgs.cardType);
    }

    @Override
    public final int hashCode() {
        // uniqueId starts the hash at uniqueId.hashCode() × 31, and cardType is added last without
        // multiplying.
        int hash = this.uniqueId.hashCode() * 31;
        hash = q_2.d(this.cardNumber, hash, 31);
        return this.cardType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardReplacementCarouselFragmentArgs(uniqueId=").append(this.uniqueId)
                .append(", cardNumber=").append(this.cardNumber).append(", cardType="), this.cardType, ')');
    }
}
