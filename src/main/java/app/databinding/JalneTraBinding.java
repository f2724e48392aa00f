/*
 * Abstract binding base for a screen with a title, an action button and a RecyclerView whose rows
 * are described by the ItemBinding<RibItem> given to setItems; subclasses implement both setters
 * and bind the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rib.RibItem;
import fr.lordatix.cleanarch.features.rib.JalneTraViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class JalneTraBinding extends ViewDataBinding {

    public ItemBinding<RibItem> items;

    public JalneTraViewModel viewModel;

    public final TextView titleView;

    public final Button actionButton;

    public final RecyclerView listView;

    public JalneTraBinding(Object bindingComponent, View root, TextView titleView,
                             Button actionButton, RecyclerView listView) {

        // Reserves one observed-field slot for subclasses.
        super(bindingComponent, root, 1);

        this.titleView = titleView;
        this.actionButton = actionButton;
        this.listView = listView;
    }

    public abstract void setItems(ItemBinding<RibItem> items);

    public abstract void setViewModel(JalneTraViewModel viewModel);
}
