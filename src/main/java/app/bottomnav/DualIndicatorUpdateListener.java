package app.bottomnav;

import android.animation.ValueAnimator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

/**
 * Moves one edge of the bar's indicator with the animated value and holds the other at anchor:
 * side 0 holds the left edge (the indicator stretches right), side 1 the right edge (it shrinks
 * from the left).
 */
public final class DualIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FancyBottomView bottomView;
    public final float anchor;
    public final int side;

    public DualIndicatorUpdateListener(FancyBottomView bottomView, float anchor, int side) {
        this.bottomView = bottomView;
        this.anchor = anchor;
        this.side = side;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (side == 0) {
            bottomView.setIndicatorLeft(anchor);
            bottomView.setIndicatorRight(value);
        } else {
            bottomView.setIndicatorLeft(value);
            bottomView.setIndicatorRight(anchor);
        }
        bottomView.invalidate();
    }
}
