/*
 * Abstract base of a data binding whose one variable is a SelmeZoPresenter, held in model and set
 * through setModel.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.address.SelmeZoPresenter;

public abstract class BaseBinding extends ViewDataBinding {
    public SelmeZoPresenter model;

    public BaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(SelmeZoPresenter value);
}
