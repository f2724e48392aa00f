package app.ui;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

import fr.lordatix.R;

public final class NavigationExtensionsKt {

    /**
     * Navigates with fixed slide and fade animations and no back-stack popping.
     */
    public static final void navigateWithDirections(@NotNull Fragment $this$navigateWithDirections, @NotNull NavDirections directions) {
        zu.h_2.f($this$navigateWithDirections, "<this>");
        zu.h_2.f(directions, "directions");
        final boolean b = false;
        final boolean b2 = false;
        // Entering slides the new screen in and fades the old one out; going back fades the
        // previous screen in and slides the current one out.
        final NavOptions navOptions = new NavOptions(
                b,
                b2,
                -1,
                false,
                false,
                R.anim.slide_in,
                R.anim.fade_out, R.anim.fade_in,
                R.anim.slide_out_back);
        final NavController navController = androidx.navigation.fragment.a_2.a($this$navigateWithDirections);
        // getClass() throws NullPointerException here if no NavController was found.
        navController.getClass();
        navController.navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }
}
