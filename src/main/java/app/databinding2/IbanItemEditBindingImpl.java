/*
 * Binds one IBAN list item to an IbanItemViewModel and an editing flag through Android data
 * binding. Changes to the item, to its observables and to the editing flag arrive in onFieldChange
 * as dirty bits. executeBindings re-reads only the affected values and updates the input, the
 * icons, the labels and the background. The active and removable values that the icons need only
 * while editing are read in a second step, guarded by bits that the editing check adds. Typed text
 * flows back into the item's iban through an inverse listener, and the add and remove icons call
 * back into this binding through two IbanCallbackRunnable instances.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.listeners.IbanCallbackRunnable;
import app.loading.ItemCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;

public final class IbanItemEditBindingImpl extends IbanItemBinding implements IbanCallbackRunnable.IbanCallbackHost {
    public final IbanCallbackRunnable removeIconCallback;
    public final IbanCallbackRunnable addIconCallback;
    public final ConstraintLayout mboundView0;
    /**
     * Copies the input's text into item.iban when both exist; otherwise the text is dropped. The
     * set comes back through field 2 as bit 4, and TextViewBindingAdapter.setText leaves the view
     * alone when the text is unchanged, which keeps the round trip from looping.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ibanInput);
            if (item != null) {
                ObservableField<String> ibanField = item.iban;
                if (ibanField != null) {
                    ibanField.set(text);
                }
            }
        }
    };
    /**
     * Bits 0 to 6 follow local field ids 0 to 6 (item, editing flag, iban, trusted, active,
     * removable, name), 128 and 256 the two callbacks, and 512 a full refresh. Bits from 1024 up
     * are only added to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public IbanItemEditBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 7 views in slots 0 to 6, all found by tag, with no include layouts and no untagged ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private IbanItemEditBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[5]);
        ibanInput.setTag(null);
        addIcon.setTag(null);
        removeIcon.setTag(null);
        hintText.setTag(null);
        valueLabel.setTag(null);
        statusIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Each runnable gets this binding as its host and its own id: 1 for remove and 2 for add.
        this.removeIconCallback = new IbanCallbackRunnable(this, 1);
        this.addIconCallback = new IbanCallbackRunnable(this, 2);
        // Sets bit 512, so the first pass attaches the text watcher and both click runnables.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IbanItemViewModel viewModel = this.item;
        ObservableBoolean editingState = this.state;
        String ibanText;
        boolean badgeVisible;
        ObservableBoolean highlightedField;
        boolean highlighted;
        int backgroundColor;
        boolean notHighlighted;
        ObservableBoolean removableField;
        boolean removable;
        boolean notRemovable;
        String valueText;
        // 637 joins the item bit, the bits of fields 2 to 6 and the full-refresh bit. If none is
        // set, the whole read step is skipped and every value keeps its default.
        if ((dirtyFlags & 637) != 0) {
            if ((dirtyFlags & 517) != 0) {
                ObservableField<String> ibanField = viewModel != null ? viewModel.iban : null;
                updateRegistration(2, ibanField);
                if (ibanField != null) {
                    ibanText = ibanField.get();
                } else {
                    ibanText = null;
                }
            } else {
                ibanText = null;
            }
            if ((dirtyFlags & 521) != 0) {
                ObservableBoolean badgeVisibleField = viewModel != null ? viewModel.trusted : null;
                updateRegistration(3, badgeVisibleField);
                if (badgeVisibleField != null) {
                    badgeVisible = badgeVisibleField.get();
                } else {
                    badgeVisible = false;
                }
            } else {
                // 529 covers the active field, the item and a full refresh.
                badgeVisible = false;
            }
            long highlightFlags = dirtyFlags & 529;
            if (highlightFlags != 0) {
                highlightedField = viewModel != null ? viewModel.active : null;
                updateRegistration(4, highlightedField);
                if (highlightedField != null) {
                    highlighted = highlightedField.get();
                } else {
                    highlighted = false;
                }
                if (highlightFlags != 0) {
                    if (highlighted) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Highlighted items get the white background and others light_blue. The hint text
                // is shown only when the item is not highlighted.
                backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0, highlighted ? R.color.white : R.color.light_blue);
                notHighlighted = !highlighted;
            } else {
                highlighted = false;
                backgroundColor = 0;
                notHighlighted = false;
                highlightedField = null;
            }
            if ((dirtyFlags & 545) != 0) {
                removableField = viewModel != null ? viewModel.removable : null;
                updateRegistration(5, removableField);
                if (removableField != null) {
                    removable = removableField.get();
                } else {
                    removable = false;
                }
                notRemovable = !removable;
            } else {
                removable = false;
                notRemovable = false;
                removableField = null;
            }
            if ((dirtyFlags & 577) != 0) {
                ObservableField<String> valueTextField = viewModel != null ? viewModel.name : null;
                updateRegistration(6, valueTextField);
                if (valueTextField != null) {
                    valueText = valueTextField.get();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
        } else {
            highlighted = false;
            badgeVisible = false;
            backgroundColor = 0;
            removable = false;
            notRemovable = false;
            notHighlighted = false;
            highlightedField = null;
            ibanText = null;
            valueText = null;
            removableField = null;
        }
        boolean editing;
        // 563 covers the editing flag, the item, active, removable and a full refresh. The flag is
        // read from the state variable, not from the item, and is false when state is null.
        if ((dirtyFlags & 563) != 0) {
            if (editingState != null) {
                editing = editingState.get();
            } else {
                editing = false;
            }
            // When editing is true, these add 8192 and 32768, so the next step reads removable and
            // active even if their own bits were clear.
            if ((dirtyFlags & 547) != 0) {
                if (editing) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 531) != 0) {
                if (editing) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
        } else {
            editing = false;
        }
        // Values that are only needed while editing are read here
        if ((dirtyFlags & 40960) != 0) {
            // Example: only the editing flag turned true, so dirtyFlags is 2. The first step is
            // skipped, editing adds 8192 and 32768, and here active and removable are read. Since
            // 2 & 547 and 2 & 531 are both nonzero, addIconVisible becomes notRemovable and
            // iconsEnabled becomes highlighted.
            if ((dirtyFlags & 32768) != 0) {
                if (viewModel != null) {
                    highlightedField = viewModel.active;
                }
                // Registers field 4 again so active keeps notifying even when the first step did
                // not run.
                updateRegistration(4, highlightedField);
                if (highlightedField != null) {
                    highlighted = highlightedField.get();
                }
                if ((dirtyFlags & 529) != 0) {
                    dirtyFlags |= highlighted ? 2048 : 1024;
                }
            }
            if ((dirtyFlags & 8192) != 0) {
                if (viewModel != null) {
                    removableField = viewModel.removable;
                }
                updateRegistration(5, removableField);
                // Without a removable field this falls back to removable as computed above, which
                // is false if that block was skipped, giving true.
                notRemovable = !(removableField != null ? removableField.get() : removable);
            }
        }
        long visibilityFlags = dirtyFlags & 547;
        // The ternary applies to the whole && test: the add icon is visible only when the
        // visibility mask hit and editing is on, and then only for a non-removable item.
        boolean addIconVisible = visibilityFlags != 0 && editing ? notRemovable : false;
        long enabledFlags = dirtyFlags & 531;
        // Icons are enabled only while editing, and then only for a highlighted item.
        boolean iconsEnabled = enabledFlags != 0 && editing ? highlighted : false;
        if ((dirtyFlags & 517) != 0) {
            TextViewBindingAdapter.setText(ibanInput, ibanText);
        }
        // On a full refresh only, the text watcher and the two click runnables are attached, once.
        if ((dirtyFlags & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(ibanInput, null, null, null, this.textWatcher);
            BindingAdaptersKt.setOnClickRunnable(addIcon, this.addIconCallback);
            BindingAdaptersKt.setOnClickRunnable(removeIcon, this.removeIconCallback);
        }
        if (enabledFlags != 0) {
            addIcon.setEnabled(iconsEnabled);
            removeIcon.setEnabled(iconsEnabled);
        }
        if (visibilityFlags != 0) {
            BindingAdaptersKt.setVisible(addIcon, addIconVisible);
        }
        if ((dirtyFlags & 545) != 0) {
            // Runs on mask 545 only, so a change of the editing flag alone does not re-apply the
            // remove icon's invisibility.
            BindingAdaptersKt.setInvisible(removeIcon, notRemovable);
        }
        if ((dirtyFlags & 529) != 0) {
            BindingAdaptersKt.setVisible(hintText, notHighlighted);
            this.mboundView0.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 577) != 0) {
            TextViewBindingAdapter.setText(valueLabel, valueText);
        }
        if ((dirtyFlags & 521) != 0) {
            // statusIcon is passed the item's trusted value through setInvisible.
            BindingAdaptersKt.setInvisible(statusIcon, badgeVisible);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Four variable ids are accepted: 30 for the item, 21 for the editing flag, 22 and 18 for
        // the two callbacks. Any other id returns false.
        if (30 == variableId) {
            setViewModel((IbanItemViewModel) variable);
        } else if (21 == variableId) {
            setEditing((ObservableBoolean) variable);
        } else if (22 == variableId) {
            setSuggestions((ItemCallback) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setBeneficiaries((ItemCallback) variable);
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the item itself, registered in setViewModel. Its notification sets
                // bit 1, which is in every read mask, so all item-derived values are read again.
                IbanItemViewModel changedItem = (IbanItemViewModel) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                // Field 1 is the editing flag from setEditing; bit 2 drives the editing-dependent
                // visibility and enabled state of the icons.
                ObservableBoolean changedState = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField<String> changedIban = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                ObservableBoolean changedBadgeVisible = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean changedHighlighted = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableBoolean changedRemovable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField<String> changedValueText = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setBeneficiaries(ItemCallback<IbanItemViewModel> callback) {
        this.removeCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setEditing(ObservableBoolean editing) {
        // Registering first moves the listener from any previous flag onto this one, and its later
        // changes arrive as field 1.
        updateRegistration(1, editing);
        this.state = editing;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setSuggestions(ItemCallback<IbanItemViewModel> callback) {
        this.addCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setViewModel(IbanItemViewModel viewModel) {
        // Registers the item under field 0. The bit 1 set below makes the next pass read every
        // field of the new item and re-register fields 2 to 6 on it.
        updateRegistration(0, viewModel);
        this.item = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}
