package app.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * Extension forms of the helpers in NavigationExtensionsKt and NavigationBarUtilsKt, as Kotlin
 * callers write them.
 */
fun Fragment.navigateWithDirections(directions: NavDirections) =
    NavigationExtensionsKt.navigateWithDirections(this, directions)

fun Activity.makeNavigationBarLight() = NavigationBarUtilsKt.makeNavigationBarLight(this)

/** The info dialog with the texts given by name; a null text leaves that part out. */
fun newInfoDialog(
    message: String?,
    title: String? = null,
    negativeLabel: String? = null,
    positiveLabel: String? = null
): MessageDialogFragment = DialogFactoryKt.newInfoDialog(message, title, negativeLabel, positiveLabel, 0)
