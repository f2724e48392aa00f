/*
 * Binds an external bank row. The bank name goes to a text view, the logo's visibility follows
 * whether the bank has several branches, and tapping the row hands the bank model to a callback.
 * The bank model is observed, so its own change notifications and the setters all set dirty bits.
 * executeBindings takes and clears those bits in one locked step. Bit 1 marks the model, bit 2 the
 * callback and bit 4 a full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telredor.ExternalBankCallback;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.services.telredor.ExternalBankModel;

public final class ExternalBankItemBinding extends ExternalBankBinding implements IndexedClickListener.IndexedClickHandler {
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final IndexedClickListener clickListener;

    public ExternalBankItemBinding(View root, DataBindingComponent component) {
        // Three slots: 0 is the root layout, 1 the name and 2 the logo.
        this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ExternalBankItemBinding(View root, DataBindingComponent component, Object[] objects) {
        super(component, root, (ImageView) objects[2], (TextView) objects[1]);
        this.logo.setTag(null);
        this.name.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExternalBankModel externalbankmodel = this.bankModel;
        // Mask 5 means a model change or a full invalidation. A callback-only change (bit 2)
        // rewrites nothing, because the tap reads the callback at that moment.
        long modelFlags = 5L & flags;
        String name;
        boolean visible;
        if (modelFlags != 0L && externalbankmodel != null) {
            name = externalbankmodel.getName();
            visible = externalbankmodel.hasMultipleBranches();
        } else {
            // With no model the name is cleared and the logo is hidden.
            name = null;
            visible = false;
        }
        if (modelFlags != 0L) {
            BindingAdaptersKt.setVisible(this.logo, visible);
            TextViewBindingAdapter.setText(this.name, name);
        }
        if ((flags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 == variableId) {
            setBankModel((ExternalBankModel) value);
        } else if (33 == variableId) {
            setAccountItem((ExternalBankCallback) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBankModel(ExternalBankModel externalbankmodel) {
        // Registering before the field is set moves the observation from the old model to the new
        // one. The model's property changes then reach onFieldChange with local id 0.
        updateRegistration(0, externalbankmodel);
        this.bankModel = externalbankmodel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setAccountItem(ExternalBankCallback externalbankcallback) {
        this.accountItem = externalbankcallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        ExternalBankModel externalbankmodel = this.bankModel;
        ExternalBankCallback externalbankcallback = this.accountItem;
        // With no callback the tap is dropped; a null model is passed on as is.
        if (externalbankcallback != null) {
            externalbankcallback.onBankLoaded(externalbankmodel);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the bank model, is observed. Within it only field id 0, the
        // whole-object notification, sets bit 1, so single-property changes do not rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
