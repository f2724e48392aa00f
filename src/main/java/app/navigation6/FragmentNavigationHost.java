package app.navigation6;

import androidx.fragment.app.a0_2;
import androidx.navigation.NavController;

/**
 * Gives navigation code both the fragment manager and the NavController of one host.
 */
public interface FragmentNavigationHost {
    a0_2 getFragmentManager();

    NavController getNavController();
}
