/*
 * Base binding of a label and value row with two variables: a ProductItem set through setViewModel
 * and a BindingObservable set through setClickListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.feature.history.ProductItem;
import app.history.contract.BindingObservable;

public abstract class TransferLimitBinding extends ViewDataBinding {
    public final TextView labelText;
    public final TextView valueText;

    public ProductItem transferLimitViewModel;
    public BindingObservable limitViewModel;

    public TransferLimitBinding(Object bindingComponent, View root, TextView labelText, TextView valueText) {
        // Two local field slots, ids 0 and 1.
        super(bindingComponent, root, 2);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setClickListener(BindingObservable value);

    public abstract void setViewModel(ProductItem value);
}
