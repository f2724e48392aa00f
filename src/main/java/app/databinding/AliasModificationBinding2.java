/*
 * Binds an alias editing layout to AliasModificationViewModel. The layout has a title text that
 * shows an error message, an alias input and a submit button. Setting the view model, calling
 * invalidateAll or a change in the view model's liveState each sets a bit in dirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the lock and writes
 * the current state onto the views. The submit button's click handler is a reused
 * ViewModelRunnable that calls modifyAlias(false) on whichever view model was bound last.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationViewModel;
import ui.alias.AliasModificationViewState;
import kotlin.text.StringsKt;

public final class AliasModificationBinding2 extends AliasModificationBinding {
    /**
     * Cached click handler. It is created on the first rebind that has a view model, and after
     * that it is pointed at each new view model instead of being built again.
     */
    public AliasModificationBinding2.ViewModelRunnable aliasmodificationbindingimplViewModelRunnable;
    // Dirty bits: 1 = view model state, 2 = view model, 4 = invalidate all
    public long dirtyFlags;
    public final Button submitButton;

    public AliasModificationBinding2(View view, DataBindingComponent dataBindingComponent) {
        // The root is scanned for 4 bound views: index 0 is the root LinearLayout, 1 the alias
        // EditText, 2 the title TextView and 3 the submit button.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private AliasModificationBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(view, (EditText) objArr[1], (TextView) objArr[2], dataBindingComponent);
        // Every bit starts set, so nothing counts as clean before the first bind; invalidateAll
        // below then replaces this with the invalidate-all bit.
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.aliasEditText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.submitButton = (Button) objArr[3];
        this.submitButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for the liveState registration in slot 0. Only field id 0 marks the state bit; any
     * other field id is ignored and reported as not handled.
     */
    private boolean onChangeViewModelLiveState(int fieldId, LiveData<AliasModificationViewState> liveData) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 55 is the variable id this binding treats as its view model; any other id is refused
        // with false.
        if (55 != variableId) {
            return false;
        }
        setViewModel((AliasModificationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AliasModificationViewModel aliasModificationViewModel) {
        ((AliasModificationBinding) this).viewModel = aliasModificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Listeners of variable 55 are notified before the rebind that applies the new view model
        // is requested.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet applied counts as pending work, including the invalidate-all bit set
            // by the constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only observed field: the view model's liveState, registered in
        // executeBindings.
        return onChangeViewModelLiveState(fieldId, (LiveData) object);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AliasModificationViewModel aliasModificationViewModel = ((AliasModificationBinding) this).viewModel;
        // Mask 7 covers all three bits, so any change at all refreshes the views driven by the
        // state.
        long stateDirty = 7 & dirty;
        String errorMessage = null;
        boolean showError = false;
        ViewModelRunnable viewModelRunnable;
        int editTextBg;
        boolean valid;
        if (stateDirty != 0) {
            // Bits 2 and 4 (mask 6) mean the view model itself may have changed, and only then is
            // the click handler pointed at it again; with a null view model the handler stays
            // null.
            if ((dirty & 6) != 0 && aliasModificationViewModel != null) {
                viewModelRunnable = this.aliasmodificationbindingimplViewModelRunnable;
                if (viewModelRunnable == null) {
                    viewModelRunnable = new ViewModelRunnable();
                    this.aliasmodificationbindingimplViewModelRunnable = viewModelRunnable;
                }
                viewModelRunnable.viewModel = aliasModificationViewModel;
            } else {
                viewModelRunnable = null;
            }
            MutableLiveData liveState = aliasModificationViewModel != null ? aliasModificationViewModel.liveState : null;
            // Registers slot 0 against the current view model's liveState, so later changes to it
            // come back through onFieldChange; a null view model passes null here.
            updateLiveDataRegistration(0, liveState);
            AliasModificationViewState aliasModificationViewState = liveState != null ? (AliasModificationViewState) liveState.getValue() : null;
            if (aliasModificationViewState != null) {
                // A non-blank error disables the button outright. Otherwise the button is enabled
                // only for an alias of 8 to 24 characters: length 8 gives true, 24 gives true and
                // 25 gives false.
                if (aliasModificationViewState.errorMessage == null || StringsKt.isBlank(aliasModificationViewState.errorMessage)) {
                    int length = aliasModificationViewState.clientAlias.length();
                    valid = 8 <= length && length < 25;
                } else {
                    valid = false;
                }
                // editTextBg is handed unchanged to setBackgroundFromRes for the input; without a
                // state it is 0.
                editTextBg = aliasModificationViewState.editTextBg;
                errorMessage = aliasModificationViewState.errorMessage;
            } else {
                valid = false;
                editTextBg = 0;
            }
            // After the flip, titleView is hidden only for an empty message. A null message,
            // including no state at all, leaves it visible with no text.
            if (errorMessage != null) {
                showError = errorMessage.isEmpty();
            }
            showError ^= true;
        } else {
            viewModelRunnable = null;
            valid = false;
            editTextBg = 0;
        }
        // All views driven by the state are written together whenever any bit is set, so a null
        // view model or a missing state also disables the button and passes background value 0.
        if (stateDirty != 0) {
            BindingAdaptersKt.setVisible(this.titleView, showError);
            TextViewBindingAdapter.setText(this.titleView, errorMessage);
            BindingAdaptersKt.setBackgroundFromRes(this.aliasEditText, editTextBg);
            this.submitButton.setEnabled(valid);
        }
        if ((6 & dirty) != 0) {
            // Only set when the view model bits are set, so a change to the state alone keeps the
            // current click handler.
            BindingAdaptersKt.setOnClickRunnable(this.submitButton, viewModelRunnable);
        }
    }

    /**
     * Holds the click action. run calls viewModel directly, so executeBindings assigns viewModel
     * before it hands the runnable to the button.
     */
    public static final class ViewModelRunnable implements Runnable {
        public AliasModificationViewModel viewModel;

        @Override
        public final void run() {
            this.viewModel.modifyAlias(false);
        }
    }
}
