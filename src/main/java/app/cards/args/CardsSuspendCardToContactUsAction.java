/*
 * Describes a navigation move with a fixed action resource id and two boolean flags,
 * shouldReturnToDashboard and shouldOpenPhoneTab. getArguments writes both into a new Bundle under
 * keys of the same names, and the no-argument constructor sets both to false.
 */
package app.cards.args;

import android.os.Bundle;

import androidx.activity.q_2;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

public final class CardsSuspendCardToContactUsAction implements NavDirections {
    public final int actionId = R.id.cards_suspend_card_to_contact_us_action;
    public final boolean shouldOpenPhoneTab;
    public final boolean shouldReturnToDashboard;

    public CardsSuspendCardToContactUsAction() {
        this(false, false);
    }

    public CardsSuspendCardToContactUsAction(boolean z, boolean z2) {
        // The constructor takes shouldReturnToDashboard first and shouldOpenPhoneTab second.
        // Swapping the two arguments at a call site still compiles, so the order has to be checked
        // by hand.
        this.shouldReturnToDashboard = z;
        this.shouldOpenPhoneTab = z2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldReturnToDashboard", this.shouldReturnToDashboard);
        bundle.putBoolean("shouldOpenPhoneTab", this.shouldOpenPhoneTab);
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
        if (!(obj instanceof CardsSuspendCardToContactUsAction)) {
            return false;
        }
        CardsSuspendCardToContactUsAction cardsSuspendCardToContactUsAction = (CardsSuspendCardToContactUsAction) obj;
        return this.shouldReturnToDashboard == cardsSuspendCardToContactUsAction.shouldReturnToDashboard && this.shouldOpenPhoneTab == cardsSuspendCardToContactUsAction.shouldOpenPhoneTab;
    }

    @Override
    public final int hashCode() {
        boolean z = this.shouldReturnToDashboard;
        boolean z2 = true;
        // The hash is dashboard*31 + phoneTab, with true counted as 1. So (true, true) gives 32,
        // (true, false) gives 31, (false, true) gives 1 and (false, false) gives 0, and the four
        // cases never collide.
        int i2 = (z ? 1 : 0) * 31;
        boolean z3 = this.shouldOpenPhoneTab;
        if (!z3) {
            z2 = z3;
        }
        return i2 + (z2 ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardsSuspendCardToContactUsAction(shouldReturnToDashboard=");
        sb.append(this.shouldReturnToDashboard);
        sb.append(", shouldOpenPhoneTab=");
        return q_2.m(sb, this.shouldOpenPhoneTab, ')');
    }
}
