package provider;

import android.app.Activity;

/**
 * Gives the activity that a screen runs in.
 */
public interface ActivityProvider {
    Activity getActivity();
}
