/*
 * Opens a URL with an ACTION_VIEW intent. openUrl is openUrlWithFallback without a fallback.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.AppLogger;

public final class UrlLauncherKt {
    public static final void openUrl(Activity activity, String url) {
        openUrlWithFallback(activity, url, null);
    }
    public static final void openUrlWithFallback(Context context, String url, Function0<Unit> sorry) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable throwable) {
            AppLogger.logger.logFailure(throwable, "failed to start activity for project uri: %s", url);
            if (sorry != null) {
                sorry.invoke();
            }
        }
    }

}
