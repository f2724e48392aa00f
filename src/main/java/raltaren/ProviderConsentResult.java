package raltaren;

/**
 * The bank already has a consent: the provider whose external accounts screen opens.
 */
public final class ProviderConsentResult {
    public final String providerId;

    public ProviderConsentResult(String providerId) {
        this.providerId = providerId;
    }
}
