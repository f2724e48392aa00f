/*
 * Pin pad screen callbacks for cancelling, errors, mode changes, saving state into a Bundle, and
 * toggling loading.
 */
package networkoperations;

import android.os.Bundle;

import fr.lordatix.core.pinpad.PinpadParams;

public interface PinpadView {
    void onCancel();

    void onError(Exception exception);

    void onModeChanged(PinpadParams.MODE mode);

    void onStateSaved(Bundle state);

    void setLoading(boolean isLoading);
}
