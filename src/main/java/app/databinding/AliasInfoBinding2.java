/*
 * Binds a layout holding an included pairing status bar and two buttons to an AliasInfoViewModel.
 * Setters and LiveData change callbacks OR bits into dirtyFlags and request a rebind: 0x1 means
 * the live state changed, 0x2 the view model was replaced and 0x4 a full rebind. executeBindings
 * later snapshots and clears those bits, then reapplies only the parts they cover. The primary
 * button runs UpdateRunnable, which sends a message built from the current state's cancel flag.
 * The secondary button runs LoadRunnable, which navigates back, and is shown only while that flag
 * is true; the status bar binding is refreshed, invalidated and given the lifecycle owner together
 * with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.alias3.ActionAliasHelperToBraroDex;
import app.alias3.AliasInfoViewState;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.alias.info.AliasInfoViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class AliasInfoBinding2 extends AliasInfoBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Cached click runnables, created on the first bind and reused afterwards; only their value
     * field is replaced when the view model changes.
     */
    public LoadRunnable loadRunnable;
    public UpdateRunnable updateRunnable;
    public long dirtyFlags;
    public final PairingStatusBarBinding statusBar;
    public final Button primaryButton;
    public final Button secondaryButton;

    static {
        final String[] layoutNames;
        final int[] includeIds, layoutIds;
        includes = new ViewDataBinding.IncludedLayouts(4);
        layoutNames = new String[]{"pairing_status_bar_layout"};
        includeIds = new int[]{3};
        layoutIds = new int[]{R.layout.pairing_status_bar_layout};
        // Declares one include: the pairing status bar layout sits inside the view at slot 0 and
        // is mapped to slot 3.
        includes.setIncludes(0, layoutNames, includeIds, layoutIds);
    }

    public AliasInfoBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects 4 views into an array indexed by slot, and the private constructor
        // reads slots 0 to 3 from it.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, null));
    }

    private AliasInfoBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The 1 reserves one observed-field slot, used at local id 0 for the view model's live
        // state.
        super(1, view, bindingComponent);
        // Every bit stays set until invalidateAll() at the end of the constructor narrows it to
        // 0x4.
        dirtyFlags = -1L;
        this.statusBar = (PairingStatusBarBinding) bindings[3];
        // Registers the included status bar as a child, so its bindings are run and invalidated
        // with this one.
        setContainedBinding(statusBar);
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryButton = (Button) bindings[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[2];
        this.secondaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AliasInfoViewModel model = this.viewModel;
        // 0x7 covers all three bits. Example: a state change alone gives 0x1, so visibility is
        // recomputed, but 0x1 & 0x6 is 0 and the click runnables are left as they are.
        long dirtyFlagsAndModel = dirtyFlags & 0x7L;
        boolean modelViewStateCancelVisible = false;
        AliasInfoViewState modelViewStateValue = null;
        UpdateRunnable modelUpdateRunnable = null;
        LoadRunnable modelLoadRunnable;
        if (dirtyFlagsAndModel != 0L) {
            if ((dirtyFlags & 0x6L) != 0L && model != null) {
                modelLoadRunnable = this.loadRunnable;
                if (modelLoadRunnable == null) {
                    modelLoadRunnable = new LoadRunnable();
                    this.loadRunnable = modelLoadRunnable;
                }
                modelLoadRunnable.value = model;
                modelUpdateRunnable = this.updateRunnable;
                if (modelUpdateRunnable == null) {
                    modelUpdateRunnable = new UpdateRunnable();
                    this.updateRunnable = modelUpdateRunnable;
                }
                modelUpdateRunnable.value = model;
            } else {
                modelLoadRunnable = null;
                modelUpdateRunnable = null;
            }
            androidx.lifecycle.MutableLiveData modelViewState;
            if (model != null) {
                modelViewState = model.liveState;
            } else {
                modelViewState = null;
            }
            // Observes the live state under local id 0, the id that onFieldChange dispatches on;
            // registering on each pass keeps it tied to whichever view model is current.
            updateLiveDataRegistration(0, modelViewState);
            if (modelViewState != null) {
                modelViewStateValue = (AliasInfoViewState) modelViewState.getValue();
            }
            // With no model or no state yet, the flag keeps its false default, so the secondary
            // button is set hidden.
            if (modelViewStateValue != null) {
                modelViewStateCancelVisible = modelViewStateValue.isCancelButtonVisible;
            }
        } else {
            modelLoadRunnable = null;
        }

        // Listeners are reattached only when the view model changed or on a full rebind, because
        // only then can the runnables' target differ.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, modelUpdateRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, modelLoadRunnable);
        }

        if (dirtyFlagsAndModel != 0L) {
            BindingAdaptersKt.setVisible(this.secondaryButton, modelViewStateCancelVisible);
        }

        // Runs the status bar's pending bindings in the same pass.
        executeBindingsOn(statusBar);
    }

    public static final class UpdateRunnable implements Runnable {
        public AliasInfoViewModel value;

        @Override
        public final void run() {
            // Reads the state at click time, not the value seen when the button was bound.
            BaseViewModel viewModel = this.value;
            Object state = viewModel.liveState.getValue();
            AliasInfoViewState viewState = (AliasInfoViewState) state;
            viewModel.showMessage(new ActionAliasHelperToBraroDex(viewState.isCancelButtonVisible));
        }
    }

    public static final class LoadRunnable implements Runnable {
        public AliasInfoViewModel value;

        @Override
        public final void run() {
            this.value.navigateBack();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, so earlier bits are dropped; 0x4 alone still passes both the
            // 0x7 and the 0x6 masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        this.statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelViewState(final LiveData viewModelViewState, int fieldId) {
        // Only field id 0 marks the state bit; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 55 is the only variable this binding accepts; any other id returns false without side
        // effects.
        if (55 == variableId) {
            this.setViewModel((AliasInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final AliasInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included status bar needs the same owner so that it can observe its own LiveData.
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

}
