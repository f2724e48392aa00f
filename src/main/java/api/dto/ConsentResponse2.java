/*
 * Carries one consent entry decoded from JSON by Gson: a key, an on/off status, a title, a
 * description and an optional nested link object. Getters expose the fields read-only, and equals,
 * hashCode and toString all walk the same five fields in the same order, so instances behave as
 * values.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class ConsentResponse2 {


    public final ConsentLinkResponse getConsentWithdrawalOnly() {
        return this.consentWithdrawalOnly;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Returns the boolean stored under the JSON key status; a payload that omits the key leaves
     * the field at false.
     */
    public final boolean isStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test accepts only ConsentResponse2 itself
        // and turns a null argument into false.
        if (!(obj instanceof ConsentResponse2)) {
            return false;
        }
        ConsentResponse2 consentResponse2 = (ConsentResponse2) obj;
        return zu.h_2.a(this.key, consentResponse2.key) && this.status == consentResponse2.status && zu.h_2.a(this.title, consentResponse2.title) && zu.h_2.a(this.description, consentResponse2.description) && zu.h_2.a(this.consentWithdrawalOnly, consentResponse2.consentWithdrawalOnly);
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so key must be non-null here; status adds 1 or 0,
        // e.g. a key hash of 5 with status true gives (5*31+1)*31 = 4836 before title and then
        // description are folded in.
        int e = androidx.activity.q_2.d(this.description, androidx.activity.q_2.d(this.title, ((this.key.hashCode() * 31) + (this.status ? 1 : 0)) * 31, 31), 31);
        ConsentLinkResponse consentLinkResponse = this.consentWithdrawalOnly;
        // consentWithdrawalOnly is the one field checked for null here, adding 0 when it is
        // absent.
        return e + (consentLinkResponse == null ? 0 : consentLinkResponse.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads ConsentResponse without the 2, so logs show that name rather than the
        // class name.
        return "ConsentResponse(key=" + this.key + ", status=" + this.status + ", title=" + this.title + ", description=" + this.description + ", consentWithdrawalOnly=" + this.consentWithdrawalOnly + ")";
    }

    @SerializedName(value = "key")
    private String key;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "status")
    private boolean status;
    @SerializedName(value = "consentWithdrawalOnly")
    private ConsentLinkResponse consentWithdrawalOnly;

}
