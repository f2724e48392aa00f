package tracking;

import android.app.Activity;

import fr.lordatix.common.activities.DialogHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

/**
 * Leaving the signed-in area: the user is asked whether to quit the app.
 */
public class Tracker {

    public void exit(Activity activity) {
        ServiceLocator.get(DialogHelper.class).showExitDialog(activity);
    }
}
