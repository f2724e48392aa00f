/*
 * Binds the cashback payout layout to a CashbackPayoutViewModel, observing the view model's
 * liveState at slot 0. Each executeBindings pass writes the amount to statusText, hands the
 * account to an included child binding and wires two click runnables to the buttons. Dirty bits
 * set by setViewModel, onFieldChange and invalidateAll choose which of these steps run. The child
 * binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner and
 * execution to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.cashback2.CashbackPayoutAccount;
import app.cashback2.CashbackPayoutViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public final class CashbackPayoutBindingImpl extends CashbackPayoutBinding {

    /**
     * Uses six binding slots. Slot 1, the content layout, includes the
     * cashback_payout_account_item layout, whose binding is stored at slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    static {
        String[] includedLayoutNames = {"cashback_payout_account_item"};
        sIncludes.setIncludes(1, includedLayoutNames, new int[] {5}, new int[] {R.layout.cashback_payout_account_item});
    }
    // variables
    public PayoutSubmitListener mViewModelPayoutSubmitAndroidViewViewOnClickListener;
    public PayoutNextListener mViewModelPayoutNextAndroidViewViewOnClickListener;
    // Dirty bits: 0x1 live state, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final BaseFormBinding mboundView5;
    public final TextView statusText;

    public CashbackPayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No sViewsWithIds table is passed, so only tagged views and the include are mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private CashbackPayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 1, 3 and 4 become contentLayout, primaryButton and secondaryButton in the base
        // class.
        super(root
            , (LinearLayout) bindings[1]
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , bindingComponent
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (BaseFormBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Forwards the invalidation so the included layout also rebinds fully.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 31 goes to setPayoutState and 55 goes to setViewModel. Any other id returns false.
        if (31 == variableId) {
            setPayoutState((ItemBinding<CashbackPayoutAccount>) variable);
        }
        else if (55 == variableId) {
            setViewModel((CashbackPayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayoutState(ItemBinding<CashbackPayoutAccount> payoutState) {
    }
    @Override
    public void setViewModel(CashbackPayoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc and 0xd, so a new view model rewires both buttons and
            // re-reads its liveState.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData viewModelLiveState, int fieldId) {
        // Only field id 0 from slot 0 sets bit 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its own LiveData observers follow this
        // screen's lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears under the lock, so changes made during the pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackPayoutViewModel viewModel = this.viewModel;
        // 0xd covers live state, view model and full rebind, and 0xc (view model or full rebind)
        // is a subset of it. The button wiring inside this block therefore only happens when the
        // block runs.
        long liveStateDirtyFlags = 0xdL & dirtyFlags;
        PayoutNextListener viewModelPayoutNextListener = null;
        PayoutSubmitListener viewModelPayoutSubmitListener;
        CashbackPayoutAccount account;
        String h1RowStatusText;

        if (liveStateDirtyFlags != 0) {
            // With a null view model both runnables stay null, and the buttons receive null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelPayoutSubmitListener = mViewModelPayoutSubmitAndroidViewViewOnClickListener;
                if (viewModelPayoutSubmitListener == null) {
                    viewModelPayoutSubmitListener = new PayoutSubmitListener();
                    mViewModelPayoutSubmitAndroidViewViewOnClickListener = viewModelPayoutSubmitListener;
                }
                viewModelPayoutSubmitListener.value = viewModel;
                viewModelPayoutNextListener = mViewModelPayoutNextAndroidViewViewOnClickListener;
                if (viewModelPayoutNextListener == null) {
                    viewModelPayoutNextListener = new PayoutNextListener();
                    mViewModelPayoutNextAndroidViewViewOnClickListener = viewModelPayoutNextListener;
                }
                viewModelPayoutNextListener.value = viewModel;
            } else {
                viewModelPayoutSubmitListener = null;
                viewModelPayoutNextListener = null;
            }

            androidx.lifecycle.MutableLiveData viewModelLiveState;
            if (viewModel != null) {
                viewModelLiveState = viewModel.liveState;
            } else {
                viewModelLiveState = null;
            }
            // The slot 0 registration is replaced on every such pass, including with null, so an
            // old view model's liveState stops driving onFieldChange.
            updateLiveDataRegistration(0, viewModelLiveState);

            CashbackPayoutViewState state;
            if (viewModelLiveState != null) {
                state = (CashbackPayoutViewState) viewModelLiveState.getValue();
            } else {
                state = null;
            }

            // Example: a state with an amount and a non-null account fills statusText and the
            // included item. A null state, or no value yet, clears both to null.
            if (state != null) {
                h1RowStatusText = state.amount;
                account = state.account;
            } else {
                account = null;
                h1RowStatusText = null;
            }
        } else {
            account = null;
            viewModelPayoutSubmitListener = null;
            h1RowStatusText = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The primary button runs confirmClicked and the secondary button runs navigateBack on
            // the view model.
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, viewModelPayoutNextListener);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, viewModelPayoutSubmitListener);
        }
        if (liveStateDirtyFlags != 0) {
            // Set before executeBindingsOn below, so the child binds the new account in this same
            // pass.
            this.mboundView5.setItem(account);
            TextViewBindingAdapter.setText(this.statusText, h1RowStatusText);
        }
        // Runs the included binding's pending work on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(mboundView5);
    }

    public static final class PayoutSubmitListener implements Runnable {
            public CashbackPayoutViewModel value;

            @Override
            public final void run() {
                this.value.navigateBack();
            }
    }
    public static final class PayoutNextListener implements Runnable {
            public CashbackPayoutViewModel value;

            @Override
            public final void run() {
                this.value.confirmClicked();
            }
    }
}
