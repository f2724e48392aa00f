/*
 * Shows a PhoneNumberFormatter's observable inputNumber in a single text view and keeps it
 * current. setViewModel and changes to the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads the field again and sets the text.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.beneficiaries3.PhoneNumberFormatter;

public final class ObservedTextBinding extends SingleTextViewBinding {

    /**
     * Bit 0x1 marks an inputNumber change, 0x2 a new view model and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ObservedTextBinding(View _root, DataBindingComponent bindingComponent) {
        // Two binding slots: the LinearLayout root at index 0 and the text view at index 1.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 2, null, null));
    }

    private ObservedTextBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        super((bindingComponent), _root, (TextView) bindings[1]);
        DataBindingComponent _bindingComponent = bindingComponent;
        mTitleText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            _flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneNumberFormatter viewModel = this.mViewModel;

        // Any bit refreshes the text: a model swap (0x2) and a field change (0x1) both end in the
        // same read and setText.
        long _b = _flags & 7;
        String inputNumber = null;
        if (_b != 0L) {
            ObservableField<String> inputNumberField = null;
            if (viewModel != null) {
                inputNumberField = viewModel.inputNumber;
            }
            // Observes the field as local field 0, matching case 0 in onFieldChange. With no
            // model, null is passed and the text is set to null.
            updateRegistration(0, inputNumberField);

            if (inputNumberField != null) {
                inputNumber = inputNumberField.get();
            }
        }
        if (_b != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleText, inputNumber);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 30 is the only accepted one, and setViewModel notifies observers under the
        // same id.
        if (30 == variableId) {
            setViewModel((PhoneNumberFormatter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhoneNumberFormatter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1; other ids return false, so no rebind is scheduled.
     */
    private boolean onChangeViewModelInputNumber(ObservableField<String> ViewModelInputNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
