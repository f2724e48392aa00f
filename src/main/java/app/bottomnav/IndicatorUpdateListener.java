package app.bottomnav;

import android.animation.ValueAnimator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

/**
 * First phase of a move to the left: the indicator's right edge stays at right while its left
 * edge follows the animated value.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FancyBottomView bottomView;
    public final float right;

    public IndicatorUpdateListener(FancyBottomView bottomView, float right) {
        this.bottomView = bottomView;
        this.right = right;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        bottomView.setIndicatorLeft((Float) animation.getAnimatedValue());
        bottomView.setIndicatorRight(right);
        bottomView.invalidate();
    }
}
