/*
 * Typed wrapper for the single required callbackUrl argument of the consent confirmation screen.
 * fromBundle is the checked way in: it rejects a missing key or a null value. Equality, hashing
 * and toString all depend on that one string.
 */
package stet.consent;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.activity.q_2;

import e1.e_2;

import zu.h_2;

public final class StetConsentConfirmationFragmentArgs implements e_2 {
    public final String callbackUrl;

    public StetConsentConfirmationFragmentArgs(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public static final StetConsentConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // When q_2.s returns false for the "callbackUrl" key, the bundle is rejected before any
        // value is read.
        if (!q_2.s(bundle, "bundle", StetConsentConfirmationFragmentArgs.class, "callbackUrl")) {
            throw new IllegalArgumentException("Required argument \"callbackUrl\" is missing and does not have an android:defaultValue");
        }

        String s = bundle.getString("callbackUrl");
        // A key that is present but holds null is also rejected, so args built by fromBundle never
        // carry a null URL.
        if (s == null) {
            throw new IllegalArgumentException("Argument \"callbackUrl\" is marked as non-null but was passed a null value.");
        }
        return new StetConsentConfirmationFragmentArgs(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if(!(o instanceof StetConsentConfirmationFragmentArgs)) {
            return false;
        }

        if(!h_2.a(this.callbackUrl, ((StetConsentConfirmationFragmentArgs)o).callbackUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The direct constructor does no null check, so this throws NullPointerException for args
        // built with a null callbackUrl.
        return this.callbackUrl.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("StetConsentConfirmationFragmentArgs(callbackUrl="), this.callbackUrl, ')');
    }
}
