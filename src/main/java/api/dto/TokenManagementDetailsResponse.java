/*
 * Holds a token string with card brand, number and expiry strings and an active flag, all read
 * through Gson. Every field has a getter and takes part in equals, hashCode and toString.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class TokenManagementDetailsResponse {

    @SerializedName("token")
    private String token;

    @SerializedName("cardBrand")
    private String cardBrand;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("cardExpiryDate")
    private String cardExpiryDate;

    /**
     * Primitive, so it stays false when the key is missing.
     */
    @SerializedName("isTokenActive")
    private boolean isTokenActive;

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getToken() {
        return token;
    }

    public boolean isTokenActive() {
        return isTokenActive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenManagementDetailsResponse)) {
            return false;
        }
        TokenManagementDetailsResponse other = (TokenManagementDetailsResponse) o;
        // Four strings are compared with Objects.equals and the flag by value; any single
        // difference makes the objects unequal.
        return Objects.equals(token, other.token)
                && Objects.equals(cardBrand, other.cardBrand)
                && Objects.equals(cardNumber, other.cardNumber)
                && Objects.equals(cardExpiryDate, other.cardExpiryDate)
                && isTokenActive == other.isTokenActive;
    }

    @Override
    public int hashCode() {
        // The four string fields are dereferenced, so each must be non-null for hashing.
        int result = token.hashCode();
        result = 31 * result + cardBrand.hashCode();
        result = 31 * result + cardNumber.hashCode();
        result = 31 * result + cardExpiryDate.hashCode();
        // Adds 1 when the token is active and 0 otherwise, after multiplying by 31.
        result = 31 * result + (isTokenActive ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TokenManagementDetailsResponse(token=" + token
                + ", cardName=" + cardBrand
                + ", cardNumberLastDigits=" + cardNumber
                + ", expirationDate=" + cardExpiryDate
                + ", tokenActive=" + isTokenActive + ')';
    }
}
