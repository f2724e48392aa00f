/*
 * A title, a RecyclerView and an action button, bound to a device summary view model and a
 * MyDevicesItem item binding through two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.MyDevicesViewModel;
import dashboard.items.MyDevicesItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public MyDevicesViewModel summaryModel;

    /**
     * Item binding typed on MyDevicesItem, set through setItems.
     */
    public ItemBinding<MyDevicesItem> items;

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Button actionButton;

    public RecyclerButtonBinding(Object bindingComponent, View root, TextView titleText, RecyclerView recyclerView, Button actionButton) {
        // Three local observable slots are reserved for the subclass.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setItems(ItemBinding<MyDevicesItem> observableItems);

    public abstract void setSummaryModel(MyDevicesViewModel myDevicesViewModel);
}
