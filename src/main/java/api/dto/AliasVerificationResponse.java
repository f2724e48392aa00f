/*
 * Wraps the single activationCode string read through Gson, so equality, hashing and toString all
 * reduce to that one value.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AliasVerificationResponse {

    @SerializedName("activationCode")
    private String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliasVerificationResponse)) {
            return false;
        }
        AliasVerificationResponse other = (AliasVerificationResponse) o;
        return Objects.equals(activationCode, other.activationCode);
    }

    @Override
    public int hashCode() {
        // Equals the code string's own hash, so it throws NullPointerException when activationCode
        // was absent from the JSON and left null.
        return activationCode.hashCode();
    }

    @Override
    public String toString() {
        return "AliasVerificationResponse(activationCode=" + activationCode + ')';
    }
}
