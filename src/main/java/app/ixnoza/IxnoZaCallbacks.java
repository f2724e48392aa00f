package app.ixnoza;

/**
 * Screen callbacks. onStoredData carries the new enabled value together with a fromUser flag.
 */
public interface IxnoZaCallbacks {
	void onAlerts();
	void onStoredData(boolean enabled, boolean fromUser);
	void onClose();
}
