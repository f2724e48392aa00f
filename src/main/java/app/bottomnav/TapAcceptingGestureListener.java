/*
 * Its onDown claims every down event, and all other gesture callbacks keep their default behavior.
 */
package app.bottomnav;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gesture listener that accepts every down event.
 */
public final class TapAcceptingGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Constructor.
     */
    public TapAcceptingGestureListener() {
        super();
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        // Returning true lets the detector go on to report the rest of the gesture.
        return true;
    }
}
