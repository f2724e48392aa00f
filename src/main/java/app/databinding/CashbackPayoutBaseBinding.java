/*
 * Abstract base holding the CashbackPayoutConfirmationViewModel for a payout confirmation layout;
 * subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationViewModel;

public abstract class CashbackPayoutBaseBinding extends ViewDataBinding {

    public CashbackPayoutConfirmationViewModel model;

    /**
     * Takes localFieldCount first and reorders the arguments for ViewDataBinding; the concrete
     * subclass passes 1 for its single LiveData slot.
     */
    public CashbackPayoutBaseBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setModel(CashbackPayoutConfirmationViewModel model);
}
