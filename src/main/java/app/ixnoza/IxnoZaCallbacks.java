package app.ixnoza;

/**
 * Screen callbacks. onConsentChanged carries the consent value together with the token-expired flag.
 */
public interface IxnoZaCallbacks {
	void onOpen();
	void onConsentChanged(boolean hasConsent, boolean isTokenExpired);
	void onClose();
}
