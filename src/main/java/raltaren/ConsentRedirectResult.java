package raltaren;

/**
 * A renewed consent's bank sign-in page, posted for the external accounts screens.
 */
public final class ConsentRedirectResult {
    public final String redirectUrl;
    public final String providerId;

    public ConsentRedirectResult(String redirectUrl, String providerId) {
        this.redirectUrl = redirectUrl;
        this.providerId = providerId;
    }
}
