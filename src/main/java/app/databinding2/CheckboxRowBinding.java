/*
 * Binds one list row with a label and a checkbox. The checkbox mirrors the model's loading flag in
 * both directions, and taps on the row or the box go to a list callback. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose mask matches. Bit 1 is the model, 2 its
 * loading flag, 4 the list callback and 8 a full invalidate; the constructor's invalidateAll sets
 * 8, which is what first wires the listeners.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.ui.LoadingState;
import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;

/**
 * Serves as its own IndexedClickHandler, so both click listeners route back into onItemClick with
 * the index they were built with.
 */
public final class CheckboxRowBinding extends CheckBoxListBinding implements IndexedClickListener.IndexedClickHandler {
    public final RelativeLayout rowView;
    public final IndexedClickListener checkboxClickListener;
    /**
     * Attached to the whole row with index 1, so a tap anywhere on the row reaches the same list
     * callback as a tap on the box.
     */
    public final IndexedClickListener rowClickListener;
    // Writes the checkbox state back into the model (two-way binding).
    public final InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the box as the user left it and pushes the value into model.loading; with no
            // model or no loading flag the change is dropped.
            CheckBoxListBinding binding = CheckboxRowBinding.this;
            boolean checked = binding.checkBox.isChecked();
            LoadingState loadingState = binding.model;
            if (loadingState != null) {
                ObservableBoolean observableBoolean = loadingState.loading;
                if (observableBoolean != null) {
                    // Once executeBindings has registered this flag, setting it reaches
                    // onFieldChange as local field 1, which raises bit 2 and schedules a checkbox
                    // refresh.
                    observableBoolean.set(checked);
                }
            }
        }
    };
    // One bit per observed field or variable; -1 forces a full first bind.
    public long dirtyFlags = -1L;
    /**
     * Shows model.label, and is written only when bit 1 or 8 is pending.
     */
    public final TextView labelView;

    public CheckboxRowBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings collects 3 tagged views into the array: 0 is the root RelativeLayout, 1 the
        // label and 2 the checkbox.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CheckboxRowBinding(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, (CheckBox) os[2]);
        CheckBox checkBox = (CheckBox) os[2];
        // Binding tags are cleared once each view is held; setRootTag then links the root view to
        // this binding.
        checkBox.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0];
        this.rowView = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) os[1];
        this.labelView = textView;
        textView.setTag(null);
        setRootTag(view);
        // Index 2 marks the checkbox and index 1 the row; onItemClick branches on these values.
        this.checkboxClickListener = new IndexedClickListener(this, 2);
        this.rowClickListener = new IndexedClickListener(this, 1);
        // Moves the flags from -1 to 8, and every mask executeBindings tests contains 8, so the
        // first pass fills and wires everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String labelText;
        boolean isLoading;
        // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoadingState loadingState = this.model;
        // Mask 11 is bits 1, 2 and 8. A user toggle sets only bit 2: 2 & 11 = 2 refreshes the box,
        // while 2 & 9 = 0 and 2 & 8 = 0 leave the label and listeners untouched.
        long j7 = dirtyFlags & 11;
        if (j7 != 0) {
            labelText = ((dirtyFlags & 9) == 0 || loadingState == null) ? null : loadingState.label;
            ObservableBoolean observableBoolean = loadingState != null ? loadingState.loading : null;
            // Re-registering each time means a swapped model moves the observer to the new flag; a
            // null flag clears slot 1 and the box shows unchecked.
            updateRegistration(1, observableBoolean);
            isLoading = observableBoolean != null ? observableBoolean.get() : false;
        } else {
            labelText = null;
            isLoading = false;
        }
        if (j7 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isLoading);
        }
        // Listeners are attached only on a full invalidate, because they read model and listModel
        // when an event fires, so model swaps need no rewiring.
        if ((dirtyFlags & 8) != 0) {
            this.checkBox.setOnClickListener(this.checkboxClickListener);
            CheckBox checkBox = this.checkBox;
            // No change listener is given; the inverse listener is passed as the attribute-change
            // hook, and that is what drives the write-back.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, this.checkedChangeListener);
            this.rowView.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 selects the model and 33 the list callback; any other id returns false so the caller
        // sees it was not handled.
        if (30 == variableId) {
            setModel((LoadingState) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setListModel((ItemCallback) variable);
        }
        return true;
    }

    @Override
    public void setModel(LoadingState loadingState) {
        // Registers the model itself as local field 0, so its whole-object notifications come back
        // through onFieldChange as bit 1.
        updateRegistration(0, loadingState);
        this.model = loadingState;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setListModel(ItemCallback<LoadingState> itemCallback) {
        // The callback is not observed, and bit 4 matches no mask in executeBindings; it is read
        // only when a click arrives.
        this.listModel = itemCallback;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is in every tested mask, so any pending bit is
            // covered anyway.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    // IndexedClickListener.IndexedClickHandler
    @Override
    public final void onItemClick(View view, int i) {
        // Both indices pass the current model to listModel.onItemClick; nothing is sent while
        // listModel is null.
        if (i == 1) {
            LoadingState loadingState = this.model;
            ItemCallback<LoadingState> itemCallback = this.listModel;
            if (itemCallback != null) {
                itemCallback.onItemClick(loadingState);
            }
        } else if (i == 2) {
            LoadingState loadingState2 = this.model;
            ItemCallback<LoadingState> itemCallback2 = this.listModel;
            if (itemCallback2 != null) {
                itemCallback2.onItemClick(loadingState2);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model and 1 its loading flag; only fieldId 0 counts as a change,
        // and returning true lets the framework schedule the rebind.
        if (localFieldId == 0) {
            LoadingState loadingState = (LoadingState) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }
}
