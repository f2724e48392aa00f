package raltaren;

/**
 * A new consent's bank sign-in page, posted once the consent is created.
 */
public final class ConsentRedirect {
    public final String redirectUrl;
    public final String providerId;

    public ConsentRedirect(String redirectUrl, String providerId) {
        this.redirectUrl = redirectUrl;
        this.providerId = providerId;
    }
}
