/*
 * When an indicator animation finishes, this animator listener reports the host id at the bottom
 * view's target index to its item click listener, then asks the view to redraw.
 */
package app.bottomnav;

import android.animation.Animator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Notifies the item click listener when the animation ends, unless the selection is locked, then redraws the bottom view.
 */
public final class FancyBottomSelectionListener implements Animator.AnimatorListener {

    /** The bottom view. */
    public final FancyBottomView bottomView;

    /**
     * Constructor.
     *
     * @param bottomView The bottom view.
     */
    public FancyBottomSelectionListener(FancyBottomView bottomView) {
        super();

        this.bottomView = bottomView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel, repeat and start only check that the animator is non-null; all reporting happens
        // at the end.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A locked selection reports no click, but the view is still invalidated below so the
        // final indicator position gets drawn.
        if (!bottomView.selectionLocked) {
            FancyBottomView.OnItemClickedListener it = bottomView.onItemClickedListener;
            if (it != null) {
                // targetIndex must be a valid index into hostIds, or get throws
                // IndexOutOfBoundsException.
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
