/*
 * When an indicator animation ends, this animator listener hands the host id at the bottom view's
 * target index to the registered item click listener unless selection is locked, then triggers a
 * redraw.
 */
package app.bottomnav;

import android.animation.Animator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies the group item selection listener, unless the selection is locked.
 */
public final class FancyBottomSelectionNotifier implements Animator.AnimatorListener {

    /** The bottom view. */
    public final FancyBottomView bottomView;

    /**
     * Constructor.
     *
     * @param bottomView The bottom view.
     */
    public FancyBottomSelectionNotifier(FancyBottomView bottomView) {
        super();

        this.bottomView = bottomView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // The lock only suppresses the callback; invalidate still runs so the indicator is redrawn
        // in its end state.
        if (!bottomView.selectionLocked) {
            FancyBottomView.OnItemClickedListener it = bottomView.onItemClickedListener;
            // With no listener registered the click is dropped silently; hostIds must contain
            // targetIndex or get throws.
            if (it != null) {
                it.onItemClicked(bottomView.hostIds.get(bottomView.targetIndex));
            }
        }
        bottomView.invalidate();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
