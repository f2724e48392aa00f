/*
 * Holds the two arrow action buttons of a data-bound layout, passed in by a subclass constructor.
 * It passes 0 to ViewDataBinding, so it watches no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public abstract class ArrowButtonsBinding2 extends ViewDataBinding {

    public final ArrowActionButton firstButton;

    public final ArrowActionButton secondButton;

    public ArrowButtonsBinding2(Object _bindingComponent, View _root, ArrowActionButton firstButton, ArrowActionButton secondButton) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
