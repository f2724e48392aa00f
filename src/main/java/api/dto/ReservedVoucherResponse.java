/*
 * Describes a reserved voucher by its id string and a validityDate that Gson converts into a
 * java.util.Date. Instances are compared and hashed on both fields.
 */
package api.dto;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReservedVoucherResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("validityDate")
    private Date validityDate;

    public final String getId() {
        return id;
    }

    public final Date getValidityDate() {
        return validityDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReservedVoucherResponse)) {
            return false;
        }
        ReservedVoucherResponse other = (ReservedVoucherResponse) obj;
        
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        
        // Date equality compares the exact millisecond instant, so two dates on the same day but
        // at different times differ.
        if (!Intrinsics.areEqual(validityDate, other.validityDate)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // The id must be set, since its hashCode is called directly, while a null validityDate
        // adds 0: with an id hash of 5 and no date, the result is 31*5 = 155.
        int result = id.hashCode();
        int result2 = (31 * result) + ((validityDate == null ? 0 : validityDate.hashCode()));
        return result2;
    }

    @Override
    public final String toString() {
        return "ReservedVoucherResponse(id=" + id + ", validityDate=" + validityDate + ")";
    }
}
