/*
 * Abstract binding with a root ConstraintLayout and title, value and subtitle TextViews. It
 * declares no variables, reserves no local field slots and exposes layoutId as the constant 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    public static final int layoutId = 0;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView subtitleView;

    /**
     * The arguments run title, value, subtitle and then the root, which differs from the field
     * order.
     */
    public SummaryBinding2(View item, TextView titleArg, TextView valueArg,
                           TextView subtitleArg, ConstraintLayout rootLayoutArg,
                           Object bindingComponent) {
        super(bindingComponent, item, 0);
        this.rootLayout = rootLayoutArg;
        this.titleView = titleArg;
        this.valueView = valueArg;
        this.subtitleView = subtitleArg;
    }
}
