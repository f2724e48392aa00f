/*
 * Abstract base of a checkbox list row: one CheckBox tied to a LoadingState item and to the
 * ItemCallback of its list, each stored through its own setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import app.history.ui.LoadingState;
import app.loading.ItemCallback;

public abstract class CheckBoxListBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public LoadingState model;
    public ItemCallback<LoadingState> listModel;

    public CheckBoxListBinding(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, 2);
        this.checkBox = checkBox;
    }

    public abstract void setListModel(ItemCallback<LoadingState> value);

    public abstract void setModel(LoadingState value);
}
