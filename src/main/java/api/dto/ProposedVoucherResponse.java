/*
 * Holds one proposed voucher as four BigDecimal amounts read from JSON: price, value, discount and
 * percentage discount. Each amount has a getter, and all four take part in equals, hashCode and
 * toString in declaration order.
 */
package api.dto;

import androidx.activity.f_2;
import androidx.activity.r_2;
import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.math.BigDecimal;

public final class ProposedVoucherResponse {

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final BigDecimal getPercentageDiscount() {
        return this.percentageDiscount;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProposedVoucherResponse)) {
                return false;
            }
            ProposedVoucherResponse proposedVoucherResponse = (ProposedVoucherResponse) other;
            // Any single differing amount returns false.
            if (!h_2.a(this.price, proposedVoucherResponse.price)
                    || !h_2.a(this.value, proposedVoucherResponse.value)
                    || !h_2.a(this.discount, proposedVoucherResponse.discount)
                    || !h_2.a(this.percentageDiscount, proposedVoucherResponse.percentageDiscount)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // price and percentageDiscount are dereferenced directly and must be non-null; value and
        // discount are folded between them, each step scaled by 31.
        return this.percentageDiscount.hashCode() + f_2.d(this.discount, f_2.d(this.value, this.price.hashCode() * 31, 31), 31);
    }

    @SerializedName("price")
    private BigDecimal price;

    @SerializedName("value")
    private BigDecimal value;

    @SerializedName("discount")
    private BigDecimal discount;

    @SerializedName("percentageDiscount")
    private BigDecimal percentageDiscount;

    public final String toString() {
        // The output begins ProposedVoucherResponse(price=... and lists the amounts in declaration
        // order.
        StringBuilder sb = new StringBuilder("ProposedVoucherResponse(price=");
        sb.append(this.price);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", percentageDiscount=");
        return r_2.e(sb, this.percentageDiscount, ')');
    }
}
