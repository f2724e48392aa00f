/*
 * Holds one header and description pair, the element type of OfferDetailsResponse.modelList, with
 * value-based equals, hashCode and toString.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class OfferModelListResponse {

    @SerializedName("header")
    private String header;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferModelListResponse)) {
            return false;
        }
        OfferModelListResponse other = (OfferModelListResponse) o;
        // Compares both strings in a null-tolerant way.
        return Objects.equals(header, other.header)
                && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // Requires header and description non-null. Header "a" and description "b" hash to 97 * 31
        // + 98 = 3105.
        int result = header.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OfferModelListResponse(header=" + header + ", description=" + description + ')';
    }
}
