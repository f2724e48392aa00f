package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorListItem;

/**
 * Base binding for one jalrotor list row. setItem stores the item and schedules a rebind.
 */
public abstract class JalrotorListItemBinding extends ViewDataBinding {
    public JalrotorListItem item;

    public abstract void setItem(JalrotorListItem item);

    public JalrotorListItemBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
