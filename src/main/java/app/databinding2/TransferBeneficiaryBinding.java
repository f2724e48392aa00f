/*
 * Base binding of a 3-D Secure operation page: a title and a subtitle bound to its view model.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.threedsecure.ui.ThreeDSecureOperationPageViewModel;

public abstract class TransferBeneficiaryBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public ThreeDSecureOperationPageViewModel beneficiaryViewModel;

    public TransferBeneficiaryBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText) {
        // Two local field slots, ids 0 and 1, for observables of the view model.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes the same view model type that beneficiaryViewModel holds, under a different name.
     */
    public abstract void setTransferState(ThreeDSecureOperationPageViewModel value);
}
