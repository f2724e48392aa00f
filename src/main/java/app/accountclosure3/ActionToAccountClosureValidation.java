/*
 * Navigation action from the IBAN screen to the account-closure validation screen, carrying the
 * iban as its only argument.
 */
package app.accountclosure3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToAccountClosureValidation implements NavDirections {
    public final String iban;

    public ActionToAccountClosureValidation(String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        this.iban = iban;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call with the iban under the key "iban", so the
        // destination has to read it by that same key.
        Bundle bundle = new Bundle();
        bundle.putString("iban", this.iban);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_accountClosureIbanFragment_to_accountClosureValidationFragment; // navigation graph
    }

    /**
     * Two actions are equal when their iban strings are equal, and hashCode uses the iban hash
     * alone so it stays consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAccountClosureValidation)) {
            return false;
        }
        ActionToAccountClosureValidation other = (ActionToAccountClosureValidation) obj;
        return Intrinsics.areEqual(this.iban, other.iban);
    }

    @Override
    public final int hashCode() {
        return this.iban.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAccountClosureIbanFragmentToAccountClosureValidationFragment(iban=");
        sb.append(this.iban);
        sb.append(')');
        return sb.toString();
    }
}
