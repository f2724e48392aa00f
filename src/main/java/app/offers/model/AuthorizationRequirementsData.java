/*
 * Holds one OAuth URL as an immutable value whose equals, hashCode and toString all depend only on
 * that string.
 */
package app.offers.model;

import zu.h_2;

/**
 * Data class for configuring authorization requirements data
 */
public final class AuthorizationRequirementsData {

    /**
     * The OAuth URL
     */
    public final String oAuthUrl;

    public AuthorizationRequirementsData( String oAuthUrl) {
        h_2.f(oAuthUrl, "oAuthUrl");
        this.oAuthUrl = oAuthUrl;
    }

    /**
     * Two instances are equal when h_2.a accepts their URLs, and any object of another type gives
     * false.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AuthorizationRequirementsData)) {
            return false;
        }

        if (!h_2.a(this.oAuthUrl, ((AuthorizationRequirementsData)other).oAuthUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // AuthorizationData.hashCode computes this same oAuthUrl.hashCode() straight from its
        // requirements field, so the two results match, and a change here should be made there
        // too.
        int oAuthValue =  this.oAuthUrl.hashCode();
        return oAuthValue;
    }

    /**
     * @return A description of this AuthorizationRequirementsData.
     */
    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("AuthorizationRequirementsData(oAuthUrl="), this.oAuthUrl, ')');
    }
}
