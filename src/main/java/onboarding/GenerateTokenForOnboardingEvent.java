package onboarding;

/**
 * Bus event carrying the token that the minors' subscription page is opened with.
 */
public final class GenerateTokenForOnboardingEvent {
    public final String token;

    public GenerateTokenForOnboardingEvent(String token) {
        this.token = token;
    }
}
