package app.auth;

import app.network.JsonCall;
import retrofit2.http.POST;

/**
 * The onboarding token service, made by Retrofit; the auth module keeps it for its commands.
 */
public interface OnboardingTokenApi {
    /** The token that the minors' subscription page is opened with, made for the signed-in customer. */
    @POST("settings/onboardingToken/create")
    JsonCall<OnboardingTokenResponse> createOnboardingToken();
}
