/*
 * Binds a payout confirmation screen: a title TextView shows the message from the view model's
 * LiveData state, and a button calls navigateHome on the model. setModel, invalidateAll and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, registers the LiveData in slot 0 so that its later changes
 * come back through onFieldChange, and updates only the views whose bits are set. Bit 1 marks a
 * state change, bit 2 a new model and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cashback2.CashbackPayoutConfirmationViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationViewModel;

public final class CashbackPayoutConfirmationBinding extends CashbackPayoutBaseBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cashback_payout_confirmation_layout, 3);
    }

    public PayoutClickListener clickHandler;

    /**
     * Starts at -1, which has every bit set, and becomes 4 once the constructor calls
     * invalidateAll; it is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public final TextView titleView;

    public final AppCompatButton actionButton;

    public CashbackPayoutConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array; the private constructor reads slot 0 as the root
        // ConstraintLayout, slot 1 as the title and slot 2 as the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CashbackPayoutConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(1, root, bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.actionButton = ((AppCompatButton) bindings[2]);
        this.actionButton.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        // Taking and clearing the flags in one locked step means that bits set while the bind is
        // running stay set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CashbackPayoutConfirmationViewModel model = this.model;
        PayoutClickListener listener = null;
        String message = null;
        long dirtyBitmask = dirtyFlagsCopy & 7L;
        androidx.lifecycle.MutableLiveData liveData = null;
        CashbackPayoutConfirmationViewState payoutState = null;
        if (dirtyBitmask != 0L) {
            // Example: after setModel the flags are 2, so 2 & 6 is non-zero and the listener is
            // repointed at the model; a state-only change gives 1 & 6 = 0 and leaves the listener
            // as it is.
            if (((dirtyFlagsCopy & 6L) != 0L) && (model != null)) {
                if (this.clickHandler == null) {
                    this.clickHandler = new PayoutClickListener();
                }
                listener = this.clickHandler;
                listener.value = model;
            }
            if (model != null) {
                // read model.liveState
                liveData = model.getStateLiveData();
            }
            // Called on every dirty pass, even with null, so slot 0 follows the current model's
            // LiveData or is cleared when there is no model.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                payoutState = (CashbackPayoutConfirmationViewState) liveData.getValue();
            }
            if (payoutState != null) {
                message = payoutState.message;
            }
        }
        if ((dirtyFlagsCopy & 6L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, listener);
        }
        if (dirtyBitmask != 0L) {
            // message is null when there is no model, no LiveData value or no message, and it is
            // still written so that the title matches the state.
            TextViewBindingAdapter.setText(this.titleView, message);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.setModel((CashbackPayoutConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CashbackPayoutConfirmationViewModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: bit 4 alone already satisfies both
            // masks in executeBindings (4 & 7 and 4 & 6 are non-zero).
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLiveState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelLiveState(LiveData liveState, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 reaches only the text path, because 1 & 6 is zero and the click listener
                // is not touched.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runnable handed to the button; run dereferences value, which executeBindings assigns before
     * passing the listener on.
     */
    public static final class PayoutClickListener implements Runnable {
        public CashbackPayoutConfirmationViewModel value;

        @Override
        public final void run() {
            this.value.navigateHome();
        }
    }
}
