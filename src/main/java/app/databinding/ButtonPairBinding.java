/*
 * Declares a two-button binding driven by a CashbackPayoutViewModel2. Subclasses decide what each
 * button does once the view model is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.cashback2.CashbackPayoutViewModel2;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public CashbackPayoutViewModel2 viewModel;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public ButtonPairBinding(final View _root, final AppCompatButton firstButton, final AppCompatButton secondButton, final Object _bindingComponent) {
        // Zero local field slots, so no observable state is registered through this binding.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(final CashbackPayoutViewModel2 cashbackPayoutViewModel2);
}
