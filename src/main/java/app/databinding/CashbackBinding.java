/*
 * Base binding for a cashback screen with a title, a subtitle, an action button and a recycler. It
 * also holds slots for the CashbackViewModel and for the ItemBinding that maps each
 * CashbackUniverseItem to its row layout. Subclasses implement both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashback.ui.CashbackUniverseItem;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class CashbackBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView itemsRecycler;
    public final TextView subtitle;
    public final TextView title;

    public CashbackViewModel mViewModel;
    public ItemBinding<CashbackUniverseItem> mItems;

    public CashbackBinding(Object _bindingComponent, View _root
        , TextView Subtitle
        , TextView Title
        , Button ActionButton
        , RecyclerView ItemsRecycler
    ) {
        // Reserves one observable local field, so a subclass can register one LiveData or
        // observable at slot 0.
        super(_bindingComponent, _root, 1);
        this.subtitle = Subtitle;
        this.title = Title;
        this.actionButton = ActionButton;
        this.itemsRecycler = ItemsRecycler;
    }

    public abstract void setItems(ItemBinding<CashbackUniverseItem> Items);

    public abstract void setViewModel(CashbackViewModel ViewModel);

}
