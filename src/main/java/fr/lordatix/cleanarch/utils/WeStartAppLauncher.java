package fr.lordatix.cleanarch.utils;

import android.content.Context;
import android.content.Intent;

import ui.UrlLauncherKt;

import kotlin.jvm.internal.Intrinsics;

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
        UrlLauncherKt.openUrlWithFallback(requireContext, "market://details?id=".concat(weStartIdWithFlavor), new FragmentExtensionsKt$openWeStartApp$1(baseFragment, weStartIdWithFlavor));
    }
}
