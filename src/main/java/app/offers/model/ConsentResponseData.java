/*
 * Describes one consent for an external bank: its id, its provider, a changeable status and
 * optional authorization data. Equality and hashing cover all four fields, the mutable status
 * included.
 */
package app.offers.model;

import fr.lordatix.domain.model.offers.ConsentStatusData;

import zu.h_2;

/**
 * Data class for external banks consent responses
 */
public final class ConsentResponseData {

    /**
     * Id of the consent
     */
    public final String id;

    public final String providerId;

    /**
     * The only non-final field, written by the constructor and by setStatus.
     */
    public ConsentStatusData status;

    /**
     * It is not passed to h_2.f, and hashCode counts it as 0 when null.
     */
    public final AuthorizationData authorizationData;

    public ConsentResponseData(String id, String providerId, ConsentStatusData status, AuthorizationData authorizationData) {
        h_2.f(id, "id");
        h_2.f(providerId, "providerId");
        h_2.f(status, "status");
        this.id = id;
        this.providerId = providerId;
        this.status = status;
        this.authorizationData = authorizationData;
    }

    /**
     * Since status takes part in equals and hashCode, calling this changes both results for this
     * instance, which matters while it sits in a hashed collection.
     */
    public final void setStatus(ConsentStatusData consentStatusData) {
        h_2.f(consentStatusData, "<set-?>");
        this.status = consentStatusData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ConsentResponseData)) {
            return false;
        }

        if (!h_2.a(this.id, ((ConsentResponseData)other).id)) {
            return false;
        }

        if (!h_2.a(this.providerId, ((ConsentResponseData)other).providerId)) {
            return false;
        }

        // status is compared by reference with != rather than through h_2.a.
        if (this.status != ((ConsentResponseData)other).status) {
            return false;
        }

        if (!h_2.a(this.authorizationData, ((ConsentResponseData)other).authorizationData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int idHashCode = this.id.hashCode();
        int providerIdHashCode = this.providerId.hashCode();
        int statusHashCode = this.status.hashCode();
        int authorizationHashCode = this.authorizationData == null ? 0 : this.authorizationData.hashCode();
        // Combines the four hashes with multiplier 31 in field order; for example, hashes 1, 2 and
        // 3 and a null authorizationData give 31*(31*(31*1+2)+3)+0 = 31806.
        return 31 * (31 * ( 31 * idHashCode + providerIdHashCode) + statusHashCode) + authorizationHashCode;
    }

    /**
     * @return A description of this ConsentResponseData.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String providerId = this.providerId;
        ConsentStatusData status = this.status;
        AuthorizationData authorizationData = this.authorizationData;
        return "ConsentResponseData(id=" + id + ", providerId=" + providerId + ", " +
                "status=" +status + ", authorizationData=" + authorizationData +")";
    }
}
