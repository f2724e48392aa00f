/*
 * Animator update listener that copies each animated Int value into the activity's status bar
 * color.
 */
package ui

import android.animation.ValueAnimator
import android.app.Activity

class StatusBarColorListener(
    val animator: ValueAnimator?,
    val activity: Activity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast throws if the animator does not produce Int values.
        val animatedValue = animator.animatedValue as Int
        // this.animator is the constructor value. When it is null, every update listener is
        // removed from the animator that is running.
        this.animator?.let {
            activity.window.statusBarColor = animatedValue
        } ?: animator.removeAllUpdateListeners()
    }
}
