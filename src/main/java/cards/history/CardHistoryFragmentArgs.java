/*
 * Typed navigation arguments for the card history screen: the card and an upcoming flag.
 * fromBundle checks that both keys are present and that the card is not null, and throws a
 * descriptive exception on the first failure. The value also supports equals, hashCode and
 * toString.
 */
package cards.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import e1.e_2;

import fr.lordatix.services.card.CardAllData;

import java.io.Serializable;

import zu.h_2;

public final class CardHistoryFragmentArgs implements e_2 {

    public final CardAllData cardAllData;
    public final boolean upcoming;

    /**
     * The constructor does no null check, so only fromBundle guarantees a non-null cardAllData,
     * and hashCode calls cardAllData.hashCode() directly.
     */
    public CardHistoryFragmentArgs(CardAllData cardAllData, boolean upcoming) {
        this.cardAllData = cardAllData;
        this.upcoming = upcoming;
    }

    public static final CardHistoryFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", CardHistoryFragmentArgs.class, "cardAllData")) {
            throw new IllegalArgumentException("Required argument \"cardAllData\" is missing and does not have an android:defaultValue");
        }
        // Checks the CardAllData class itself, not the stored value, so it fails the same way on
        // every call if that class is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(CardAllData.class) && !Serializable.class.isAssignableFrom(CardAllData.class)) {
            throw new UnsupportedOperationException(CardAllData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key can be present with a null value, so this null check is needed even after the
        // presence check above.
        CardAllData cardAllData = (CardAllData) bundle.get("cardAllData");
        if (cardAllData == null) {
            throw new IllegalArgumentException("Argument \"cardAllData\" is marked as non-null but was passed a null value.");
        }
        // upcoming has no default: a bundle that lacks the key is rejected rather than read as
        // false, since getBoolean would silently return false.
        if (!bundle.containsKey("upcoming")) {
            throw new IllegalArgumentException("Required argument \"upcoming\" is missing and does not have an android:defaultValue");
        }
        return new CardHistoryFragmentArgs(cardAllData, bundle.getBoolean("upcoming"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardHistoryFragmentArgs)) {
            return false;
        }
        CardHistoryFragmentArgs cardHistoryFragmentArgs = (CardHistoryFragmentArgs) other;
        if (h_2.a((Object) this.cardAllData, (Object) cardHistoryFragmentArgs.cardAllData) && this.upcoming == cardHistoryFragmentArgs.upcoming) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.cardAllData.hashCode() * 31;
        int flag = this.upcoming ? 1 : 0;
        // For example, a card hash of 10 gives 310 + 1 = 311 when upcoming is set and 310 when it
        // is not.
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardHistoryFragmentArgs(cardAllData=");
        sb.append(this.cardAllData);
        sb.append(", upcoming=");
        return q_2.m(sb, this.upcoming, ')');
    }
}
