/*
 * Carries one required, non-null errorCode string and rebuilds it from a Bundle. fromBundle throws
 * IllegalArgumentException in two cases: when the opening check on the bundle fails, or when the
 * stored string is null. Equality, hashing and the text form all rest on errorCode alone.
 */
package app.error;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class ErrorFragmentArgs implements e_2 {
    public final String errorCode;

    public ErrorFragmentArgs(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * A new instance is returned only when the bundle check passes and getString yields non-null.
     * The two failures throw with different messages, so an absent key can be told apart from a
     * null value.
     */
    public static final ErrorFragmentArgs fromBundle(Bundle bundle) {
        if (q_2.s(bundle, "bundle", ErrorFragmentArgs.class, "errorCode")) {
            String errorCode = bundle.getString("errorCode");
            if (errorCode != null) {
                return new ErrorFragmentArgs(errorCode);
            }
            throw new IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorFragmentArgs)) {
            return false;
        }
        if (h_2.a(errorCode, ((ErrorFragmentArgs) object).errorCode)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Relies on errorCode being non-null, as fromBundle ensures. A null passed straight to the
        // constructor makes this throw NullPointerException.
        return errorCode.hashCode();
    }

    @Override
    public final String toString() {
        String str = "ErrorFragmentArgs(errorCode=";
        StringBuilder sb = new StringBuilder(str);
        return f_2.h(sb, errorCode, ')');
    }
}
