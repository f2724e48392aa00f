package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * findNavController under the short name the shrunk code calls.
 */
public final class a_2 {

    public static NavController a(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
