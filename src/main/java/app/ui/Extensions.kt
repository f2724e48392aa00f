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
