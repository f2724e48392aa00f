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

    public ButtonPairBinding(Object obj, View view, Button button, Button button2) {
        // Two observable slots are reserved; firstButton and secondButton follow the order of the
        // constructor arguments.
        super(obj, view, 2);
        this.firstButton = button;
        this.secondButton = button2;
    }
}
