/*
 * Describes one navigation move identified by a fixed action resource id. It carries a single
 * boolean flag, which getArguments writes into a new Bundle under
 * "isStartedFromCardActivationBanner".
 */
package app.cards.args;

import android.os.Bundle;

import androidx.activity.q_2;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

public final class CardsActivationSuccessToCarouselAction implements NavDirections {
    public final boolean isStartedFromCardActivationBanner;
    public final int actionId = R.id.cards_activation_success_to_carousel_action;

    public CardsActivationSuccessToCarouselAction() {
        // The no-argument form sets the flag to false.
        this(false);
    }

    public CardsActivationSuccessToCarouselAction(boolean z) {
        this.isStartedFromCardActivationBanner = z;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change the returned one without
        // affecting this object or later calls.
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
        if (!(obj instanceof CardsActivationSuccessToCarouselAction)) {
            return false;
        }
        return this.isStartedFromCardActivationBanner == ((CardsActivationSuccessToCarouselAction) obj).isStartedFromCardActivationBanner;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isStartedFromCardActivationBanner;
        // Gives 1 for true and 0 for false, which agrees with equals because equals compares only
        // the flag.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CardsActivationSuccessToCarouselAction(isStartedFromCardActivationBanner="), this.isStartedFromCardActivationBanner, ')');
    }
}
