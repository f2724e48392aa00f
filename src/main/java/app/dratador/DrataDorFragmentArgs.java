/*
 * Holds two navigation arguments, a required pdfUrl and an isPremium flag, read from a Bundle by
 * fromBundle and compared by value.
 */
package app.dratador;

import android.os.Bundle;

import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class DrataDorFragmentArgs implements e_2 {
    public final boolean isPremium;
    public final String pdfUrl;

    public DrataDorFragmentArgs(String pdfUrl, boolean isPremium) {
        this.pdfUrl = pdfUrl;
        this.isPremium = isPremium;
    }

    /**
     * The checks run in order: the pdfUrl check, a non-null pdfUrl value, then the presence of
     * isPremium. The first one that fails throws IllegalArgumentException with its own message, so
     * no half-filled instance is ever built.
     */
    public static final DrataDorFragmentArgs fromBundle(Bundle bundle) {
        if (!q_2.s(bundle, "bundle", DrataDorFragmentArgs.class, "pdfUrl")) {
            throw new IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("pdfUrl") != null) {
            if (!bundle.containsKey("isPremium")) {
                throw new IllegalArgumentException("Required argument \"isPremium\" is missing and does not have an android:defaultValue");
            }
            // pdfUrl is read a second time here; the branch above has already shown it to be
            // non-null.
            return new DrataDorFragmentArgs(bundle.getString("pdfUrl"), bundle.getBoolean("isPremium"));
        } else {
            throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrataDorFragmentArgs)) {
            return false;
        }
        DrataDorFragmentArgs drataDorFragmentArgs = (DrataDorFragmentArgs) obj;
        return h_2.a(this.pdfUrl, drataDorFragmentArgs.pdfUrl) && this.isPremium == drataDorFragmentArgs.isPremium;
    }

    public final int hashCode() {
        // Needs a non-null pdfUrl. For example, a url whose hash is 10 gives 310, plus 1 when
        // isPremium is true.
        int hashCode = this.pdfUrl.hashCode() * 31;
        return hashCode + (this.isPremium ? 1 : 0);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder("DrataDorFragmentArgs(pdfUrl=");
        s.append(this.pdfUrl);
        s.append(", isPremium=");
        s.append(this.isPremium);
        s.append(')');
        return s.toString();
    }
}
