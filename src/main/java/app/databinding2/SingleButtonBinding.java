/*
 * Base binding of a layout with one action button, bound to a claim view model whose setter the
 * concrete binding supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import dratador.DrataDorClaimViewModel;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final Button actionButton;

    public DrataDorClaimViewModel model;

    public SingleButtonBinding(Object bindingComponent, View root, Button actionButton) {
        // Zero local field slots, so the binding registers no observable that could trigger a
        // rebind by itself.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    public abstract void setModel(DrataDorClaimViewModel value);
}
