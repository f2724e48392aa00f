/*
 * Base binding for a gains list: one RecyclerView plus slots for the GainsViewModel and for the
 * ItemBinding that picks the row layout for each GainsListItem. It reserves one observable field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsViewModel;
import gains.GainsListItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class GainsBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public ItemBinding<GainsListItem> mItems;
    public GainsViewModel mViewModel;

    public GainsBinding(Object _bindingComponent, View _root
        , RecyclerView Recycler
    ) {
        super(_bindingComponent, _root, 1);
        this.recycler = Recycler;
    }

    public abstract void setItems(ItemBinding<GainsListItem> Items);

    public abstract void setViewModel(GainsViewModel ViewModel);

}
