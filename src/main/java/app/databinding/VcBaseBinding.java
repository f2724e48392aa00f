/*
 * Base binding for a GainsHeaderItem layout whose subclass supplies setVcItem. Its constructor
 * reorders the field count, root and component for ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import gains.GainsHeaderItem;

public abstract class VcBaseBinding extends ViewDataBinding {

    public abstract void setVcItem(GainsHeaderItem vcItem);
    
    public VcBaseBinding(int localFieldCount, View root,
        Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
