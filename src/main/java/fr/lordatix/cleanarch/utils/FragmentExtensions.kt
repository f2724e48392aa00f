package fr.lordatix.cleanarch.utils

import androidx.fragment.app.Fragment
import fr.lordatix.core.helpers.BuildConfigHelper
import ui.openUrlWithFallback
import logging.AppLogger

fun Fragment.openWeStartApp() {
    val baseUri = BuildConfigHelper.flavorPackage
    // A null intent means no launchable app with this id was found, so its store listing is opened
    // instead.
    val intent = requireContext().packageManager.getLaunchIntentForPackage(baseUri)

    if (intent != null) {
        startActivity(intent)
    } else {
        val appUri = "market://details?id=$baseUri"
        // Falls back to the store web page when no store app handles the market link
        requireContext().openUrlWithFallback(appUri) {
            val url = "https://play.google.com/store/apps/details?id=$baseUri"
            requireContext().openUrlWithFallback(url) {
                // When neither link opens, the failure is only logged.
                AppLogger.log("Can't open url: $url")
            }
        }
    }
}
