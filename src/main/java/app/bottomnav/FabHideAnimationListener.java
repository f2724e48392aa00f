package app.bottomnav;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The animation listener that hides the FAB
 * once the hide animation is done.
 */
public final class FabHideAnimationListener implements Animation.AnimationListener {

    /** Quick access fab button. */
    public final FloatingActionButton fab;

    /**
     * Constructor.
     *
     * @param fab Quick access fab button.
     */
    public FabHideAnimationListener(FloatingActionButton fab) {
        super();

        this.fab = fab;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // nothing to do
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // nothing to do
    }

    /**
     * Runs after the hide animation, so the FAB stays visible while it animates out.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE, not GONE, keeps the FAB's layout space so nearby views do not shift.
        fab.setVisibility(View.INVISIBLE);
        // Without these the hidden FAB could still take taps or keyboard focus.
        fab.setClickable(false);
        fab.setFocusable(false);
    }
}
