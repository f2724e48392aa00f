/*
 * The superclass is given one local field slot, for the one observable that the subclass
 * registers, and textView is kept as a public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.standingorder.StandingOrderConfirmationViewModel;

/**
 * Single-TextView binding; the subclass decides how a StandingOrderConfirmationViewModel reaches textView.
 */
public abstract class TextBinding3 extends ViewDataBinding {
    public final TextView textView;
    public StandingOrderConfirmationViewModel viewModel;
    public TextBinding3(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }

    public abstract void setViewModel(StandingOrderConfirmationViewModel state);
}
