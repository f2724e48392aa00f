/*
 * Renders an error panel (icon, title, message and retry button) from the ErrorViewState held in a
 * view model's liveState. setViewModel stores the model and sets bit 0x2, a LiveData emission sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings walks from the model to
 * its LiveData and then to the current value. It registers that LiveData again as observed slot 0
 * and pushes every state field to the views in one pass. A null at any step leaves the texts and
 * click action null and the icon resource at 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.clicklisteners.MapClickDispatcher;
import fr.lordatix.R;
import fr.lordatix.cleanarch.error.ErrorViewModel;
import fr.lordatix.cleanarch.error.ErrorViewState;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CashbackPayoutErrorBindingImpl extends ErrorBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the view with this id slot 5 of the six-entry array that mapBindings fills; the
        // constructor reads only slots 0 to 4.
        sViewsWithIds.put(R.id.cashback_payout_error_layout, 5);
    }

    /**
     * The initial all-ones value is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public CashbackPayoutErrorBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CashbackPayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.retryButton.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the liveState registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveState(LiveData ViewModelLiveState, int fieldId) {
        // fieldId 0 means the LiveData value changed; returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLiveStateGetValueErrorIconResUnboxed = 0;
        java.lang.Integer viewModelLiveStateGetValueErrorIconRes = null;
        androidx.lifecycle.MutableLiveData viewModelLiveState = null;
        ErrorViewState viewModelLiveStateGetValue = null;
        java.lang.String viewModelLiveStateGetValueButtonText = null;
        java.lang.String viewModelLiveStateGetValueTitle = null;
        Function0<Unit> viewModelLiveStateGetValueButtonOnClick = null;
        java.lang.String viewModelLiveStateGetValueDescription = null;
        // Read as BaseViewModel, where liveState lives; its value is cast to ErrorViewState below,
        // so a value of another type would throw ClassCastException.
        BaseViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so any change re-reads the whole state. Example: the
        // LiveData emits, flags become 0x1, 0x1 & 0x7 is non-zero, and all five view updates run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveState
                    viewModelLiveState = viewModel.liveState;
                }
                // Called even with a null LiveData, so a LiveData observed for an earlier model is
                // dropped from slot 0.
                updateLiveDataRegistration(0, viewModelLiveState);

                if (viewModelLiveState != null) {
                    // read viewModel.liveState.getValue()
                    viewModelLiveStateGetValue = (ErrorViewState) viewModelLiveState.getValue();
                }

                if (viewModelLiveStateGetValue != null) {
                    // read viewModel.liveState.getValue().errorIconRes
                    viewModelLiveStateGetValueErrorIconRes = viewModelLiveStateGetValue.errorIconRes;
                    // read viewModel.liveState.getValue().buttonText
                    viewModelLiveStateGetValueButtonText = viewModelLiveStateGetValue.buttonText;
                    // read viewModel.liveState.getValue().title
                    viewModelLiveStateGetValueTitle = viewModelLiveStateGetValue.errorTitle;
                    // read viewModel.liveState.getValue().buttonOnClick
                    viewModelLiveStateGetValueButtonOnClick = viewModelLiveStateGetValue.buttonOnClick;
                    // read viewModel.liveState.getValue().description
                    viewModelLiveStateGetValueDescription = viewModelLiveStateGetValue.errorMessage;
                }

                // The value is unboxed only when present; a missing icon resource stays 0 for
                // setImageDrawableRes.
                if (viewModelLiveStateGetValueErrorIconRes != null) {
                    viewModelLiveStateGetValueErrorIconResUnboxed = viewModelLiveStateGetValueErrorIconRes;
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.retryButton, viewModelLiveStateGetValueButtonText);
            // Installs a new dispatcher that wraps the state's click function on every bind,
            // replacing the previous listener.
            this.retryButton.setOnClickListener(new MapClickDispatcher(17, viewModelLiveStateGetValueButtonOnClick));
            BindingAdaptersKt.setImageDrawableRes(viewModelLiveStateGetValueErrorIconResUnboxed, this.icon);
            TextViewBindingAdapter.setText(this.title, viewModelLiveStateGetValueTitle);
            TextViewBindingAdapter.setText(this.message, viewModelLiveStateGetValueDescription);
        }
    }
}
