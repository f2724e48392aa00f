/*
 * Abstract binding with two buttons and a ConfirmDeleteBeneficiaryViewModel that a subclass stores
 * through setViewModel; the super call declares two observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.beneficiary.view.ConfirmDeleteBeneficiaryViewModel;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public ConfirmDeleteBeneficiaryViewModel viewModel;

    public abstract void setViewModel(ConfirmDeleteBeneficiaryViewModel confirmDeleteBeneficiaryViewModel);

    public ButtonPairBinding(Object bindingComponent, View root, Button firstButton, Button secondButton) {
        super(bindingComponent, root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
