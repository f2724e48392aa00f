/*
 * Request body carrying a single payment token string, the only type here built by a constructor
 * rather than filled by Gson.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpAddCardRequest {

    /**
     * Final and set once, so an instance never changes after construction and its hash stays
     * stable.
     */
    @SerializedName("paymentToken")
    private final String paymentToken;

    /**
     * Throws at once on a null token, so hashCode never meets a null.
     */
    public TopUpAddCardRequest(String paymentToken) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        this.paymentToken = paymentToken;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpAddCardRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.paymentToken, ((TopUpAddCardRequest) other).paymentToken);
    }

    public int hashCode() {
        return this.paymentToken.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("TopUpAddCardRequest(paymentToken="), this.paymentToken, ')');
    }
}
