/*
 * Gives access to the current FragmentManager and the NavController.
 */
package app.navigation6;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

public interface FragmentNavigationHost {
    FragmentManager getCurrentFragmentManager();

    NavController getNavController();
}
