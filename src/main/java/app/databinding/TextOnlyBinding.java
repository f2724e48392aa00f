/*
 * Shows the upsell banner disclaimer of an OffersSectionUpsellFooter in a single TextView.
 * setModel marks bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings sets
 * the text whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import offers.OffersSectionUpsellFooter;

public final class TextOnlyBinding extends ModelBinding {

    public long dirtyFlags = -1L;

    public final TextView textView;

    public TextOnlyBinding(View view, DataBindingComponent bindings) {
        // One slot and no id map: the only bound view is the TextView at slot 0.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 1, null, null));
    }

    private TextOnlyBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(0, view, bindings);
        this.textView = (TextView) views[0];
        this.textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass sets the text even before any model
            // is assigned.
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
            // Copy and clear under the lock, so a setModel call arriving during the pass sets a
            // bit for the next pass.
            this.dirtyFlags = 0;
        }

        java.lang.String offersSectionUpsellFooterUpsellBannerDisclaimer = null;

        OffersSectionUpsellFooter model = this.model;

        // A null model sets the text to null; for example, setModel(null) gives flags 0x1, 0x1 &
        // 0x3 is nonzero, and the view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            offersSectionUpsellFooterUpsellBannerDisclaimer = model.upsellBannerDisclaimer;
        }


        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, offersSectionUpsellFooterUpsellBannerDisclaimer);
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
            setModel((OffersSectionUpsellFooter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(OffersSectionUpsellFooter Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
