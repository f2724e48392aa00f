package app.auth;

/**
 * The onboarding token service, made by Retrofit; the auth module keeps it for its commands.
 */
public interface OnboardingTokenApi {
}
