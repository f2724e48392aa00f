/*
 * Binds a footer row of external bank details. The constructor builds a single
 * IndexedClickListener for the confirm button, and onItemClick reads whatever footer item
 * mViewModel holds when the click happens. Because the item is read only at click time,
 * setViewModel just marks bit 1 and does not rebind the listener; the listener is attached when
 * invalidateAll's bit 2 is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexedClickListener;
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

/**
 * Footer row whose confirm button calls the item's onDeleteButtonClick.
 */
public final class ExternalBankDetailsItemBinding extends ExternalBankDetailsBinding3 implements IndexedClickListener.IndexedClickHandler {
    /**
     * Built once, with this binding as the handler and index 1, and reused on every rebind.
     */
    public final IndexedClickListener clickHandler;
    public long dirtyFlags;

    public ExternalBankDetailsItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Two slots: 0 is the root LinearLayout and 1 is the confirm button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ExternalBankDetailsItemBinding(DataBindingComponent dataBindingComponent, View view,
                                           Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[1]);
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel alone, the flags are 1, so 1 & 2 is 0 and the listener is
        // left as it is. That is enough, because the listener reads mViewModel lazily.
        if ((dirtyFlags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int i) {
        ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter footerItem = this.mViewModel;
        // Clicks before setViewModel, or with no onDeleteButtonClick, do nothing.
        if (footerItem == null) {
            return;
        }
        // The callback's Unit result is not used; only its effect matters.
        kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteClick = footerItem.getOnDeleteButtonClick();
        if (onDeleteClick != null) {
            kotlin.Unit unit = onDeleteClick.invoke();
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 30; every other id returns false without touching the binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl2;
        block1:
        {
            block0:
            {
                bl2 = true;
                if (30 == variableId) break block0;
                bl2 = false;
                break block1;
            }
            this.setViewModel((ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter) variable);
        }
        return bl2;
    }

    @Override
    public void setViewModel(ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListFooter footerItem) {
        this.mViewModel = footerItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
}
