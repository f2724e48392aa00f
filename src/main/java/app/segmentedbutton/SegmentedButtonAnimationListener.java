/*
 * Adjusts each animated float before handing it to group.b. The value moves by one for each entry
 * in stops: up when reverse is set and it is at or past the stop, down when reverse is clear and
 * it is at or before the stop.
 */
package app.segmentedbutton;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;
import java.util.List;

public final class SegmentedButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedButtonGroup group;
    public final List<Integer> stops;
    public final boolean reverse;

    public SegmentedButtonAnimationListener(
            SegmentedButtonGroup group, ArrayList<Integer> stops, boolean reverse) {
        this.group = group;
        this.stops = stops;
        this.reverse = reverse;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float position = (Float) animation.getAnimatedValue();

        // Shift the position by one for every stop it has reached
        for (int index : stops) {
            // Shifts build on one another in list order; e.g. reverse with stops [1, 2] and 1.5
            // gives 2.5 after the first stop, then 3.5.
            if (reverse && position >= index) {
                position += 1.0f;

            } else if (!reverse && position <= index) {
                position -= 1.0f;
            }
        }
        group.b(position);
    }
}
