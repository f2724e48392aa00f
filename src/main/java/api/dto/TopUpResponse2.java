/*
 * Carries a redirection URL and a redirection body string from a top-up reply, with equality and
 * hashing over both.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpResponse2 {

    @SerializedName("redirectionBody")
    private String redirectionBody;

    @SerializedName("redirectionUrl")
    private String redirectionUrl;

    public final String getRedirectionBody() {
        return this.redirectionBody;
    }

    public final String getRedirectionUrl() {
        return this.redirectionUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpResponse2)) {
            return false;
        }
        // The URL is compared first, then the body, and nulls on both sides count as equal.
        TopUpResponse2 topUpResponse2 = (TopUpResponse2) other;
        if (!Intrinsics.areEqual(this.redirectionUrl, topUpResponse2.redirectionUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.redirectionBody, topUpResponse2.redirectionBody);
    }

    /**
     * URL hash times 31 plus body hash, and both must be non-null.
     */
    public int hashCode() {
        return this.redirectionBody.hashCode() + (this.redirectionUrl.hashCode() * 31);
    }

    public String toString() {
        // The printed label is TopUpResponse, not the class name, so log lines show this type
        // under that name.
        return f_2.h(new StringBuilder("TopUpResponse(redirectionUrl=").append(this.redirectionUrl).append(", redirectionBody="), this.redirectionBody, ')');
    }
}
