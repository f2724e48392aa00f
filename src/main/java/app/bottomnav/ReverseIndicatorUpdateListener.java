package app.bottomnav;

import android.animation.ValueAnimator;

import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;

/**
 * Second phase of a move to the left: the indicator's left edge stays at left while its right
 * edge follows the animated value back in.
 */
public final class ReverseIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FancyBottomView bottomView;
    public final float left;

    public ReverseIndicatorUpdateListener(FancyBottomView bottomView, float left) {
        this.bottomView = bottomView;
        this.left = left;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        bottomView.setIndicatorLeft(left);
        bottomView.setIndicatorRight((Float) animation.getAnimatedValue());
        bottomView.invalidate();
    }
}
