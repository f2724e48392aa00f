/*
 * Abstract binding for a voucher confirmation success screen, holding the view model that
 * subclasses set and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.voucher2.VoucherConfirmationSuccessViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public VoucherConfirmationSuccessViewModel viewModel;

    public DetailBinding(int index, View view, Object component) {
        // index is passed on as the observable local field count.
        super(component, view, index);
    }

    public abstract void setViewModel(VoucherConfirmationSuccessViewModel viewModel);
}
