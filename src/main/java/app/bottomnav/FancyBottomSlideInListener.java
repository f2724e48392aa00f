package app.bottomnav;

import android.animation.Animator;
import android.animation.ValueAnimator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the group item slide in animation.
 */
public final class FancyBottomSlideInListener implements Animator.AnimatorListener {

    /** The bottom view. */
    public final FancyBottomView bottomView;

    /** The start x coordinate. */
    public final float startX;

    /** The end x coordinate. */
    public final float endX;

    /** Group item slide in and out animation duration. */
    public final long durationMillis;

    /**
     * Constructor.
     *
     * @param bottomView The bottom view.
     * @param startX The start x coordinate.
     * @param endX The end x coordinate.
     */
    public FancyBottomSlideInListener(FancyBottomView bottomView, float startX, float endX) {
        super();

        this.bottomView = bottomView;
        this.startX = startX;
        this.endX = endX;

        // Fixed at 500 ms. Each follow-up phase runs for half of that.
        this.durationMillis = 500;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // 500 / 2 = 250 ms for the second phase.
        long halfDuration = this.durationMillis / 2;

        // Runs from endX back to startX plus the indicator size.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(endX, bottomView.getIndicatorSize() + startX);
        // Listeners are attached before start() so no callback of this phase is missed.
        valueAnimator.addUpdateListener(new ReverseIndicatorUpdateListener(bottomView, startX));
        valueAnimator.addListener(new FancyBottomSelectionListener(bottomView));
        valueAnimator.setDuration(halfDuration);
        // The selection moves to the target before the second phase starts, so that phase's
        // callbacks already see the new index.
        bottomView.selectedIndex = bottomView.targetIndex;
        valueAnimator.start();
        // The view keeps a reference to the running second phase.
        bottomView.indicatorAnimator = valueAnimator;
    }
}
