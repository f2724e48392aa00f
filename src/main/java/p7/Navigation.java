package p7;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Back navigation of the screens that stack fragments.
 */
public final class Navigation {

    private Navigation() {
    }

    /**
     * Pops the top fragment when the back stack holds one, else closes the activity.
     */
    public static void back(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }
}
