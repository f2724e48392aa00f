/*
 * Holds the tokenId string parsed through Gson; equals, hashCode and toString all depend on that
 * one field.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class DocumentRequestTokenResponse {

    @SerializedName("tokenId")
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentRequestTokenResponse)) {
            return false;
        }
        DocumentRequestTokenResponse other = (DocumentRequestTokenResponse) o;
        return Objects.equals(tokenId, other.tokenId);
    }

    @Override
    public int hashCode() {
        // Equals tokenId's string hash, and throws NullPointerException if tokenId was never set.
        return tokenId.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentRequestTokenResponse(tokenId=" + tokenId + ')';
    }
}
