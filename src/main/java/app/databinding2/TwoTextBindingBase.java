/*
 * An abstract binding that holds a primary and a secondary text view and a 3-D Secure operation
 * view model, which subclasses apply through setSummaryModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public app.threedsecure.ui.ThreeDSecureOperationViewModel summaryModel;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    public TwoTextBindingBase(Object bindingComponent, View root, TextView primaryTextView, TextView secondaryTextView) {
        // The local field count is 2, which gives subclasses two slots for observing observables.
        super(bindingComponent, root, 2);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setSummaryModel(app.threedsecure.ui.ThreeDSecureOperationViewModel threeDSecureOperationViewModel);
}
