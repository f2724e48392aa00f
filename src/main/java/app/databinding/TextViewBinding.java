/*
 * Puts the text of an OfferDescriptionTextItem into a single TextView. setModel stores the item,
 * sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears the flags
 * and sets the text when either bit was pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import lorbevio.OfferDescriptionItem.OfferDescriptionTextItem;

public final class TextViewBinding extends SingleModelBinding {

    public long dirtyFlags = -1L;

    public final TextView textView;

    public TextViewBinding(View root, DataBindingComponent bindings) {
        // A single slot with no id map, so the TextView is the view at slot 0.
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 1, null, null));
    }

    private TextViewBinding(View root, DataBindingComponent bindings, Object[] views) {
        super(0, root, bindings);
        textView = (TextView) views[0];

        textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass writes the text even with no model,
            // leaving it null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and clear happen under the lock, so a model set mid-pass still triggers
            // another pass.
            this.dirtyFlags = 0;
        }

        java.lang.String textViewText = null;

        OfferDescriptionTextItem modelVariableItem = this.model;

        // A null item leaves the text null; for example, invalidateAll with no model gives flags
        // 0x2, 0x2 & 0x3 is nonzero, and the view is set to null.
        if ((dirtyFlags & 0x3L) != 0 && modelVariableItem != null) {
            textViewText = modelVariableItem.text;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }

    /**
     * No observable fields are registered, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the binding id of the model variable
        if (30 == variableId) {
            setModel((OfferDescriptionTextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(OfferDescriptionTextItem Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
