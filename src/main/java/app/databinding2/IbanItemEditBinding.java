/*
 * Two-way binds one IBAN entry. executeBindings reads the view model's observable fields and
 * writes them into the IBAN field, the label field, the trusted checkbox and a read-only label.
 * Three inverse listeners copy user edits back into the same fields. Each observable is registered
 * in its own slot, so onFieldChange turns a change into one dirty bit, and the next pass refreshes
 * only the views whose masks include that bit. setIbanItem sets bit 2 and setOnSave sets bit 128.
 * invalidateAll sets bit 256, which is part of every mask and also installs the input filters and
 * text watchers.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.EditTextFilters;
import config.AppConfig;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;
import app.ui.BindingAdaptersKt;

public final class IbanItemEditBinding extends IbanEditBinding {
    /**
     * The same wrapper is reused on every pass and only its target is swapped, so the help icon's
     * click listener keeps one object while the runnable changes.
     */
    public RunnableDelegate callbackRunnable;
    /**
     * Copies the checkbox state into the model's trusted field. It does nothing when no item is
     * set or trusted is null. The change then comes back through slot 3 and sets bit 8.
     */
    public final InverseBindingListener checkedFieldation = new InverseBindingListener() {
        @Override
        public final void onChange() {
            IbanEditBinding binding = IbanItemEditBinding.this;
            boolean checked = binding.checkBox.isChecked();
            IbanItemViewModel model = binding.mIbanItem;
            if (model != null) {
                ObservableBoolean checkedField = model.trusted;
                if (checkedField != null) {
                    checkedField.set(checked);
                }
            }
        }
    };
    /**
     * This start value is replaced by 256 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * Copies the IBAN field's text into model.iban. The write comes back through slot 2 as bit 4,
     * and the next pass writes the same text to the field again.
     */
    public final InverseBindingListener ibanFieldation = new InverseBindingListener() {
        @Override
        public final void onChange() {
            IbanEditBinding binding = IbanItemEditBinding.this;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.editText);
            IbanItemViewModel model = binding.mIbanItem;
            if (model != null) {
                ObservableField<String> ibanField = model.iban;
                if (ibanField != null) {
                    ibanField.set(text);
                }
            }
        }
    };
    /**
     * Copies the label field's text into model.name, which is read back through slot 6 as bit 64.
     */
    public final InverseBindingListener labelFieldation = new InverseBindingListener() {
        @Override
        public final void onChange() {
            IbanEditBinding binding = IbanItemEditBinding.this;
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.secondEditText);
            IbanItemViewModel model = binding.mIbanItem;
            if (model != null) {
                ObservableField<String> labelField = model.name;
                if (labelField != null) {
                    labelField.set(text);
                }
            }
        }
    };
    /**
     * The help icon is in slot 5 and is the only bound view kept here rather than in the
     * superclass; it receives the onSave click.
     */
    public final ImageView helpIcon;

    public IbanItemEditBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks for 6 slots with no id map, so every bound view must carry a binding tag in the
        // layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    /**
     * Forwards run() to the current target, which executeBindings sets before it attaches the
     * delegate.
     */
    public static final class RunnableDelegate implements Runnable {
        public Runnable target;

        @Override
        public final void run() {
            target.run();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass and is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IbanItemViewModel ibanItemViewModel = this.mIbanItem;
        Runnable runnable = this.mOnSave;
        String ibanError;
        String ibanString;
        boolean checked;
        boolean showAlternate;
        boolean hideAlternate;
        String labelError;
        String label;
        // 383 is bits 0 to 6 plus 256. When only the onSave bit (128) is set, the model is not
        // read and all model values keep their defaults.
        if ((383 & dirty) != 0) {
            // 259 is 256, 2 and 1: the error field changed, the item was replaced, or a full
            // refresh is due.
            if ((dirty & 259) != 0) {
                ObservableField<String> ibanErrorField;
                if (ibanItemViewModel != null) {
                    ibanErrorField = ibanItemViewModel.ibanError;
                } else {
                    ibanErrorField = null;
                }
                // Moves slot 0's listener to the current field; passing null removes the earlier
                // registration.
                updateRegistration(0, ibanErrorField);
                if (ibanErrorField != null) {
                    ibanError = ibanErrorField.get();
                } else {
                    ibanError = null;
                }
            } else {
                ibanError = null;
            }
            // 262 is 256, 4 and 2: the IBAN text changed, the item was replaced, or a full refresh
            // is due.
            if ((dirty & 262) != 0) {
                ObservableField<String> ibanField;
                if (ibanItemViewModel != null) {
                    ibanField = ibanItemViewModel.iban;
                } else {
                    ibanField = null;
                }
                updateRegistration(2, ibanField);
                if (ibanField != null) {
                    ibanString = ibanField.get();
                } else {
                    ibanString = null;
                }
            } else {
                ibanString = null;
            }
            // 266 is 256, 8 and 2, for the trusted flag.
            if ((dirty & 266) != 0) {
                ObservableBoolean checkedField;
                if (ibanItemViewModel != null) {
                    checkedField = ibanItemViewModel.trusted;
                } else {
                    checkedField = null;
                }
                updateRegistration(3, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            // 274 is 256, 16 and 2. When editable is true, the label field is shown and the
            // read-only label is hidden; a null item or null field gives false, which shows only
            // the read-only label.
            if ((dirty & 274) != 0) {
                ObservableBoolean showAlternateField;
                if (ibanItemViewModel != null) {
                    showAlternateField = ibanItemViewModel.editable;
                } else {
                    showAlternateField = null;
                }
                updateRegistration(4, showAlternateField);
                if (showAlternateField != null) {
                    showAlternate = showAlternateField.get();
                } else {
                    showAlternate = false;
                }
                hideAlternate = !showAlternate;
            } else {
                hideAlternate = false;
                showAlternate = false;
            }
            // 290 is 256, 32 and 2, for the label error.
            if ((dirty & 290) != 0) {
                ObservableField<String> labelErrorField;
                if (ibanItemViewModel != null) {
                    labelErrorField = ibanItemViewModel.labelError;
                } else {
                    labelErrorField = null;
                }
                updateRegistration(5, labelErrorField);
                if (labelErrorField != null) {
                    labelError = labelErrorField.get();
                } else {
                    labelError = null;
                }
            } else {
                labelError = null;
            }
            // 322 is 256, 64 and 2, for the label text.
            if ((dirty & 322) != 0) {
                ObservableField<String> labelField;
                if (ibanItemViewModel != null) {
                    labelField = ibanItemViewModel.name;
                } else {
                    labelField = null;
                }
                updateRegistration(6, labelField);
                if (labelField != null) {
                    label = labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
        } else {
            label = null;
            ibanError = null;
            ibanString = null;
            showAlternate = false;
            checked = false;
            labelError = null;
            hideAlternate = false;
        }
        // 384 is 256 and 128: onSave changed, or a full refresh is due.
        long runnableDirty = dirty & 384;
        RunnableDelegate runnableDelegate;
        // When onSave is null the delegate stays null, so the help icon's click action is cleared.
        if (runnableDirty != 0 && runnable != null) {
            runnableDelegate = this.callbackRunnable;
            if (runnableDelegate == null) {
                runnableDelegate = new RunnableDelegate();
                this.callbackRunnable = runnableDelegate;
            }
            runnableDelegate.target = runnable;
        } else {
            runnableDelegate = null;
        }
        // Bit 256 comes only from invalidateAll, so the filter and listener setup below runs only
        // on a full refresh.
        long initialDirty = dirty & 256;
        String allowedPattern;
        if (initialDirty != 0) {
            AppConfig.getInstance();
            // Characters accepted by the IBAN and label inputs
            allowedPattern = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
        } else {
            allowedPattern = null;
        }
        // On a full refresh the text is written before the watcher is attached at the next block,
        // so the first write does not pass back through the IBAN inverse listener.
        if ((dirty & 262) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, ibanString);
        }
        // Both edit fields get the same character filter. The three inverse listeners are attached
        // only here, so they survive later partial passes.
        if (initialDirty != 0) {
            EditTextFilters.setAllowedPattern(this.editText, allowedPattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.ibanFieldation);
            EditTextFilters.setAllowedPattern(this.secondEditText, allowedPattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.labelFieldation);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedFieldation);
        }
        if ((dirty & 259) != 0) {
            BindingAdaptersKt.setErrorText(this.editText, ibanError);
        }
        // The two visibilities are always opposite, because hideAlternate is derived from
        // showAlternate.
        if ((dirty & 274) != 0) {
            BindingAdaptersKt.setVisible(this.secondEditText, showAlternate);
            BindingAdaptersKt.setVisible(this.textView, hideAlternate);
        }
        // The same label text goes to both the editable field and the read-only label, so
        // whichever one is visible shows the current name.
        if ((dirty & 322) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondEditText, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
        if ((dirty & 290) != 0) {
            BindingAdaptersKt.setErrorText(this.secondEditText, labelError);
        }
        if ((dirty & 266) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        if (runnableDirty != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.helpIcon, runnableDelegate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 256 is part of every mask used in executeBindings, so the next pass rereads and rewrites
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Only fieldId 0, the whole-object
        // change, sets a bit; any other property id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                ObservableField<String> observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Slot 1 holds the item itself. Its change sets bit 2, which every model mask
            // includes, so all model values are reread.
            case 1:
                IbanItemViewModel ibanItemViewModel = (IbanItemViewModel) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField<String> observableField2 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField<String> observableField3 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField<String> observableField4 = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private IbanItemEditBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The superclass order differs from the slots: views[1] is the IBAN field, views[3] the
        // label field, views[4] the checkbox and views[2] the read-only label.
        super(dataBindingComponent, view, (EditText) views[1], (EditText) views[3], (CheckBox) views[4], (TextView) views[2]);
        this.editText.setTag(null);
        this.secondEditText.setTag(null);
        this.checkBox.setTag(null);
        this.textView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) views[5];
        this.helpIcon = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with 256, so the first pass is a full refresh.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30 goes to setIbanItem and id 33 to setOnSave; any other id returns false.
        if (30 == variableId) {
            setIbanItem((IbanItemViewModel) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setOnSave((Runnable) variable);
        }
        return true;
    }

    @Override
    public void setIbanItem(IbanItemViewModel ibanItemViewModel) {
        // Registers the new item in slot 1 before storing it, so later change notifications from
        // the item set bit 2.
        updateRegistration(1, ibanItemViewModel);
        this.mIbanItem = ibanItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setOnSave(Runnable runnable) {
        // onSave is a plain field with no registration, so only setting it again changes bit 128.
        this.mOnSave = runnable;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
