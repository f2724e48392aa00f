package app.bottomnav;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The animation listener that shows the FAB when the show animation starts.
 */
public final class FabShowAnimationListener implements Animation.AnimationListener {

    /** Quick access fab button. */
    public final FloatingActionButton fab;

    /**
     * Constructor.
     *
     * @param fab Quick access fab button.
     */
    public FabShowAnimationListener(FloatingActionButton fab) {
        super();

        this.fab = fab;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // nothing to do
    }

    /**
     * Runs at the start, so the FAB is drawn for the whole show animation.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        // Must be visible before the first frame, or the animation plays unseen.
        fab.setVisibility(View.VISIBLE);
        // Taps and focus work as soon as the animation begins, not only after it ends.
        fab.setClickable(true);
        fab.setFocusable(true);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // nothing to do
    }
}
