/*
 * Binds one checkable product row to a ProductItem: the item's title and name fill two text views,
 * and its observable selected flag drives the checkbox. The row gets an IndexedClickListener built
 * around this binding, whose onItemClick handler hands the item to the stored BindingObservable
 * through addCallback. The item itself is registered in slot 1, so a whole-object change on it
 * re-reads title, name and the selected flag. Bit 0x1 is selected, 0x2 the item, 0x4 the click
 * target and 0x8 a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feature.history.ProductItem;
import app.history.contract.BindingObservable;
import app.listeners.IndexedClickListener;
import fr.lordatix.R;

public final class ProductCheckboxBinding extends TransferLimitBinding implements app.listeners.IndexedClickListener.IndexedClickHandler {
    /**
     * Maps the id product_checkbox to slot 4 of the five-slot array passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final RelativeLayout productRow;
    public final CheckBox productCheckbox;
    public final IndexedClickListener clickHandler;

    static {
        sViewsWithIds.put(R.id.product_checkbox, 4);
    }

    /**
     * Registers the new item in slot 1 before storing it, so a whole-object notification from it
     * marks 0x2; passing null drops the registration held for the previous item.
     */
    @Override
    public void setViewModel(final ProductItem viewModel) {
        updateRegistration(1, viewModel);
        this.transferLimitViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    /**
     * The click target is read only at click time in onItemClick; bit 0x4 lies outside every mask
     * in executeBindings, so setting it changes no view.
     */
    @Override
    public void setClickListener(final BindingObservable clickListener) {
        this.limitViewModel = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Dispatches ids 30 and 33 to their setters; any other id returns false, and a value of the
     * wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((ProductItem) variable);
        }
        else if (33 == variableId) {
            setClickListener((BindingObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the item's selected flag, registered in executeBindings; slot 1 is the item
     * itself, registered in setViewModel.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 marks 0x2; a notification for any other property id returns false and is
     * ignored, so title and name refresh only on whole-object changes.
     */
    private boolean onChangeViewModel(ProductItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so changes during the pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.feature.history.ProductItem viewModel = transferLimitViewModel;
        // 0xb covers selected, the item and a full refresh, and 0xa narrows it to the item and a
        // full refresh for the text fields. Example: selected toggles, dirty is 0x1, so only the
        // checkbox is updated and the text views keep their values.
        long viewModelSelectedDirty = dirtyFlags & 0xbL;
        boolean viewModelSelected = false;
        androidx.databinding.ObservableBoolean viewModelSelected1 = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelName;
        app.listeners.IndexedClickListener clickHandler = this.clickHandler;

        if (viewModelSelectedDirty != 0) {
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelName = null;
                    viewModelTitle = null;
                }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected1 = viewModel.selected;
                }
                // Re-registers slot 0 on the current item's selected flag; a null item passes
                // null, dropping the registration, and the checkbox is left unchecked.
                updateRegistration(0, viewModelSelected1);

                if (viewModelSelected1 != null) {
                    viewModelSelected = viewModelSelected1.get();
                }
        } else {
            viewModelName = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
            TextViewBindingAdapter.setText(this.valueText, viewModelName);
        }
        // The row's listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 8L) != 0) {
            this.productRow.setOnClickListener(clickHandler);
        }
        if (viewModelSelectedDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.productCheckbox, viewModelSelected);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(android.view.View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        app.feature.history.ProductItem viewModel = transferLimitViewModel;
        // clickListener
        app.history.contract.BindingObservable clickListener = limitViewModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNullClickListener = false;

        // With no click target the click is dropped; the item passed on may be null, and the index
        // argument is unused.
        clickListenerJavaLangObjectNullClickListener = (clickListener) != (null);
        if (clickListenerJavaLangObjectNullClickListener) {


            clickListener.addCallback(viewModel);
        }
    }

    public ProductCheckboxBinding(View rootView, DataBindingComponent bindingComponent) {
        // Five slots are mapped, the last filled from sViewsWithIds.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private ProductCheckboxBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Bound views come from slots 0 productRow, 1 valueText, 2 labelText and 3
        // productCheckbox.
        super(bindingComponent, rootView, ((TextView) bindings[2] /*labelText*/) , ((TextView) bindings[1] /*valueText*/) );
        this.labelText.setTag(null);
        this.productRow = ((RelativeLayout) bindings[0] /*productRow*/) ;
        this.productRow.setTag(null);
        this.productCheckbox = ((CheckBox) bindings[3] /*productCheckbox*/) ;
        this.productCheckbox.setTag(null);
        this.valueText.setTag(null);
        setRootTag(rootView);
        // listeners
        this.clickHandler = new IndexedClickListener(this, 1);
        // Runs after clickHandler exists, so the first full pass can attach it to productRow.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask (0xb, 0xa and 8), so one pass refreshes every view and
                // registers the selected flag.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including 0x4 from setClickListener, waits for a pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
