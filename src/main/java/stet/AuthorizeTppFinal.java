/*
 * Immutable value pairing a user identifier with an authorization identifier, with field-wise
 * equality, hashing and a readable string form.
 */
package stet;

import androidx.activity.f_2;

public final class AuthorizeTppFinal {
    public final String userId;
    public final String authorizationId;

    /**
     * Both identifiers go through h_2.f before assignment, and the fields are final, so an
     * instance never changes after construction.
     */
    public AuthorizeTppFinal(String userId, String authorizationId) {
        zu.h_2.f(userId, "userId");
        zu.h_2.f(authorizationId, "authorizationId");
        this.userId = userId;
        this.authorizationId = authorizationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizeTppFinal)) {
            return false;
        }
        AuthorizeTppFinal authorizeTppFinal = (AuthorizeTppFinal) obj;
        return zu.h_2.a(this.userId, authorizeTppFinal.userId) && zu.h_2.a(this.authorizationId, authorizeTppFinal.authorizationId);
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier combination depends on order: userId "a" (97) and authorizationId "b"
        // (98) give 97 * 31 + 98 = 3105, and swapping the values gives a different hash.
        return this.authorizationId.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("AuthorizeTppFinal(userId=").append(this.userId).append(", authorizationId="), this.authorizationId, ')');
    }
}
