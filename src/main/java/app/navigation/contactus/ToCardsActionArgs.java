/*
 * Navigation directions for R.id.to_cards_action carrying one flag,
 * isStartedFromCardActivationBanner, in the bundle; the no-argument constructor leaves it false.
 * Equality and hash depend on that flag alone.
 */
package app.navigation.contactus;

import android.os.Bundle;

import fr.lordatix.R;
import androidx.navigation.NavDirections;

public final class ToCardsActionArgs implements NavDirections {
    public final int actionId;
    public final boolean isStartedFromCardActivationBanner;

    public ToCardsActionArgs() {
        this(false);
    }

    public ToCardsActionArgs(boolean isStartedFromCardActivationBanner) {
        this.isStartedFromCardActivationBanner = isStartedFromCardActivationBanner;
        // Fixed for every instance, so leaving it out of equals and hashCode loses nothing.
        this.actionId = R.id.to_cards_action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToCardsActionArgs) && this.isStartedFromCardActivationBanner == ((ToCardsActionArgs) obj).isStartedFromCardActivationBanner;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle always holds this key, false by default.
        bundle.putBoolean("isStartedFromCardActivationBanner", this.isStartedFromCardActivationBanner);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // 1 when started from the banner, 0 otherwise, matching the flag-only equals.
        return this.isStartedFromCardActivationBanner ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToCardsAction(isStartedFromCardActivationBanner=");
        sb.append(this.isStartedFromCardActivationBanner);
        sb.append(')');
        return sb.toString();
    }
}
