/*
 * Binds the charity transfer confirmation screen to a CharityTransferConfirmationViewModel: the
 * confirmation text from the view model's live view state goes into titleText, and confirmButton
 * runs a runnable that calls navigateHome on the view model. Changes are tracked as bits in
 * dirtyFlags: 0x1 when the observed LiveData reports a change through onFieldChange, 0x2 when a
 * new view model is set, and 0x4 for a full invalidate. executeBindings re-registers the LiveData
 * observer on each pass whose bits match and rebinds only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.charity.CharityTransferConfirmationViewState;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferConfirmationViewModel;

public final class ConfirmationBinding extends CharityTransferConfirmationBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Cached across passes, so setting a new view model reuses the same Runnable object and only
     * updates its value.
     */
    public ViewModelRunnable mViewModelFinishAndroidViewViewOnClickListener;
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.confirmation_background, 3);
        VIEWS_WITH_IDS.put(R.id.hands_icon, 4);
        VIEWS_WITH_IDS.put(R.id.confirmation_title, 5);
    }

    public ConfirmationBinding(View root, DataBindingComponent bindings) {
        // Six slots: 0 to 2 come from binding tags, and 3 to 5 come from VIEWS_WITH_IDS and are
        // not kept.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 6, null, VIEWS_WITH_IDS));
    }

    private ConfirmationBinding(View root, DataBindingComponent bindings, Object[] views) {
        super(bindings, root, (TextView) views[1], (Button) views[2]);

        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the text mask 0x7 and the click mask 0x6, so the first pass
            // binds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
        synchronized (this) {
            // Copy and clear under the lock so that changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CharityTransferConfirmationViewModel viewModel = this.viewModel;
        java.lang.String viewModelViewStateConfirmationText = null;
        ConfirmationBinding.ViewModelRunnable viewModelRunnable;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click runnable depends only on the view model, so it is rebuilt only when bit
            // 0x2 or 0x4 is set; a null view model yields a null runnable, which is then passed to
            // setOnClickRunnable.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // Reuse the cached runnable and point it at the current view model
                viewModelRunnable = mViewModelFinishAndroidViewViewOnClickListener;
                if (viewModelRunnable == null) {
                    viewModelRunnable = new ConfirmationBinding.ViewModelRunnable();
                    mViewModelFinishAndroidViewViewOnClickListener = viewModelRunnable;
                }
                viewModelRunnable.value = viewModel;
            } else {
                viewModelRunnable = null;
            }

            androidx.lifecycle.MutableLiveData viewModelLiveState;
            if (viewModel != null) {
                viewModelLiveState = viewModel.liveState;
            } else {
                viewModelLiveState = null;
            }
            // Registers the live state under local field 0 so its changes come back through
            // onFieldChange; passing null when the view model is null drops any earlier
            // registration.
            updateLiveDataRegistration(0, viewModelLiveState);

            CharityTransferConfirmationViewState viewModelViewState;
            if (viewModelLiveState != null) {
                viewModelViewState = (CharityTransferConfirmationViewState) viewModelLiveState.getValue();
            } else {
                viewModelViewState = null;
            }

            // A missing view model, LiveData or state value each leave the title text null.
            if (viewModelViewState != null) {
                viewModelViewStateConfirmationText = viewModelViewState.confirmationText;
            }
        } else {
            viewModelRunnable = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelViewStateConfirmationText);
        }
        // A pass started only by a LiveData change has flags 0x1, and 0x1 & 0x6 is zero, so the
        // unchanged click action is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setOnClickRunnable(this.confirmButton, viewModelRunnable);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the view state, is observed
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 marks the text dirty; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 55 is the binding id of the view model variable
        if (55 == variableId) {
            setViewModel((CharityTransferConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CharityTransferConfirmationViewModel ViewModel) {
        this.viewModel = ViewModel;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * value is only assigned a non-null view model, and the runnable is passed to the button only
     * in that case.
     */
    public static final class ViewModelRunnable implements Runnable {

        public CharityTransferConfirmationViewModel value;

        @Override
        public final void run() {
            value.navigateHome();
        }
    }
}
