/*
 * Animator listener that sets its view to GONE when the animation ends; Animator also calls
 * onAnimationEnd after a cancel, so a cancelled animation hides the view too.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewHideListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewHideListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(@NotNull final Animator animation) {
        zu.h_2.f(animation, "animation");
        this.view.setVisibility(View.GONE);
    }
}
