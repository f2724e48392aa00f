/*
 * Carries one navigation argument, a card id string, into a screen. fromBundle reads it from a
 * Bundle under the key "uniqueCardId", and equality, hash and text form all depend on that id
 * alone.
 */
package app.cards.args;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CardActivationFragmentArgs implements NavArgs {
    public final String uniqueCardId;

    public CardActivationFragmentArgs(String str) {
        this.uniqueCardId = str;
    }

    public static final CardActivationFragmentArgs fromBundle(Bundle bundle) {
        // Throws IllegalArgumentException when q_2.s returns false for the key, before any read of
        // the value is tried.
        if (!q_2.s(bundle, "bundle", CardActivationFragmentArgs.class, "uniqueCardId")) {
            throw new IllegalArgumentException("Required argument \"uniqueCardId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("uniqueCardId");
        // A key that is present but holds null is refused too, so an instance returned by
        // fromBundle always has a non-null id.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"uniqueCardId\" is marked as non-null but was passed a null value.");
        }
        return new CardActivationFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardActivationFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.uniqueCardId, ((CardActivationFragmentArgs) obj).uniqueCardId);
    }

    @Override
    public final int hashCode() {
        return this.uniqueCardId.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("CardActivationFragmentArgs(uniqueCardId="), this.uniqueCardId, ')');
    }
}
