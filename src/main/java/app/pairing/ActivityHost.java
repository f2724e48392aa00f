/*
 * Exposes a host's Activity, whether it is visible, and a way to dismiss it.
 */
package app.pairing;

import android.app.Activity;

public interface ActivityHost {
    Activity getActivity();

    void dismiss();

    boolean isVisible();
}
