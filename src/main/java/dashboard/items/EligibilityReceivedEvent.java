/*
 * Carries an offer eligibility response as an event whose offerType is always "UPSELL", with value
 * equality, hashing and text form over both fields.
 */
package dashboard.items;

import api.dto.OfferEligibilityResponse;

import zu.h_2;

public final class EligibilityReceivedEvent {
    public final String offerType;
    public final OfferEligibilityResponse response;

    public EligibilityReceivedEvent(OfferEligibilityResponse upsellResponse) {
        super();
        this.offerType = "UPSELL";
        this.response = upsellResponse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EligibilityReceivedEvent)) {
            return false;
        }
        EligibilityReceivedEvent otherEvent = (EligibilityReceivedEvent) other;
        String otherOfferType = otherEvent.offerType;
        if (!h_2.a(this.offerType, otherOfferType)) {
            return false;
        }
        if (!h_2.a(this.response, otherEvent.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // offerType hash times 31 plus the response hash, with 0 for a null response, so equal
        // events always hash alike.
        int offerTypeHash = offerType.hashCode();
        int responseHash = this.response == null ? 0 : this.response.hashCode();
        return responseHash + offerTypeHash * 31;
    }

    @Override
    public final String toString() {
        return "EligibilityReceivedEvent(offerType=" + this.offerType + ", response=" + this.response + ")";
    }
}
