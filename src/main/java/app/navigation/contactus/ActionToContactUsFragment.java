/*
 * Navigation action to the contact-us screen with two boolean arguments, shouldReturnToDashboard
 * and shouldOpenPhoneTab, which both default to false. The action id is fixed, and the flags
 * travel in a Bundle under keys equal to their field names. Equality, hashing and toString depend
 * only on the two flags.
 */
package app.navigation.contactus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

// contact us
public final class ActionToContactUsFragment implements NavDirections {
    /**
     * Set in the constructor to the same resource id for every instance, which is why it takes no
     * part in equals.
     */
    public final int actionId;

    public final boolean shouldReturnToDashboard;
    public final boolean shouldOpenPhoneTab;

    public ActionToContactUsFragment() {
        this(false, false);
    }

    public ActionToContactUsFragment(boolean shouldReturnToDashboard, boolean shouldOpenPhoneTab) {
        this.shouldReturnToDashboard = shouldReturnToDashboard;
        this.shouldOpenPhoneTab = shouldOpenPhoneTab;
        this.actionId = R.id.toContactUsFragment; // navigation graph
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldReturnToDashboard", shouldReturnToDashboard);
        bundle.putBoolean("shouldOpenPhoneTab", shouldOpenPhoneTab);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToContactUsFragment)) {
            return false;
        }
        ActionToContactUsFragment other = (ActionToContactUsFragment) obj;
        if (this.shouldReturnToDashboard != other.shouldReturnToDashboard) {
            return false;
        }
        if (this.shouldOpenPhoneTab != other.shouldOpenPhoneTab) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields (shouldReturnToDashboard ? 31 : 0) + (shouldOpenPhoneTab ? 1 : 0), giving four
        // distinct values: 0, 1, 31, or 32 when both flags are true.
        int result = this.shouldReturnToDashboard ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        int returnToDashboardFlag = result * 31;
        int result2 = this.shouldOpenPhoneTab ? 1 : 0;
        int openPhoneTabFlag = result2;
        if (openPhoneTabFlag != 0) {
            openPhoneTabFlag = 1;
        }
        return returnToDashboardFlag + openPhoneTabFlag;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed by toString is ToContactUsFragment, not the class name.
        sb.append("ToContactUsFragment(shouldReturnToDashboard=");
        sb.append(this.shouldReturnToDashboard);
        sb.append(", shouldOpenPhoneTab=");
        sb.append(this.shouldOpenPhoneTab);
        sb.append(')');
        return sb.toString();
    }
}
