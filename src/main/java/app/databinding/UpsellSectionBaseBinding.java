/*
 * Abstract base holding the UpsellSectionItem for an upsell section layout; subclasses implement
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.upsell.UpsellSectionItem;

public abstract class UpsellSectionBaseBinding extends ViewDataBinding {

    public UpsellSectionItem item;

    /**
     * Reorders its arguments for ViewDataBinding, taking localFieldCount first.
     */
    public UpsellSectionBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(UpsellSectionItem item);
}
