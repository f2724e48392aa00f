/*
 * Carries one navigation argument, an iban string, for the account closure validation screen.
 * fromBundle is the checked way in: it rejects a Bundle without the key or with a null value, so
 * objects built there always hold a non-null iban. equals, hashCode and toString all rest on that
 * one field.
 */
package accountclosure.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureValidationFragmentArgs implements NavArgs {

    public final String iban;

    public AccountClosureValidationFragmentArgs(String iban) {
        this.iban = iban;
    }

    public static final AccountClosureValidationFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so that any unparcelling of the bundle uses this class's loader.
        bundle.setClassLoader(AccountClosureValidationFragmentArgs.class.getClassLoader());
        boolean hasIban = bundle.containsKey("iban");
        if (!hasIban) {
            throw new IllegalArgumentException("Required argument \"iban\" is missing and does not have an android:defaultValue");
        } else {
            String value = bundle.getString("iban");
            // A key that is present but holds null is rejected separately from a missing key.
            if (value == null) {
                throw new IllegalArgumentException("Argument \"iban\" is marked as non-null but was passed a null value.");
            } else {
                return new AccountClosureValidationFragmentArgs(value);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            boolean same;
            if (o instanceof AccountClosureValidationFragmentArgs) {
                AccountClosureValidationFragmentArgs other = (AccountClosureValidationFragmentArgs) o;
                // Only iban is compared; areEqual also treats two nulls as equal.
                same = Intrinsics.areEqual(this.iban, other.iban);
            } else {
                same = false;
            }

            if (same) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Throws if iban is null, which only direct construction can allow.
        return ((Object) this.iban).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = sb.append("AccountClosureValidationFragmentArgs(iban=")
                .append(this.iban)
                .append(')');
        return stringBuilder.toString();
    }

}
