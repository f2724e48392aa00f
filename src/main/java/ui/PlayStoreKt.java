/*
 * Opens an app's store page for a package id. It prefers the Play Store app when that app can
 * handle the market URI. Otherwise it logs the fact and falls back to the web page through
 * UrlLauncherKt.
 */
package ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;
import java.util.Objects;

import logging.AppLogger;

public final class PlayStoreKt {

    public static final void openPlayStore(Context context, String url) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(url)));
        // Flag 0 lists every matching activity, and the loop takes the first one whose package is
        // com.android.vending.
        List<ResolveInfo> privateActivities = context.getPackageManager().queryIntentActivities(appIntent, 0);

        for (ResolveInfo resolveInfo : privateActivities) {
            if (Objects.equals(resolveInfo.activityInfo.applicationInfo.packageName, "com.android.vending")) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName,
                        activityInfo.name);
                // NEW_TASK allows the start from a non-activity context. setComponent pins the
                // intent to the store activity, so no chooser is shown.
                appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                appIntent.setComponent(componentName);
                context.startActivity(appIntent);
                return;
            }
        }

        AppLogger.logger.logInfo("No Google Play Store app found. Redirecting user to Web Intent");
        // The fallback callback is null, so if no app handles the web link, the failure is only
        // logged.
        UrlLauncherKt.openUrlWithFallback(context,
                "https://play.google.com/store/apps/details?id=".concat(url), null);
    }
}
