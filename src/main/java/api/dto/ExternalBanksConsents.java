/*
 * Holds two consent flags read by Gson: one for the data protection policy and one for commercial
 * offers. equals, hashCode and toString use both flags. Both fields are primitives, so no null
 * case arises.
 */
package api.dto;

public final class ExternalBanksConsents {
    /**
     * An absent key leaves this flag, and the one below it, at false.
     */
    @com.google.gson.annotations.SerializedName("hasDataProtectionPolicyConsent")
    private boolean hasDataProtectionPolicyConsent;
    @com.google.gson.annotations.SerializedName("hasCommercialOffersConsent")
    private boolean hasCommercialOffersConsent;

    public final boolean getHasCommercialOffersConsent() {
        return this.hasCommercialOffersConsent;
    }

    public final boolean getHasDataProtectionPolicyConsent() {
        return this.hasDataProtectionPolicyConsent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalBanksConsents)) {
            return false;
        }

        final ExternalBanksConsents castedOther = (ExternalBanksConsents) other;
        // The data protection flag is checked before the commercial offers flag.
        if (this.hasDataProtectionPolicyConsent != castedOther.hasDataProtectionPolicyConsent) {
            return false;
        }
        if (this.hasCommercialOffersConsent != castedOther.hasCommercialOffersConsent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // There are only four possible results: neither flag set gives 0, commercial only gives 1,
        // data protection only gives 31, and both give 32. Each combination therefore hashes to a
        // distinct value.
        return ((this.hasDataProtectionPolicyConsent ? 1 : 0) * 31) + (this.hasCommercialOffersConsent ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is HasExternalBanksConsentsResponse.
        final StringBuilder stringBuilder = new StringBuilder("HasExternalBanksConsentsResponse(hasDataProtectionPolicyConsent=");
        stringBuilder.append(this.hasDataProtectionPolicyConsent);
        stringBuilder.append(", hasCommercialOffersConsent=");

        return androidx.activity.q_2.m(stringBuilder, this.hasCommercialOffersConsent, ')');
    }
}
