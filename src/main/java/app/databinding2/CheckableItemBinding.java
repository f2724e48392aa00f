/*
 * Binds one selectable row, a checkbox inside a linear layout, to a SelectableItem and an optional
 * filter object. Setters and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the checkbox
 * properties whose inputs changed. User input flows back two ways: toggling the box writes into
 * the item's selected flag through checkedListener, and clicking it hands the item to the filter
 * through onItemClick.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feature.history.SelectableItem;
import app.history.contract.BindingObservable;
import app.listeners.IndexedClickListener;

import fr.lordatix.R;

public final class CheckableItemBinding extends CheckableItemBindingBase implements IndexedClickListener.IndexedClickHandler {

    public final IndexedClickListener clickListener;
    public final InverseBindingListener checkedListener;
    /**
     * Bit 0x1 marks a new model, 0x2 a change in model.selected, 0x4 a new filter and 0x8 a full
     * refresh. The constructor's invalidateAll replaces the -1 start value, so the first pass
     * starts from 0x8 alone.
     */
    public long dirtyFlags = -1;

    public CheckableItemBinding(final View view, final DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private CheckableItemBinding(final View view, final DataBindingComponent component, final Object[] bindings) {
        super(component, view, (CheckBox) bindings[1]);
        // Inverse binding: a user toggle is copied into model.selected. That set fires the
        // observable watched in slot 1 and marks bit 0x2, so the next pass writes the same value
        // back to the box. Nothing is stored while the model or its selected field is null.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean checked = checkBox.isChecked();
                final SelectableItem model = CheckableItemBinding.this.model;
                if (model != null) {
                    final ObservableBoolean selected = model.selected;
                    if (selected != null) {
                        selected.set(checked);
                    }
                }
            }
        };
        this.checkBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the same lock the setters use keeps any bit set
        // during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SelectableItem model = this.model;
        String title = null;
        boolean checked = false;
        // Entered only for bits 0x8, 0x2 or 0x1. The break lets the non-null path skip the
        // fallback, so checked is the observable's value when one exists and false otherwise, for
        // example when the model is null.
        Label_0179:
        {
            if ((dirtyFlags & 0xBL) != 0x0L) {
                if ((dirtyFlags & 0x9L) != 0x0L && model != null) {
                    title = model.title;
                }
                ObservableBoolean selected;
                if (model != null) {
                    selected = model.selected;
                } else {
                    selected = null;
                }
                this.updateRegistration(1, selected);
                if (selected != null) {
                    checked = selected.get();
                    break Label_0179;
                }
                checked = false;
            }
        }
        final long n = dirtyFlags & 0x8L;
        int bold;
        if (n != 0L) {
            bold = R.font.oswald_bold;
        } else {
            bold = 0;
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // Click listener, typeface and inverse listener are applied only on bit 0x8, which only
        // invalidateAll sets, since none of them read the model.
        if (n != 0L) {
            this.checkBox.setOnClickListener(this.clickListener);
            this.checkBox.setTypeface(e0.g_2.a(bold, this.checkBox.getContext()));
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
        // Text needs 0x8 or 0x1; a change inside selected (0x2) leaves the title alone.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            TextViewBindingAdapter.setText(this.checkBox, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final View view, final int n) {
        final SelectableItem model = this.model;
        final BindingObservable filter = this.filterModel;
        if (filter != null) {
            filter.addCallback(model);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        if (30 == n) {
            this.setModel((SelectableItem) o);
        } else {
            if (33 != n) {
                return false;
            }
            this.setFilter((BindingObservable) o);
        }
        return b;
    }

    @Override
    public void setModel(final SelectableItem model) {
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public void setFilter(final BindingObservable filterModel) {
        this.filterModel = filterModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final SelectableItem selectableItem = (SelectableItem) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }
}
