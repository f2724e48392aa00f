/*
 * Wraps the API 30 call that stops the window decor from fitting the system bars, so content can
 * draw behind them.
 */
package app.ui;

import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

public final class EdgeToEdgeHelper {

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void disableFitSystemWindows(@NotNull Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
