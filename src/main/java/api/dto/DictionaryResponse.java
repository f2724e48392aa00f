/*
 * Groups a DictionaryInfoResponse with its list of DictionaryEntryResponse items as read through
 * Gson. Both are compared and hashed through the nested types' own methods.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class DictionaryResponse {

    @SerializedName("info")
    private DictionaryInfoResponse info;

    @SerializedName("entries")
    private List<DictionaryEntryResponse> entries;

    public List<DictionaryEntryResponse> getEntries() {
        return entries;
    }

    public DictionaryInfoResponse getInfo() {
        return info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DictionaryResponse)) {
            return false;
        }
        DictionaryResponse other = (DictionaryResponse) o;
        // entries match only when they hold equal elements in the same order, per the List
        // contract.
        return Objects.equals(info, other.info)
                && Objects.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        // Both info and entries are dereferenced, so each must be non-null here.
        int result = info.hashCode();
        result = 31 * result + entries.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DictionaryResponse(info=" + info + ", entries=" + entries + ')';
    }
}
