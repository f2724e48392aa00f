/*
 * Holds one cashback entry read from JSON: id, brand name, logo link, status, amount and creation
 * date, each bound to its JSON key through Gson's @SerializedName. Only amount, brand name, logo
 * link and status have getters, so id and createdAt are reachable only through equals, hashCode
 * and toString. Equality and hashing both cover all six fields, visited in the same order.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.q_2;
import fr.lordatix.network.model.response.CashbackStatusResponse;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;
import java.util.Date;

public final class CashbackResponse {

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getBrandLogoDownloadLink() {
        return this.brandLogoDownloadLink;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final CashbackStatusResponse getStatus() {
        return this.status;
    }

    public final boolean equals(Object other) {
        // Identical references skip the field checks and fall through to true, while null fails
        // the instanceof test and returns false.
        if (this != other) {
            if (!(other instanceof CashbackResponse)) {
                return false;
            }
            CashbackResponse cashbackResponse = (CashbackResponse) other;
            // status is compared with != (reference identity); the other five fields go through
            // h_2.a, and any single mismatch returns false.
            if (!h_2.a(this.id, cashbackResponse.id)
                    || !h_2.a(this.brandName, cashbackResponse.brandName)
                    || !h_2.a(this.brandLogoDownloadLink, cashbackResponse.brandLogoDownloadLink)
                    || this.status != cashbackResponse.status
                    || !h_2.a(this.amount, cashbackResponse.amount)
                    || !h_2.a(this.createdAt, cashbackResponse.createdAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // id, status and createdAt are dereferenced directly, so hashCode needs them non-null;
        // fields are folded in equals order, the running value scaled by 31 at each step.
        return this.createdAt.hashCode() + f_2.d(this.amount,
                (this.status.hashCode() + q_2.d(this.brandLogoDownloadLink, q_2.d(this.brandName, this.id.hashCode() * 31, 31), 31)) * 31,
                31);
    }

    @SerializedName("id")
    private String id;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("brandLogoDownloadLink")
    private String brandLogoDownloadLink;

    @SerializedName("status")
    private CashbackStatusResponse status;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("createdAt")
    private Date createdAt;

    public final String toString() {
        // The result has the form CashbackResponse(id=..., brandName=..., ..., createdAt=...),
        // with fields in equals order.
        StringBuilder sb = new StringBuilder("CashbackResponse(id=");
        sb.append(this.id);
        sb.append(", brandName=");
        sb.append(this.brandName);
        sb.append(", brandLogoDownloadLink=");
        sb.append(this.brandLogoDownloadLink);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(')');
        return sb.toString();
    }
}
