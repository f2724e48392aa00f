package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The onboarding token service's answer: the new token's id.
 */
public final class OnboardingTokenResponse {
    @SerializedName("tokenId")
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }
}
