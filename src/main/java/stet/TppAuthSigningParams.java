/*
 * Immutable pair of a TPP identifier and a server challenge with field-wise equality, hashing and
 * string form.
 */
package stet;

import androidx.activity.f_2;

public final class TppAuthSigningParams {
    public final String serverChallenge;
    public final String tppId;

    /**
     * Arguments come in the order tppId then serverChallenge, the reverse of
     * FenveDexSigningParams, which takes the challenge first, and only tppId goes through h_2.f.
     */
    public TppAuthSigningParams(String tppId, String serverChallenge) {
        zu.h_2.f(tppId, "tppId");
        this.tppId = tppId;
        this.serverChallenge = serverChallenge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TppAuthSigningParams)) {
            return false;
        }
        TppAuthSigningParams tppAuthSigningParams = (TppAuthSigningParams) obj;
        return zu.h_2.a(this.tppId, tppAuthSigningParams.tppId) && zu.h_2.a(this.serverChallenge, tppAuthSigningParams.serverChallenge);
    }

    @Override
    public final int hashCode() {
        // tppId "T" (84) and serverChallenge "c" (99) give 84 * 31 + 99 = 2703.
        return this.serverChallenge.hashCode() + (this.tppId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("TppAuthSigningParams(tppId=").append(this.tppId).append(", serverChallenge="), this.serverChallenge, ')');
    }
}
