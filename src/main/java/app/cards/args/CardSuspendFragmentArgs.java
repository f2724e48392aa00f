/*
 * Wraps a CardContext as the single navigation argument of a screen. fromBundle rebuilds it from
 * the Bundle key "cardContext", and equals, hashCode and toString use only that context.
 */
package app.cards.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.q_2;

import fr.lordatix.services.cards.CardContext;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CardSuspendFragmentArgs implements NavArgs {
    public final CardContext cardContext;

    public CardSuspendFragmentArgs(CardContext cardContext2) {
        this.cardContext = cardContext2;
    }

    public static final CardSuspendFragmentArgs fromBundle(Bundle bundle) {
        // Three checks run in turn before an instance exists. First, q_2.s must accept the key.
        // Second, CardContext must be Parcelable or Serializable, otherwise
        // UnsupportedOperationException is thrown. Third, the stored value must be non-null,
        // otherwise IllegalArgumentException is thrown, as for a failed key check.
        if (!q_2.s(bundle, "bundle", CardSuspendFragmentArgs.class, "cardContext")) {
            throw new IllegalArgumentException("Required argument \"cardContext\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CardContext.class) && !Serializable.class.isAssignableFrom(CardContext.class)) {
            throw new UnsupportedOperationException(CardContext.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The cast is not checked against the stored value first, so a different object under
            // this key throws ClassCastException.
            CardContext cardContext2 = (CardContext) bundle.get("cardContext");
            if (cardContext2 != null) {
                return new CardSuspendFragmentArgs(cardContext2);
            }
            throw new IllegalArgumentException("Argument \"cardContext\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSuspendFragmentArgs)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and defers to CardContext.equals, so two args are equal
        // exactly when their contexts are.
        return Intrinsics.areEqual(this.cardContext, ((CardSuspendFragmentArgs) obj).cardContext);
    }

    @Override
    public final int hashCode() {
        return this.cardContext.hashCode();
    }

    @Override
    public final String toString() {
        return "CardSuspendFragmentArgs(cardContext=" + this.cardContext + ")";
    }
}
