/*
 * Abstract base of a selectable row: one CheckBox tied to a SelectableItem and to a
 * BindingObservable filter, each stored through its setter, with two observable slots reserved.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import app.feature.history.SelectableItem;
import app.history.contract.BindingObservable;

public abstract class CheckableItemBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;

    public SelectableItem model;
    public BindingObservable filterModel;

    public CheckableItemBindingBase(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, 2);
        this.checkBox = checkBox;
    }

    public abstract void setFilter(BindingObservable value);

    public abstract void setModel(SelectableItem value);
}
