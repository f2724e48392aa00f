package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ixveno.JalrotorItemTypeProvider;
import fr.lordatix.cleanarch.features.jalrotor.main.JalrotorViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Base for the jalrotor screen. It holds the item list and its scroll container, and the subclass
 * sets the items and the view model.
 */
public abstract class JalrotorBinding extends ViewDataBinding {

    public ItemBinding<JalrotorItemTypeProvider> jalrotorItems;

    public JalrotorViewModel jalrotorViewModel;

    public final RecyclerView itemList;

    public final NestedScrollView scrollContainer;

    public JalrotorBinding(final Object bindingComponent, final View root, final RecyclerView itemList, final NestedScrollView scrollContainer) {
        // One observed local field is reserved for the implementation.
        super(bindingComponent, root, 1);
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;

    }

    public abstract void setJalrotorItems(ItemBinding<JalrotorItemTypeProvider> items);

    public abstract void setViewModel(JalrotorViewModel model);

}
