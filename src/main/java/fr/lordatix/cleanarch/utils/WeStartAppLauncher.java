package fr.lordatix.cleanarch.utils;

import android.content.Context;
import android.content.Intent;

import ui.UrlLauncherKt;

import util.NullChecks;

public final class WeStartAppLauncher {
    /**
     * Opens the app by package name, or its store page when the package has no launch intent.
     */
    public static final void openWeStartApp(BaseFragment baseFragment, String weStartIdWithFlavor) {
        NullChecks.requireParameter(weStartIdWithFlavor, "weStartIdWithFlavor");
        Intent launchIntentForPackage = baseFragment.requireContext().getPackageManager().getLaunchIntentForPackage(weStartIdWithFlavor);
        if (launchIntentForPackage != null) {
            baseFragment.startActivity(launchIntentForPackage);
            return;
        }
        // App not installed: open its store page instead
        Context requireContext = baseFragment.requireContext();
        NullChecks.requireExpressionValue(requireContext, "requireContext(...)");
        UrlLauncherKt.openUrlWithFallback(requireContext, "market://details?id=".concat(weStartIdWithFlavor), new FragmentExtensionsKt$openWeStartApp$1(baseFragment, weStartIdWithFlavor));
    }
}
