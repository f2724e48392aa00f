/*
 * Carries one boolean to the carousel, defaulting to false. c() stores it under the key
 * isStartedFromCardActivationBanner, and d() returns the action id fixed in the constructor.
 * Equality and hashing use only the flag.
 */
package pj;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.l_2;

import fr.lordatix.R;

public final class CardsReplacementSuccessToCarouselAction implements l_2 {

    public final boolean isStartedFromCardActivationBanner;

    /**
     * Assigned from the same resource id in every constructor call, so it never distinguishes
     * instances.
     */
    public final int actionId;

    public CardsReplacementSuccessToCarouselAction() {
        this(false);
    }

    public CardsReplacementSuccessToCarouselAction(boolean isStartedFromCardActivationBanner) {
        this.isStartedFromCardActivationBanner = isStartedFromCardActivationBanner;
        // Set here rather than passed in, so callers cannot choose another destination.
        this.actionId = R.id.cards_replacement_success_to_carousel_action;
    }

    @Override
    public final Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStartedFromCardActivationBanner", this.isStartedFromCardActivationBanner);
        return bundle;
    }

    @Override
    public final int d() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardsReplacementSuccessToCarouselAction)) {
            return false;
        }
        CardsReplacementSuccessToCarouselAction cardsReplacementSuccessToCarouselAction = (CardsReplacementSuccessToCarouselAction) other;
        // actionId is the same in every instance, so comparing the flag is enough.
        return this.isStartedFromCardActivationBanner == cardsReplacementSuccessToCarouselAction.isStartedFromCardActivationBanner;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false.
        return this.isStartedFromCardActivationBanner ? 1 : 0;
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("CardsReplacementSuccessToCarouselAction(isStartedFromCardActivationBanner="), this.isStartedFromCardActivationBanner,
                ')');
    }
}
