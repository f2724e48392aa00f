/*
 * Wraps a single URL string decoded from JSON by Gson, with value-style equals, hashCode and
 * toString built over that one field.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class LaPostMobileUrlResponse {

    public final String getLaPosteUrl() {
        return this.laPosteUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaPostMobileUrlResponse)) {
            return false;
        }
        return zu.h_2.a(this.laPosteUrl, ((LaPostMobileUrlResponse) obj).laPosteUrl);
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0; otherwise the result is the String's own hash, e.g. "a" gives
        // 97, so equal URLs always share a hash.
        String str = this.laPosteUrl;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("LaPostMobileUrlResponse(laPosteUrl="), this.laPosteUrl, ')');
    }

    @SerializedName(value = "laPosteUrl")
    private String laPosteUrl;

}
