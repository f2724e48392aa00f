/*
 * Header of a phone prefix table with name and version strings. It declares no getters, so the
 * values are reachable only through equals, hashCode, toString or reflection such as Gson's.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixesInfoResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("version")
    private String version;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefixesInfoResponse)) {
            return false;
        }
        PrefixesInfoResponse prefixesInfoResponse = (PrefixesInfoResponse) other;
        if (!Intrinsics.areEqual(this.name, prefixesInfoResponse.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, prefixesInfoResponse.version);
    }

    public int hashCode() {
        // Name hash times 31 plus version hash, so a null name or version throws here.
        return this.version.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        return f_2.h(new StringBuilder("PrefixesInfoResponse(name=").append(this.name).append(", version="), this.version, ')');
    }
}
