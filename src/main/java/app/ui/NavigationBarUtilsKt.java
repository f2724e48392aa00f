package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import org.jetbrains.annotations.NotNull;

import androidx.core.content.ContextCompat;
import fr.lordatix.R;
import ui.ActivityUtilsKt;

/**
 * Two activity helpers that set status and navigation bar colours from colour resources and choose
 * whether the window fits the system bars, branching on API 30 because the decor-fitting call
 * exists only from that level. makeNavigationBarTransparent lets content extend behind the bars;
 * makeNavigationBarLight keeps it inside them.
 */
public final class NavigationBarUtilsKt {

    public static final void makeNavigationBarTransparent(@NotNull final Activity activity) {
        zu.h_2.f(activity, "<this>");
        final Window window = activity.getWindow();
        ActivityUtilsKt.applyStatusBarColor(activity, R.color.transparent, false);
        final Context context = window.getContext();
        final int color = ContextCompat.getColor(context, R.color.transparent);
        window.setNavigationBarColor( color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            EdgeToEdgeHelper.disableFitSystemWindows(window);
        }
        else {
            // Below API 30 the visibility flags stand in: the light-status-bar flag plus a layout
            // that extends under the navigation bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    public static final void makeNavigationBarLight(@NotNull final Activity activity) {
        zu.h_2.f(activity, "<this>");
        final Window window = activity.getWindow();
        ActivityUtilsKt.applyStatusBarColor(activity, R.color.white, false);
        final Context context = window.getContext();
        final int color = ContextCompat.getColor(context, R.color.black);
        window.setNavigationBarColor( color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.fitSystemWindows(window);
        }
        else {
            // setSystemUiVisibility replaces the whole flag set, so this also clears the
            // hide-navigation layout flag that the transparent variant sets.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
