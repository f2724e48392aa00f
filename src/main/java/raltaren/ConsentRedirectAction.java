package raltaren;

/**
 * A renewed consent's bank sign-in page, posted for the dashboard.
 */
public final class ConsentRedirectAction {
    public final String redirectUrl;
    public final String providerId;

    public ConsentRedirectAction(String redirectUrl, String providerId) {
        this.redirectUrl = redirectUrl;
        this.providerId = providerId;
    }
}
