/*
 * Carries document content as a single string field, contentBase64, that Gson fills and callers
 * can also replace through the setter, so instances are mutable.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RibDocumentResponse {
    @SerializedName("contentBase64")
    private String contentBase64;

    public final String getContentBase64() {
        return contentBase64;
    }

    /**
     * Replacing the content changes the equals and hashCode results, so an instance held in a
     * HashSet or used as a HashMap key must not be updated in place.
     */
    public final void setContentBase64(String str) {
        this.contentBase64 = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RibDocumentResponse)) {
            return false;
        }
        RibDocumentResponse other = (RibDocumentResponse) obj;
        
        if (!Intrinsics.areEqual(contentBase64, other.contentBase64)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Null-safe: unset content hashes to 0.
        String str = this.contentBase64;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "RibDocumentResponse(contentBase64=" + contentBase64 + ")";
    }
}
