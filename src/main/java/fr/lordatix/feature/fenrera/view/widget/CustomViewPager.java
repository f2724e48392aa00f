/*
 * A ViewPager whose swiping can be turned off: when swipingEnabled is false it neither intercepts
 * nor consumes touch events, so its pages do not change by dragging.
 */
package fr.lordatix.feature.fenrera.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

@SuppressLint("ClickableViewAccessibility")
public class CustomViewPager extends ViewPager {
    public boolean swipingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Short-circuits when disabled, so the pager's own drag handling never sees the event and
        // its children keep receiving touches.
        return swipingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return swipingEnabled && super.onTouchEvent(event);
    }

    public void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }

}
