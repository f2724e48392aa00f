/*
 * Holds the text of an upsell banner: current price, conditions and disclaimer strings. Unlike the
 * other replies here it has setters, so its fields can change after Gson fills them, and equals
 * and hashCode follow the current values.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpsellBannerResponse {

    /**
     * The only field that may be null: its setter has no check, and hashCode maps null to 0.
     */
    @SerializedName("upsellBannerConditions")
    private String upsellBannerConditions;

    @SerializedName("upsellBannerCurrentPrice")
    private String upsellBannerCurrentPrice;

    @SerializedName("upsellBannerDisclaimer")
    private String upsellBannerDisclaimer;

    public final String getUpsellBannerConditions() {
        return this.upsellBannerConditions;
    }

    public final String getUpsellBannerCurrentPrice() {
        return this.upsellBannerCurrentPrice;
    }

    public final String getUpsellBannerDisclaimer() {
        return this.upsellBannerDisclaimer;
    }

    /**
     * Accepts null without a check.
     */
    public final void setUpsellBannerConditions(String upsellBannerConditions) {
        this.upsellBannerConditions = upsellBannerConditions;
    }

    /**
     * Throws on null through this setter, though a reply missing the key can still leave the field
     * null.
     */
    public final void setUpsellBannerCurrentPrice(String upsellBannerCurrentPrice) {
        Intrinsics.checkNotNullParameter(upsellBannerCurrentPrice, "<set-?>");
        this.upsellBannerCurrentPrice = upsellBannerCurrentPrice;
    }

    public final void setUpsellBannerDisclaimer(String upsellBannerDisclaimer) {
        Intrinsics.checkNotNullParameter(upsellBannerDisclaimer, "<set-?>");
        this.upsellBannerDisclaimer = upsellBannerDisclaimer;
    }

    /**
     * Price is checked first, then conditions, then disclaimer.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpsellBannerResponse)) {
            return false;
        }
        UpsellBannerResponse upsellBannerResponse = (UpsellBannerResponse) other;
        if (!Intrinsics.areEqual(this.upsellBannerCurrentPrice, upsellBannerResponse.upsellBannerCurrentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upsellBannerConditions, upsellBannerResponse.upsellBannerConditions)) {
            return false;
        }
        return Intrinsics.areEqual(this.upsellBannerDisclaimer, upsellBannerResponse.upsellBannerDisclaimer);
    }

    /**
     * Price hash times 31 plus the conditions hash (0 when null), then that result times 31 plus
     * the disclaimer hash. With price hash 5, null conditions and disclaimer hash 2: 5 * 31 = 155,
     * then 155 * 31 + 2 = 4807. A setter call changes this value, so an instance used as a map key
     * or set member cannot be found again afterwards.
     */
    public int hashCode() {
        int hashCode = (this.upsellBannerCurrentPrice.hashCode() * 31) + (this.upsellBannerConditions == null ? 0 : this.upsellBannerConditions.hashCode());
        return this.upsellBannerDisclaimer.hashCode() + (hashCode * 31);
    }

    public String toString() {
        return "UpsellBannerResponse(upsellBannerCurrentPrice=" + this.upsellBannerCurrentPrice + ", upsellBannerConditions=" + this.upsellBannerConditions + ", upsellBannerDisclaimer=" + this.upsellBannerDisclaimer + ')';
    }
}
