/*
 * Binds the STET standing order cancellation confirmation: a LiveData of the view model's state
 * feeds the message text, and the view model's doneClicked backs the button. The setters and
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views those bits cover, so the order is
 * always mark first and apply on the next pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.stet.StetCancelStandingOrderConfirmationViewState;
import fr.lordatix.feature.stet.cancelsoconfirmation.StetCancelStandingOrderConfirmationViewModel;

/**
 * Binding of stet_cancel_standing_order_confirmation_fragment: the confirmation text of the view
 * model's state, and the done button that runs doneClicked. Bits: 0x1 the state, 0x2 the view
 * model, 0x4 a full rebind.
 */
public final class StetCancelConfirmationBinding extends CancelStandingOrderConfirmationBinding {
    /**
     * Starts at all ones, then the constructor's invalidateAll narrows it to the full-rebind bit.
     * It is read and written only under the binding's own lock.
     */
    public long dirtyFlags = -1L;

    public StetCancelConfirmationBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers the layout's three tagged views into an array by index: 0 the root
        // layout, 1 the message, 2 the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private StetCancelConfirmationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the message and button are filled on the next
        // pending-bindings pass even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final StetCancelStandingOrderConfirmationViewModel model = this.viewModel;
        String text = null;
        // Mask 7 covers state, view model and full rebind. A state change alone gives flags 1: 1 &
        // 7 is non-zero, so the text is re-read, and 1 & 6 is 0, so the click listener is left as
        // it is.
        if ((flags & 7L) != 0L) {
            LiveData<StetCancelStandingOrderConfirmationViewState> liveState = model != null ? model.liveState : null;
            // Moves the observation at local field 0 to the current model's LiveData, or drops it
            // when there is no model. A LiveData is only observed while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, liveState);
            StetCancelStandingOrderConfirmationViewState state = liveState != null ? liveState.getValue() : null;
            text = state != null ? state.getConfirmationText() : null;
            TextViewBindingAdapter.setText(this.messageView, text);
        }
        if ((flags & 6L) != 0L) {
            // A null view model clears the listener. Otherwise the lambda captures this model, so
            // replacing the view model needs a rebind with bit 2 or 4 to swap the listener.
            this.confirmButton.setOnClickListener(model == null ? null : v -> model.doneClicked());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 55 is the same id that setViewModel notifies. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (55 == variableId) {
            setViewModel((StetCancelStandingOrderConfirmationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StetCancelStandingOrderConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the LiveData registered at local field 0, with field id 0, is watched. Returning
        // true makes the base class schedule a rebind that re-reads the text.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
