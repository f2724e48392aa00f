/*
 * Binds the second upsell banner offer layout, which has no variables or expressions. mapBindings
 * fills a six-slot array using UPSELL_VIEW_IDS, and the conditions and price text views are passed
 * up to TitleSubtitleBinding. The dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class UpsellBannerOffer2Binding extends TitleSubtitleBinding {
    /**
     * Slots 1 to 5 come from these ids, and slot 0 is the root ConstraintLayout. The shadow,
     * chevron and title are mapped but not kept.
     */
    public static final SparseIntArray UPSELL_VIEW_IDS = new SparseIntArray();
    /**
     * Set to -1 by the initializer, then to 1 by invalidateAll in the constructor, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        UPSELL_VIEW_IDS.put(R.id.view_upsell_banner_offer_2_shadow, 1);
        UPSELL_VIEW_IDS.put(R.id.view_upsell_banner_offer_2_chevron, 2);
        UPSELL_VIEW_IDS.put(R.id.view_upsell_banner_offer_2_title, 3);
        UPSELL_VIEW_IDS.put(R.id.view_upsell_banner_offer_2_price, 4);
        UPSELL_VIEW_IDS.put(R.id.view_upsell_banner_offer_2_conditions, 5);
    }

    public UpsellBannerOffer2Binding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, UPSELL_VIEW_IDS));
    }

    private UpsellBannerOffer2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent, root,
                (TextView) bindings[5],
                (TextView) bindings[4]);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
