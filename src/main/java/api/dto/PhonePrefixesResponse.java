/*
 * Holds a phone prefix table: a list of key/value PrefixEntryResponse entries plus a
 * PrefixesInfoResponse header with a name and a version.
 */
package api.dto;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PhonePrefixesResponse {

    @SerializedName("entries")
    private List<PrefixEntryResponse> entries;

    /**
     * No getter exposes info, so it shows only through equals, hashCode and toString.
     */
    @SerializedName("info")
    private PrefixesInfoResponse info;

    public final List<PrefixEntryResponse> getEntries() {
        return this.entries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhonePrefixesResponse)) {
            return false;
        }
        PhonePrefixesResponse phonePrefixesResponse = (PhonePrefixesResponse) other;
        if (!Intrinsics.areEqual(this.info, phonePrefixesResponse.info)) {
            return false;
        }
        return Intrinsics.areEqual(this.entries, phonePrefixesResponse.entries);
    }

    /**
     * info hash times 31 plus the entries list hash, and both must be non-null. An empty entries
     * list contributes 1.
     */
    public int hashCode() {
        return this.entries.hashCode() + (this.info.hashCode() * 31);
    }

    public String toString() {
        return "PhonePrefixesResponse(info=" + this.info + ", entries=" + this.entries + ')';
    }
}
