/*
 * Holds whether a customer has given the data-protection policy consent and the commercial offers
 * consent, as an immutable value compared and hashed on both flags.
 */
package app.offers.model;

/**
 * Data class for configuring has external banks consents
 */
public final class HasExternalBanksConsents {

    /**
     * Has Data Protection Policy Consent
     */
    public final boolean hasDataProtectionPolicyConsent;

    /**
     * Has Commercial Offers Consent
     */
    public final boolean hasCommercialOffersConsent;

    public HasExternalBanksConsents(boolean hasDataProtectionPolicyConsent, boolean hasCommercialOffersConsent) {
        this.hasDataProtectionPolicyConsent = hasDataProtectionPolicyConsent;
        this.hasCommercialOffersConsent = hasCommercialOffersConsent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HasExternalBanksConsents)) {
            return false;
        }

        // The data-protection flag is compared first, and either mismatch returns false.
        if (this.hasDataProtectionPolicyConsent != ((HasExternalBanksConsents)other).hasDataProtectionPolicyConsent) {
            return false;
        }

        if (this.hasCommercialOffersConsent != ((HasExternalBanksConsents)other).hasCommercialOffersConsent) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        int hasDataProtectionPolicyHashCode = this.hasDataProtectionPolicyConsent ? 1 : 0;
        int hasCommercialHashCode = this.hasCommercialOffersConsent ? 1 : 0;

        // With each flag mapped to 1 or 0, the hash is 31*policy + commercial, which can only be
        // 0, 1, 31 or 32; for example, policy true and commercial false gives 31.
        return 31 * hasDataProtectionPolicyHashCode + hasCommercialHashCode;
    }

    /**
     * @return A description of this HasExternalBanksConsents.
     */
    public final String toString() {
        // Despite their names, these locals hold the data-protection flag and the
        // commercial-offers flag, in that order, and the labels below print them under the right
        // field names.
        boolean customerKkbbDashboard = this.hasDataProtectionPolicyConsent;
        boolean customerHasMoneyPots = this.hasCommercialOffersConsent;

        return "HasExternalBanksConsents(hasDataProtectionPolicyConsent=" + customerKkbbDashboard + ", " +
                "hasCommercialOffersConsent=" + customerHasMoneyPots + ")";
    }
}
