package app.gardaza.ui

import android.app.Activity

/**
 * The screen that hosts the strong-authentication pages: the presenters reach its navigator and
 * activity through it, and ask whether it is in front before showing a notification.
 */
interface ThreeDSecureView {
    val isActivityResumed: Boolean
    val navigator: ThreeDSecureNavigator
    val activity: Activity?
}
