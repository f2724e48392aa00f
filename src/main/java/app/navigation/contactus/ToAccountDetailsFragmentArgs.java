/*
 * Same fields, action id, bundle keys and text form as ToAccountDetailsArgs: directions to
 * R.id.toAccountDetailsFragment with an account id, the isWeStartAccount flag and an optional
 * product id, equal and hashed by all three.
 */
package app.navigation.contactus;

import android.os.Bundle;

import fr.lordatix.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToAccountDetailsFragmentArgs implements NavDirections {
    public final String accountId;
    public final boolean isWeStartAccount;
    public final String productId;

    public ToAccountDetailsFragmentArgs(String accountId, boolean isWeStartAccount, String productId) {
        // Rejects a null accountId; hashCode relies on it being set.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.isWeStartAccount = isWeStartAccount;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAccountDetailsFragmentArgs)) {
            return false;
        }
        ToAccountDetailsFragmentArgs toAccountDetailsFragmentArgs = (ToAccountDetailsFragmentArgs) obj;
        // Only instances of this class can be equal to it, so an equal-valued ToAccountDetailsArgs
        // compares unequal.
        return Intrinsics.areEqual(this.accountId, toAccountDetailsFragmentArgs.accountId) && this.isWeStartAccount == toAccountDetailsFragmentArgs.isWeStartAccount && Intrinsics.areEqual(this.productId, toAccountDetailsFragmentArgs.productId);
    }

    @Override
    public final int getActionId() {
        return R.id.toAccountDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("accountId", this.accountId);
        bundle.putBoolean("isWeStartAccount", this.isWeStartAccount);
        // A null productId is stored as a null string under its key.
        bundle.putString("productId", this.productId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Folds the three values with multiplier 31; for accountId hash h, flag false and
        // productId null the result is h * 31 * 31.
        int hashCode = ((this.accountId.hashCode() * 31) + (this.isWeStartAccount ? 1 : 0)) * 31;
        String str = this.productId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ToAccountDetailsFragment(accountId=" + this.accountId + ", isWeStartAccount=" + this.isWeStartAccount + ", productId=" + this.productId + ')';
    }
}
