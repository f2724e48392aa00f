/*
 * Declares a binding that holds a title TextView, a ConstraintLayout and an icon ImageView passed
 * in by a subclass, with no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public static final int ZERO;

    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;

    static {
        ZERO = 0;
    }

    public ConstraintBinding(Object _bindingComponent, View _root, TextView titleText,
            ConstraintLayout contentLayout, ImageView iconView) {
        // Registers zero local field slots, so this binding tracks no observables.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }

}
