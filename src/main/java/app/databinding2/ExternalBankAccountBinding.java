/*
 * Binds one external bank account row to an AccountItem: a name text, an account type and number
 * text, an edit button, and a switch whose checked state is two-way bound to the item's selected
 * field. Four observable fields (selected, enabled, accountName and loading) are registered in
 * slots 0 to 3. Their changes, a new item or invalidateAll set bits in mDirtyFlags, and
 * executeBindings takes the mask and updates only the affected views. Clicks on the edit button
 * return through mCallback1 to onItemClick, and toggling the switch writes back to the item
 * through the inverse listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public final class ExternalBankAccountBinding extends ExternalBankBinding2 implements IndexedClickListener.IndexedClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0x1-0x8 follow the observed fields, 0x10 the model, 0x20 a full rebind.
    public long mDirtyFlags;
    public final IndexedClickListener mCallback1;
    /**
     * Inverse side of the switch binding: each checked change is written into the current item's
     * selected field. With no item or no field, the change stays on the view only; otherwise it
     * fires slot 0, and the next pass sets the switch to the same value.
     */
    public final InverseBindingListener enabledSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = ExternalBankAccountBinding.this.enabledSwitch.isChecked();
            ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem item = ExternalBankAccountBinding.this.accountModel;
            if (item != null) {
                ObservableBoolean selected = item.getSelected();
                if (selected != null) {
                    selected.set(checked);
                }
            }
        }
    };

    static {
        // The show-account text is mapped to slot 5 by id only; no field or binding uses it.
        sViewsWithIds.put(R.id.show_account_text, 5);
    }

    public ExternalBankAccountBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ExternalBankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1], (TextView)bindings[3], (AppCompatImageButton)bindings[2], (Switch)bindings[4]);
        // All bits are set until invalidateAll replaces them with the full-rebind bit 0x20.
        this.mDirtyFlags = -1L;
        this.nameText.setTag(null);
        this.ibanText.setTag(null);
        ((RelativeLayout)bindings[0]).setTag(null);
        this.editButton.setTag(null);
        this.enabledSwitch.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so the first full pass can attach it to the edit button;
        // onItemClick ignores the index 1 it carries.
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized(this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem model = this.accountModel;
        boolean selected;
        ObservableBoolean enabledField;
        boolean enabled;
        String accountName;
        String accountTypeAndNumber;
        boolean notLoading;
        boolean disabled;
        // 63 = 0x3F covers every real bit; the extra bits 0x40 and 0x80 are set only inside this
        // method.
        if ((localDirtyFlags & 63L) != 0L) {
            // Masks combine a field bit with the model bit (0x10) and the full bit (0x20):
            // selected is 49 = 0x31, enabled is 50 = 0x32 and accountName is 52 = 0x34.
            if ((localDirtyFlags & 49L) != 0L) {
                ObservableBoolean selectedField = model != null ? model.getSelected() : null;
                this.updateRegistration(0, selectedField);
                selected = selectedField != null ? selectedField.get() : false;
            } else {
                selected = false;
            }

            if ((localDirtyFlags & 50L) != 0L) {
                enabledField = model != null ? model.getEnabled() : null;
                this.updateRegistration(1, enabledField);
                enabled = enabledField != null ? enabledField.get() : false;
                disabled = !enabled;
            } else {
                enabled = false;
                enabledField = null;
                disabled = false;
            }

            if ((localDirtyFlags & 52L) != 0L) {
                ObservableString accountNameField = model != null ? model.getAccountName() : null;
                this.updateRegistration(2, accountNameField);
                accountName = accountNameField != null ? accountNameField.get() : null;
            } else {
                accountName = null;
            }

            // The account type and number comes from a plain getter and is not observed, so it
            // refreshes only on a new item or a full rebind (48 = 0x30).
            accountTypeAndNumber = (localDirtyFlags & 48L) != 0L && model != null ? model.getAccountTypeAndNumber() : null;
            // 58 = 0x3A covers loading (0x8), enabled (0x2) and both model bits, because the
            // switch's enabled state depends on both fields. Not loading sets local bit 0x80 to
            // compute the enabled-derived value below; loading sets 0x40, which nothing else
            // reads.
            if ((localDirtyFlags & 58L) != 0L) {
                ObservableBoolean loadingField = model != null ? model.getLoading() : null;
                this.updateRegistration(3, loadingField);
                notLoading = !(loadingField != null ? loadingField.get() : false);
                if (notLoading) {
                    localDirtyFlags |= 128L;
                } else {
                    localDirtyFlags |= 64L;
                }
            } else {
                notLoading = false;
            }
        } else {
            selected = false;
            enabled = false;
            enabledField = null;
            notLoading = false;
            accountName = null;
            accountTypeAndNumber = null;
            disabled = false;
        }

        // The enabled field is read again even when only loading changed, since the earlier block
        // left disabled false in that case. Example: loading goes from true to false, so the mask
        // is 0x8, notLoading is true, 0x80 is set and disabled = !enabled.get().
        if ((localDirtyFlags & 128L) != 0L) {
            if (model != null) {
                enabledField = model.getEnabled();
            }

            this.updateRegistration(1, enabledField);
            // When the field is missing, the enabled value from above (false) is used, so disabled
            // becomes true.
            disabled = !(enabledField != null ? enabledField.get() : enabled);
        }

        long switchEnabledDirty = localDirtyFlags & 58L;
        // The switch is enabled only when not loading and disabled is true, that is, when the
        // enabled field reads false or is missing; while loading, it is always disabled.
        boolean switchEnabled = switchEnabledDirty != 0L && notLoading ? disabled : false;
        if ((localDirtyFlags & 52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountName);
        }

        if ((localDirtyFlags & 48L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ibanText, accountTypeAndNumber);
        }

        if ((localDirtyFlags & 50L) != 0L) {
            // The edit button takes the same disabled value, so it is enabled when the enabled
            // field reads false.
            this.editButton.setEnabled(disabled);
        }

        // Listeners are attached once, on the full rebind, and stay attached across item swaps;
        // both read accountModel at the moment they fire.
        if ((localDirtyFlags & 32L) != 0L) {
            this.editButton.setOnClickListener(this.mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, this.enabledSwitchandroidCheckedAttrChanged);
        }

        if ((localDirtyFlags & 49L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, selected);
        }

        if (switchEnabledDirty != 0L) {
            this.enabledSwitch.setEnabled(switchEnabled);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id accepted; any other id returns false.
        if (30 == variableId) {
            this.setAccountModel((ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAccountModel(ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem accountItem) {
        this.accountModel = accountItem;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so all four fields are re-read and their listeners
            // move to the new item's fields.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed: 0x20 alone forces every block, including the listener setup.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // view and position are not used; with no item or no onClick, the click does nothing.
        ExternalBankDetailsViewModel.ExternalBankDetailsItem.AccountItem item = this.accountModel;
        if (item != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> onClick = item.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n from updateRegistration maps to bit 1 << n through the four handlers below;
        // unknown slots return false.
        switch(localFieldId) {
            case 0:
                return this.onChangeAccountModelSelected((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeAccountModelEnabled((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeAccountModelAccountName((ObservableString)object, fieldId);
            case 3:
                return this.onChangeAccountModelLoading((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAccountModelSelected(ObservableBoolean selected, int fieldId) {
        // Only field id 0, the whole-value change, sets the bit; other ids are reported as
        // unhandled, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAccountModelEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAccountModelAccountName(ObservableString accountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAccountModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }
}
