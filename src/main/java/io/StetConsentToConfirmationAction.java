/*
 * Carries one callback URL as the argument of the action whose resource id d returns, handing it
 * over in the Bundle built by c; equality and hashing depend on that URL alone.
 */
package io;

import android.os.Bundle;

import androidx.activity.f_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class StetConsentToConfirmationAction implements l_2 {
    public final String callbackUrl;

    public StetConsentToConfirmationAction(String str) {
        this.callbackUrl = str;
    }

    @Override
    public int d() {
        return R.id.stet_consent_to_confirmation_action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StetConsentToConfirmationAction)) {
            return false;
        }
        return h_2.a(this.callbackUrl, ((StetConsentToConfirmationAction) obj).callbackUrl);
    }

    @Override
    public int hashCode() {
        return this.callbackUrl.hashCode();
    }

    @Override
    public String toString() {
        return f_2.h(new StringBuilder("StetConsentToConfirmationAction(callbackUrl="), this.callbackUrl, ')');
    }

    @Override
    public Bundle c() {
        // Each call builds a fresh Bundle, so changes a caller makes to it never reach this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("callbackUrl", this.callbackUrl);
        return bundle;
    }
}
