/*
 * Navigates from a fragment to generated directions, using one fixed set of transition animations.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

import fr.lordatix.R;

public final class NavigationExtensionsKt {

    public static final void navigateWithDirections(@NotNull Fragment fragment, @NotNull NavDirections directions) {
        zu.h_2.f(fragment, "<this>");
        zu.h_2.f(directions, "directions");
        // Uses slide_in and fade_out when navigating forward, and fade_in and slide_out_back when
        // popping back; a new NavOptions is built on each call.
        final NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in).setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.slide_out_back).build();
        final NavController navController = androidx.navigation.fragment.a_2.a(fragment);
        // getClass() dereferences the controller, so a null one fails before navigating.
        navController.getClass();
        navController.navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }
}
