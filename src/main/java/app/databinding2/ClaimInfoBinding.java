/*
 * Wires a DrataDorClaimViewModel to the action button of a claim layout, so that a click hands the
 * model's events to FragmentUtilsKt.postUnit. setModel() sets bit 0x1 and invalidateAll() sets bit
 * 0x2; executeBindings() clears both and, when either was set, installs a Refresher holding the
 * current model as the button's click runnable. The Refresher is created once and cached, and only
 * its value is replaced on later passes. No observable fields are registered, so changes inside
 * the view model never start a pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import dratador.DrataDorClaimViewModel;
import fr.lordatix.R;

public final class ClaimInfoBinding extends SingleButtonBinding {

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind requested by invalidateAll(); B() reacts to either
     * through the 0x3 mask.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Id 55 is the model; any other id returns false.
        if (55 == variableId) {
            setModel((DrataDorClaimViewModel) value);

        } else {
            result = false;
        }
        return result;
    }

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is the root and slots 2 to 4 come from this map; slot 1, the action button, is
        // matched outside it.
        VIEW_ID_MAP.put(R.id.claim_layout, 2);
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(R.id.text, 4);
    }
    public ClaimInfoBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }
    private ClaimInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        LinearLayout claimLayout = (LinearLayout) bindings[2];
        TextView text = (TextView) bindings[4];
        TextView title = (TextView) bindings[3];
        // All bits set, but invalidateAll() below overwrites this with 0x2.
        this.dirtyFlags = -1;
        // Clears the tag, since the binding now holds the button directly.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a setModel() during the pass is
        // left for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrataDorClaimViewModel model = this.model;
        Refresher modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher = null;
        // With a null model the local stays null. For example, setModel(null) gives flags 0x1, and
        // the button then receives a null runnable.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
                modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher = this.refresher;
            // The Refresher is made lazily and kept in the refresher field, so later passes reuse
            // the same instance.
            if (modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher == null) {
                modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher = new Refresher();
                this.refresher = modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher;
            }
            modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher.value = model;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so the handler is replaced even when the local is null.
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, modelEventsAndroidAppUiFragmentUtilsKtPostUnitModelEventsBindingAdaptersKtSetOnClickRunnableActionButtonRefresher);
        }
    }
    // Listener Stub Implementations
    public static final class Refresher implements java.lang.Runnable {
        public DrataDorClaimViewModel value;
        @Override
        public final void run() {
            // Reads value when the click happens, so it uses the model stored by the latest pass
            // that had a non-null model.
            FragmentUtilsKt.postUnit(value.events);
        }
    }
    /**
     * The cached runnable reused across passes; it is null until a pass first runs with a model.
     */
    public Refresher refresher;
    @Override
    public void setModel(DrataDorClaimViewModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls in the 0x3 mask, so the next pass installs the handler again.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ids are registered, so every change is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

}
