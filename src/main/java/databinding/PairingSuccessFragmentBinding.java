/*
 * Binds a pairing success view model to the action button of a two-slot layout. setVariable and
 * setItem store the model and mark bit 1 dirty, and invalidateAll marks bit 2. executeBindings
 * then replaces the button's click listener whenever either bit is set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleButtonBinding;
import app.pairing2.PairingSuccessViewModel;
import kotlin.Unit;

/**
 * Binding of pairing_success_fragment: the view model arrives as variable 55 (vm), and the action
 * button raises the view model's event.
 */
public final class PairingSuccessFragmentBinding extends SingleButtonBinding {
    public long dirtyFlags = -1L;

    public PairingSuccessFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root LinearLayout at 0 and the button at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PairingSuccessFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass keeps the button as actionButton.
        super(bindingComponent, root, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind, while setItem sets bit 1; executeBindings checks mask 3,
            // so either one reattaches the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the value was not taken.
        if (55 == variableId) {
            setItem((PairingSuccessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(PairingSuccessViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final PairingSuccessViewModel item = mItem;
        if ((flags & 3L) != 0L) {
            // The lambda captures the model present at bind time, so each setItem must rebind. A
            // null model removes the listener.
            actionButton.setOnClickListener(item == null ? null : v -> item.event.setValue(Unit.INSTANCE));
        }
    }
}
