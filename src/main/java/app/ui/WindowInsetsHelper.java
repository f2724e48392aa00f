package app.ui;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void fitSystemWindows(@NotNull Window window) {
        // With true, the decor view insets content so it stays clear of the system bars.
        window.setDecorFitsSystemWindows(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void setLightNavigationBars(@NotNull WindowInsetsController windowInsetsController) {
        // Passing this mask as the value sets only the light-navigation-bar appearance bit; other bar
        // appearance bits stay as they were.
        windowInsetsController.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }
}
