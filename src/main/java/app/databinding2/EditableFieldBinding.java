/*
 * Keeps one phone number input in step with a PhoneNumberFormatter in both directions. Setting the
 * item, or a change to its inputNumber or formattedNumber, sets dirty bits, and the rebind
 * follows. executeBindings then puts the number into the input and shows formattedNumber as its
 * error. On a full rebind it also attaches the watcher that writes typed text back to inputNumber.
 * Flags are read and cleared under the object's lock, so a change that arrives during a pass is
 * kept for the next one.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.beneficiaries3.PhoneNumberFormatter;
import app.ui.BindingAdaptersKt;

/**
 * Binding of beneficiaries_add_phone_item: the phone number input of one PhoneNumberFormatter,
 * edited both ways through inputNumber, with formattedNumber shown as the input's error. Dirty
 * bits: 1 inputNumber, 2 formattedNumber, 4 the item, 8 a full rebind.
 */
public final class EditableFieldBinding extends EditTextModelBinding {
    // Writes the edited text back into the item's inputNumber.
    public final InverseBindingListener inputTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PhoneNumberFormatter item = model;
            // With no item bound, typed text is not stored anywhere.
            if (item != null) {
                item.inputNumber.set(TextViewBindingAdapter.getTextString(inputText));
            }
        }
    };
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * the full-rebind bit 8.
     */
    public long dirtyFlags = -1L;

    public EditableFieldBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EditableFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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
        if (30 == variableId) {
            setModel((PhoneNumberFormatter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(PhoneNumberFormatter model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 on slot 0 (inputNumber) or slot 1 (formattedNumber) counts. For
        // example, slot 1 sets bit 2, so only the error is redrawn.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PhoneNumberFormatter item = this.model;
        String number = null;
        String error = null;
        // 13 = 1|4|8: the number is read again when inputNumber changed, the item changed, or on a
        // full rebind, but not for a formattedNumber change alone (2).
        if ((flags & 13L) != 0L) {
            ObservableField<String> inputNumber = item != null ? item.inputNumber : null;
            updateRegistration(0, inputNumber);
            number = inputNumber != null ? inputNumber.get() : null;
        }
        // 14 = 2|4|8: the error is read again for a formattedNumber change, a new item or a full
        // rebind.
        if ((flags & 14L) != 0L) {
            ObservableField<String> formattedNumber = item != null ? item.formattedNumber : null;
            updateRegistration(1, formattedNumber);
            error = formattedNumber != null ? formattedNumber.get() : null;
        }
        if ((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, number);
        }
        if ((flags & 14L) != 0L) {
            BindingAdaptersKt.setErrorText(this.inputText, error);
        }
        // The watcher is attached only on a full rebind. It stays in place across item changes and
        // reads whichever item is current when the text changes.
        if ((flags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputTextChanged);
        }
    }
}
