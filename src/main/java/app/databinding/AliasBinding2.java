/*
 * Binds the alias screen's views to an AliasViewModel and its liveState, plus an included pairing
 * status bar. setViewModel, the LiveData observer in onFieldChange and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values. Texts, label visibility and the confirm button's
 * enabled state follow the current AliasViewState, while the two click Runnables are reused and
 * repointed at the current view model. The included status bar binding is invalidated, rebound and
 * given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.alias.AliasViewModel;
import app.ui.BindingAdaptersKt;
import app.alias2.ActionAliasToAliasInfo;
import app.alias2.AliasViewState;

public final class AliasBinding2 extends AliasBinding {

    /**
     * Layout slot 0 includes the pairing status bar layout, whose binding lands at slot 7 of the
     * nine-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the alias icon id to slot 8 so mapBindings also collects that view by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Click Runnables are created lazily once and afterwards only repointed at a new view model,
     * so each view keeps one listener instance.
     */
    public AliasVerifyListener mVerifyListener;
    public AliasSubmitListener mSubmitListener;
    /**
     * Dirty bits: 0x1 liveState changed, 0x2 view model replaced, 0x4 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final PairingStatusBarBinding mContainingBinding;
    public final TextView mAliasLabel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includedLayouts = {"pairing_status_bar_layout"};
        int[] includedIds = {7};
        int[] includedLayoutIds = {R.layout.pairing_status_bar_layout};
        sIncludes.setIncludes(0, includedLayouts, includedIds, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alias_icon, 8);
    }

    public AliasBinding2(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AliasBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots 3, 4, 2, 1 and 6 become the base class's input, label, hint, error and confirm
        // views; their tags are cleared once mapBindings has read them.
        super(bindingComponent, root, (AppCompatEditText) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[6]);
        ImageView aliasIcon = (ImageView) bindings[8];
        this.aliasInput.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        // Slot 7 holds the included status bar binding; registering it as contained makes it a
        // child of this binding.
        this.mContainingBinding = (PairingStatusBarBinding) bindings[7];
        setContainedBinding(this.mContainingBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mAliasLabel = (TextView) bindings[5];
        this.mAliasLabel.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included status bar also counts, since executeBindings rebinds it
        // too.
        if (mContainingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the status
        // bar.
        mContainingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (55 == variableId) {
            setViewModel((AliasViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AliasViewModel viewModel) {
        this.aliasViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings re-register the LiveData and rebind the listeners as
            // well as the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means bits set during the pass are
        // kept for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AliasViewModel aliasViewModel = this.aliasViewModel;
        // Any of the three bits triggers reading the state; for example a liveState change alone
        // (0x1) refreshes the texts but leaves the listeners untouched because 0x1 & 0x6 is 0.
        long stateDirtyFlags = dirtyFlags & 0x7L;
        boolean showAliasLabel = false;
        String alias = null;
        AliasVerifyListener verifyListener;
        AliasSubmitListener submitListener;
        boolean isAliasValid;
        String validationErrorMessage;
        String creationText;
        String creationTitle;
        if (stateDirtyFlags != 0L) {
            // Listeners are only touched when the view model changed or on a full rebind, and stay
            // null when there is no view model, so null is what gets set as the click action.
            if ((dirtyFlags & 0x6L) != 0L && aliasViewModel != null) {
                verifyListener = this.mVerifyListener;
                if (verifyListener == null) {
                    verifyListener = new AliasVerifyListener();
                    this.mVerifyListener = verifyListener;
                }
                verifyListener.viewModel = aliasViewModel;
                submitListener = this.mSubmitListener;
                if (submitListener == null) {
                    submitListener = new AliasSubmitListener();
                    this.mSubmitListener = submitListener;
                }
                submitListener.viewModel = aliasViewModel;
            } else {
                verifyListener = null;
                submitListener = null;
            }
            androidx.lifecycle.MutableLiveData viewModelLiveData;
            if (aliasViewModel != null) {
                viewModelLiveData = aliasViewModel.liveState;
            } else {
                viewModelLiveData = null;
            }
            // Slot 0 observation moves to the current view model's liveState, or is dropped when
            // there is none; its changes then arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModelLiveData);
            AliasViewState viewModelLiveDataValue;
            if (viewModelLiveData != null) {
                viewModelLiveDataValue = (AliasViewState) viewModelLiveData.getValue();
            } else {
                viewModelLiveDataValue = null;
            }
            boolean aliasCreation = false;
            // With no state value, alias stays null, the confirm button is disabled and
            // aliasCreation stays false, which picks the verification strings and shows the label.
            if (viewModelLiveDataValue != null) {
                alias = viewModelLiveDataValue.alias;
                aliasCreation = viewModelLiveDataValue.aliasCreation;
                isAliasValid = viewModelLiveDataValue.isAliasValid;
                validationErrorMessage = viewModelLiveDataValue.validationErrorMessage;
            } else {
                isAliasValid = false;
                validationErrorMessage = null;
            }
            if (stateDirtyFlags != 0L) {
                dirtyFlags |= aliasCreation ? 0x50L : 0x28L;
            }
            // The alias label, which runs the submit Runnable, is shown only outside alias
            // creation.
            showAliasLabel = !aliasCreation;
            // hintText receives the creation or verification text and errorText the matching
            // title, both chosen by aliasCreation.
            creationText = this.hintText.getResources().getString(aliasCreation ? R.string.alias_creation_text : R.string.alias_verification_text);
            creationTitle = this.errorText.getResources().getString(aliasCreation ? R.string.alias_creation_title : R.string.alias_verification_title);
        } else {
            isAliasValid = false;
            validationErrorMessage = null;
            creationText = null;
            creationTitle = null;
            verifyListener = null;
            submitListener = null;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.aliasInput, alias);
            TextViewBindingAdapter.setText(this.labelText, validationErrorMessage);
            TextViewBindingAdapter.setText(this.hintText, creationText);
            TextViewBindingAdapter.setText(this.errorText, creationTitle);
            BindingAdaptersKt.setVisible(this.mAliasLabel, showAliasLabel);
            // The confirm button is enabled only when the state marks the alias valid.
            this.confirmButton.setEnabled(isAliasValid);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only on a full rebind, so the focus highlight is attached once per invalidateAll
            // rather than on every state change.
            BindingAdaptersKt.attachFocusHighlight(this.aliasInput);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Runs only when the view model changed or on a full rebind; otherwise the previously
            // set Runnables stay, already pointing at the current view model.
            BindingAdaptersKt.setOnClickRunnable(this.mAliasLabel, submitListener);
            BindingAdaptersKt.setOnClickRunnable(this.confirmButton, verifyListener);
        }
        // The included status bar is bound last, in the same pass.
        executeBindingsOn(this.mContainingBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the liveState registration, is observed; its change id 0 sets bit 0x1 and
        // returns true so a rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveState = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the owner too, so its own LiveData observations follow the
        // same lifecycle.
        mContainingBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static final class AliasVerifyListener implements Runnable {
        public AliasViewModel viewModel;

        @Override
        public final void run() {
            // Delegates the confirm click to the view model's validation.
            this.viewModel.onValidateButtonClick();
        }
    }

    public static final class AliasSubmitListener implements Runnable {
        public AliasViewModel viewModel;

        @Override
        public final void run() {
            // Reads the state at click time; a null state passes false for the cancel button flag.
            AliasViewState androidXDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue = this.viewModel.liveState.getValue();
            this.viewModel.showMessage(new ActionAliasToAliasInfo(androidXDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue != null && androidXDatabindingViewDataBindingSafeUnboxViewModelLiveDataValue.isCancelButtonPresent));
        }
    }
}
