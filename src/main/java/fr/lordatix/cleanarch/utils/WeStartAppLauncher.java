package fr.lordatix.cleanarch.utils;

import android.content.Context;
import android.content.Intent;

import ui.UrlLauncherKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class WeStartAppLauncher {
    /**
     * Opens the app by package name, or its store page when the package has no launch intent.
     */
    public static final void openWeStartApp(BaseFragment baseFragment, String weStartIdWithFlavor) {
        Intrinsics.checkNotNullParameter(weStartIdWithFlavor, "weStartIdWithFlavor");
        Intent launchIntentForPackage = baseFragment.requireContext().getPackageManager().getLaunchIntentForPackage(weStartIdWithFlavor);
        if (launchIntentForPackage != null) {
            baseFragment.startActivity(launchIntentForPackage);
            return;
        }
        // App not installed: open its store page instead
        Context requireContext = baseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        UrlLauncherKt.openUrlWithFallback(requireContext, "market://details?id=".concat(weStartIdWithFlavor), () -> {
            // Falls back to the store web page when no store app handles the market link
            String url = "https://play.google.com/store/apps/details?id=".concat(weStartIdWithFlavor);
            UrlLauncherKt.openUrlWithFallback(requireContext, url, () -> {
                // When neither link opens, the failure is only logged.
                AppLogger.log("Can't open url: " + url);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
