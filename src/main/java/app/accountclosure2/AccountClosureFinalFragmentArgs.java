/*
 * Carries the one navigation argument of the final account closure screen, a status. fromBundle
 * reads it from a Bundle and falls back to AC_IN_PROGRESS when the key is absent. Both
 * constructors reject a null status, so every instance holds a non-null value that equals,
 * hashCode and toString rely on.
 */
package app.accountclosure2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureFinalFragmentArgs implements NavArgs {
    public final AccountClosureStatus accountClosureStatus;

    public AccountClosureFinalFragmentArgs(AccountClosureStatus accountClosureStatus) {
        Intrinsics.checkNotNullParameter(accountClosureStatus, "accountClosureStatus");
        this.accountClosureStatus = accountClosureStatus;
    }

    public AccountClosureFinalFragmentArgs() {
        // Uses the same fallback as fromBundle when the key is missing, so a no-argument instance
        // equals one read from an empty bundle.
        this(AccountClosureStatus.AC_IN_PROGRESS);
    }

    public static final AccountClosureFinalFragmentArgs fromBundle(Bundle bundle) {
        AccountClosureStatus accountClosureStatus;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the stored status value can be rebuilt with this class's loader.
        bundle.setClassLoader(AccountClosureFinalFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accountClosureStatus")) {
            // Enums are Serializable in Java, so an enum status type always passes this guard.
            if (!Parcelable.class.isAssignableFrom(AccountClosureStatus.class) && !Serializable.class.isAssignableFrom(AccountClosureStatus.class)) {
                throw new UnsupportedOperationException(AccountClosureStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type makes this cast throw ClassCastException. A key that
            // is present but holds null fails just below instead of falling back to the default.
            accountClosureStatus = (AccountClosureStatus) bundle.get("accountClosureStatus");
            if (accountClosureStatus == null) {
                throw new IllegalArgumentException("Argument \"accountClosureStatus\" is marked as non-null but was passed a null value.");
            }
        } else {
            accountClosureStatus = AccountClosureStatus.AC_IN_PROGRESS;
        }
        return new AccountClosureFinalFragmentArgs(accountClosureStatus);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountClosureFinalFragmentArgs)) {
            return false;
        }
        AccountClosureFinalFragmentArgs accountClosureFinalFragmentArgs = (AccountClosureFinalFragmentArgs) other;
        // Compares by identity, not with equals.
        return this.accountClosureStatus == accountClosureFinalFragmentArgs.accountClosureStatus;
    }

    @Override
    public final int hashCode() {
        return this.accountClosureStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountClosureFinalFragmentArgs(accountClosureStatus=" + this.accountClosureStatus + ")";
    }
}
