/*
 * Gson fills the four private fields from the JSON keys named in SerializedName; each getter
 * returns its field unchanged, null when the key was absent. equals and hashCode cover the same
 * four fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * A voucher offer of the list: the brand, its logo and the best discount rate it gives.
 */
public final class VoucherResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("brandLogoDownload")
    private String brandLogoDownload;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("maxRate")
    private BigDecimal maxRate;

    public final String getId() {
        return this.id;
    }

    public final String getBrandLogoDownload() {
        return this.brandLogoDownload;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final BigDecimal getMaxRate() {
        return this.maxRate;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null; the final class rules out one-sided equality with a
        // subclass.
        if (!(other instanceof VoucherResponse)) {
            return false;
        }
        VoucherResponse that = (VoucherResponse) other;
        // maxRate goes through BigDecimal.equals, which also compares scale, so rates 0.5 and 0.50
        // make two responses unequal.
        return Objects.equals(id, that.id) && Objects.equals(brandLogoDownload, that.brandLogoDownload)
                && Objects.equals(brandName, that.brandName) && Objects.equals(maxRate, that.maxRate);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, brandLogoDownload, brandName, maxRate);
    }
}
