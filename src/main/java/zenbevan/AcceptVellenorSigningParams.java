/*
 * Value holder for a server challenge string, equal to another instance when h_2.a passes on their
 * challenges. hashCode calls hashCode on the challenge directly, so it needs a non-null challenge,
 * and toString wraps the challenge in the class name.
 */
package zenbevan;

import androidx.activity.f_2;

import zu.h_2;

public final class AcceptVellenorSigningParams {
    public final String serverChallenge;

    public AcceptVellenorSigningParams(String str) {
        this.serverChallenge = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptVellenorSigningParams)) {
            return false;
        }
        return h_2.a(this.serverChallenge, ((AcceptVellenorSigningParams) obj).serverChallenge);
    }

    @Override
    public final int hashCode() {
        return this.serverChallenge.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("AcceptVellenorSigningParams(serverChallenge="), this.serverChallenge, ')');
    }
}
