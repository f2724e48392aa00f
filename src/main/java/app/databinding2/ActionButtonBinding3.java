/*
 * Binds a button's click to post a unit on the current CardActivationStateHolder's events.
 * setItem, or setVariable with id 54, stores the item and sets dirty bit 1. executeBindings then
 * gives the button one reused ActionClickRunnable pointing at that item, or null when there is no
 * item. No local fields are observed, so only setItem and invalidateAll schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cardactivation.CardActivationStateHolder;
import app.ui.FragmentUtilsKt;
import app.ui.BindingAdaptersKt;

public final class ActionButtonBinding3 extends ItemBindingBase {
    /**
     * Created on the first bind with a non-null item and then kept; later rebinds only replace its
     * value.
     */
    public ActionClickRunnable mOldViewModelActionClickRunnable;
    // Dirty bits: 1 item, 2 full rebind
    public long mDirtyFlags = -1L;
    public final Button mboundView1;

    /**
     * Reused across rebinds. run reads value.events with no null check, so B only hands it out for
     * a non-null item.
     */
    public static final class ActionClickRunnable implements Runnable {
        public CardActivationStateHolder value;

        @Override
        public final void run() {
            FragmentUtilsKt.postUnit(this.value.events);
        }
    }

    public ActionButtonBinding3(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the button.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ActionButtonBinding3(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // 0 is the count of observed local fields, which is why onFieldChange returns false.
        super(0, view, dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        Button button = (Button) bindings[1];
        this.mboundView1 = button;
        button.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // binds the button.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setItem that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardActivationStateHolder cardActivationStateHolder = this.item;
        // Non-zero when the item changed (1) or a full rebind is pending (2). For example, flags
        // are 2 after construction, and 2 & 3 = 2.
        long j2 = dirtyFlags & 3;
        ActionClickRunnable actionClickRunnable = null;
        if (j2 != 0 && cardActivationStateHolder != null) {
            ActionClickRunnable actionClickRunnable2 = this.mOldViewModelActionClickRunnable;
            if (actionClickRunnable2 == null) {
                actionClickRunnable2 = new ActionClickRunnable();
                this.mOldViewModelActionClickRunnable = actionClickRunnable2;
            }
            actionClickRunnable2.value = cardActivationStateHolder;
            actionClickRunnable = actionClickRunnable2;
        }
        if (j2 != 0) {
            // With a null item, actionClickRunnable is still null here, so the button gets null
            // rather than the runnable held in the field.
            BindingAdaptersKt.setOnClickRunnable(this.mboundView1, actionClickRunnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 54 is the only variable id accepted; any other id changes nothing and returns false.
        if (54 != variableId) {
            return false;
        }
        setItem((CardActivationStateHolder) variable);
        return true;
    }

    @Override
    public void setItem(CardActivationStateHolder cardActivationStateHolder) {
        this.item = cardActivationStateHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
