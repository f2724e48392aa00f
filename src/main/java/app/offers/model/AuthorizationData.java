package app.offers.model;

import zu.h_2;

/**
 * Data class for configuring authorization data
 */
public final class AuthorizationData {

    /**
     * Authorization requirements data, containing the oAuthUrl
     */
    public final AuthorizationRequirementsData requirements;

    public AuthorizationData(AuthorizationRequirementsData requirementsData) {
        this.requirements = requirementsData;
    }

    /**
     * @return A boolean indicating if the object is equal to the argument.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AuthorizationData)) {
            return false;
        }

        if (!h_2.a(this.requirements, ((AuthorizationData)other).requirements)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        AuthorizationRequirementsData authorizationRequirementsData = this.requirements;
        // A null requirements hashes to 0; otherwise the result equals
        // AuthorizationRequirementsData.hashCode, which is the same oAuthUrl string hash.
        return authorizationRequirementsData == null ? 0 : authorizationRequirementsData.oAuthUrl.hashCode();
    }

    /**
     * @return A description of this AuthorizationData.
     */
    public final String toString() {
        // A null requirements prints as the text null.
        return "AuthorizationData(authorizationRequirementsData=" + this.requirements + ')';
    }
}
