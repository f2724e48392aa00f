/*
 * Declares the binding for a list header row: a Space view and a JalrotorHeaderItem that
 * subclasses apply to it.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorHeaderItem;

public abstract class JalrotorHeaderBinding extends ViewDataBinding {
    public JalrotorHeaderItem item;
    public final Space space;

    public JalrotorHeaderBinding(final Object _bindingComponent, final View _root, final Space space) {
        super(_bindingComponent, _root, 0);
        this.space = space;
    }

    public abstract void setItem(final JalrotorHeaderItem jalrotorHeaderItem);
}
