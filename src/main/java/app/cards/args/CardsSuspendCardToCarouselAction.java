/*
 * Names a navigation move by a fixed action resource id and carries one boolean,
 * isStartedFromCardActivationBanner. getArguments stores it in a newly created Bundle under the
 * same key string.
 */
package app.cards.args;

import android.os.Bundle;

import androidx.activity.q_2;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

public final class CardsSuspendCardToCarouselAction implements NavDirections {
    public final boolean isStartedFromCardActivationBanner;
    public final int actionId = R.id.cards_suspend_card_to_carousel_action;

    public CardsSuspendCardToCarouselAction() {
        // Without an argument the flag is false, and getArguments still writes that false value
        // into the Bundle.
        this(false);
    }

    public CardsSuspendCardToCarouselAction(boolean z) {
        this.isStartedFromCardActivationBanner = z;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStartedFromCardActivationBanner", this.isStartedFromCardActivationBanner);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsSuspendCardToCarouselAction)) {
            return false;
        }
        // Two instances are equal when their flags match. The action id is the same for every
        // instance, so it is not compared.
        return this.isStartedFromCardActivationBanner == ((CardsSuspendCardToCarouselAction) obj).isStartedFromCardActivationBanner;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isStartedFromCardActivationBanner;
        // Yields 1 for a true flag and 0 for a false one.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CardsSuspendCardToCarouselAction(isStartedFromCardActivationBanner="), this.isStartedFromCardActivationBanner, ')');
    }
}
