/*
 * Wires a cashback payout view model to two buttons: the first calls onConfirmClick and the second
 * calls onCancelClick. setViewModel sets dirty bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings then builds or retargets one cached Runnable per button and hands them to
 * setOnClickRunnable. Nothing is observed, so the buttons change only when the view model is
 * replaced or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback2.CashbackPayoutViewModel2;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;

public final class CashbackPayoutBinding2 extends ButtonPairBinding {
    /**
     * Puts the error layout's view id into slot 3, so mapBindings returns it even though no code
     * here uses it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Both runnables are created once and then only have their viewModel field reassigned on each
     * pass, so a new view model reuses the same listener objects.
     */
    public ConfirmRunnable payoutListener;
    public CancelRunnable cancelListener;
    // Bits: 1 = view model, 2 = invalidate all.
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cashback_payout_error_layout, 3);
    }

    public CashbackPayoutBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CashbackPayoutBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] becomes firstButton, the confirm button, and bindings[1] becomes
        // secondButton, the cancel button.
        super(root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], bindingComponent);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a setViewModel that races
            // with binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CashbackPayoutViewModel2 viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        ConfirmRunnable confirmRunnable;
        CancelRunnable cancelRunnable;
        // With a dirty bit but a null view model, both runnables stay null and null is passed for
        // each button below, so the old click actions are not kept.
        if (viewModelDirty != 0L && viewModel != null) {
            confirmRunnable = payoutListener;
            if (confirmRunnable == null) {
                confirmRunnable = new ConfirmRunnable();
                payoutListener = confirmRunnable;
            }
            confirmRunnable.viewModel = viewModel;
            cancelRunnable = cancelListener;
            if (cancelRunnable == null) {
                cancelRunnable = new CancelRunnable();
                cancelListener = cancelRunnable;
            }
            cancelRunnable.viewModel = viewModel;
        } else {
            confirmRunnable = null;
            cancelRunnable = null;
        }
        // Mask 3 covers both the view-model bit and the invalidate-all bit, so the first pass
        // after construction also installs the listeners.
        if (viewModelDirty != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.firstButton, confirmRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondButton, cancelRunnable);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        if (55 == rawVariableId) {
            this.setViewModel((CashbackPayoutViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CashbackPayoutViewModel2 cashbackPayoutViewModel2) {
        this.viewModel = cashbackPayoutViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click to the view model that was current at the last binding pass.
     */
    public static final class ConfirmRunnable implements Runnable {
        public CashbackPayoutViewModel2 viewModel;

        @Override
        public final void run() {
            this.viewModel.onConfirmClick();
        }
    }

    /**
     * Same pattern as ConfirmRunnable, but calls onCancelClick.
     */
    public static final class CancelRunnable implements Runnable {
        public CashbackPayoutViewModel2 viewModel;

        @Override
        public final void run() {
            this.viewModel.onCancelClick();
        }
    }
}
