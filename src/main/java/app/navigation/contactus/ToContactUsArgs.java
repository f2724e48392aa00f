/*
 * Navigation directions for R.id.toContactUsFragment carrying two flags, shouldReturnToDashboard
 * and shouldOpenPhoneTab; the no-argument constructor sets both false. Equality and hash use only
 * the two flags, since the action id never varies.
 */
package app.navigation.contactus;

import android.os.Bundle;

import fr.lordatix.R;
import androidx.navigation.NavDirections;

public final class ToContactUsArgs implements NavDirections {
    public final int actionId;
    public final boolean shouldOpenPhoneTab;
    public final boolean shouldReturnToDashboard;

    public ToContactUsArgs() {
        this(false, false);
    }

    /**
     * Argument order is shouldReturnToDashboard then shouldOpenPhoneTab; swapping two boolean
     * arguments still compiles.
     */
    public ToContactUsArgs(boolean shouldReturnToDashboard, boolean shouldOpenPhoneTab) {
        this.shouldReturnToDashboard = shouldReturnToDashboard;
        this.shouldOpenPhoneTab = shouldOpenPhoneTab;
        this.actionId = R.id.toContactUsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToContactUsArgs)) {
            return false;
        }
        ToContactUsArgs toContactUsArgs = (ToContactUsArgs) obj;
        return this.shouldReturnToDashboard == toContactUsArgs.shouldReturnToDashboard && this.shouldOpenPhoneTab == toContactUsArgs.shouldOpenPhoneTab;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are always written, so the bundle never lacks either one.
        bundle.putBoolean("shouldReturnToDashboard", this.shouldReturnToDashboard);
        bundle.putBoolean("shouldOpenPhoneTab", this.shouldOpenPhoneTab);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Gives 0, 1, 31 or 32: for example, returning to the dashboard without the phone tab
        // yields 1 * 31 + 0 = 31.
        return ((this.shouldReturnToDashboard ? 1 : 0) * 31) + (this.shouldOpenPhoneTab ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToContactUsFragment(shouldReturnToDashboard=");
        sb.append(this.shouldReturnToDashboard);
        sb.append(", shouldOpenPhoneTab=");
        sb.append(this.shouldOpenPhoneTab);
        sb.append(')');
        return sb.toString();
    }
}
