/*
 * Base binding of a confirm and cancel button pair bound to a LoansInfoPresenter, which is passed
 * to the abstract setModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import app.loans3.LoansInfoPresenter;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final Button cancelButton;

    public LoansInfoPresenter model;

    public TwoButtonBinding(Object bindingComponent, View root, Button confirmButton, Button cancelButton) {
        // Two local field slots, ids 0 and 1, for observables of the presenter.
        super(bindingComponent, root, 2);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setModel(LoansInfoPresenter value);
}
