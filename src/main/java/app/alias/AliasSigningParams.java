/*
 * Immutable holder for a new alias string and a server challenge string, with value-based
 * equality, hashing and a text form. Two instances are equal when both fields compare equal
 * through h_2.a.
 */
package app.alias;

import androidx.activity.f_2;

import zu.h_2;

/**
 * Parameters needed for signing alias repository modifications.
 */
public final class AliasSigningParams {

    public final String newAlias;
    public final String serverChallenge;

    public AliasSigningParams(String newAlias, String serverChallenge) {
        this.newAlias = newAlias;
        this.serverChallenge = serverChallenge;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; a null or differently typed argument fails the
        // instanceof test and returns false.
        if (this != other) {
            if (!(other instanceof AliasSigningParams)) {
                return false;
            } else {
                AliasSigningParams params = (AliasSigningParams) other;
                if (!h_2.a(this.newAlias, params.newAlias)) {
                    return false;
                } else if (!h_2.a(this.serverChallenge, params.serverChallenge)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(newAlias) + hash(serverChallenge), so hashes 2 and 5 give 67. Both
        // fields must be non-null, or this throws NullPointerException.
        int result = this.newAlias.hashCode();
        return this.serverChallenge.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        // The text starts with the label AliasRepositoryModificationSigningParams rather than the
        // class name, so searches in logs must use that label.
        StringBuilder builder = new StringBuilder("AliasRepositoryModificationSigningParams(newAlias=");
        builder.append(this.newAlias);
        builder.append(", serverChallenge=");
        return f_2.h(builder, this.serverChallenge, ')');
    }
}
