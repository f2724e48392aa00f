/*
 * Holds the upsell screen's icon, title, description, action button and offers list, plus two
 * variables: an ItemBinding for UpsellItem entries and the UpsellViewModel. Subclasses supply both
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.upsell.UpsellItem;
import fr.lordatix.cleanarch.features.upsell.UpsellViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class UpsellBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final Button actionButton;
    public final TextView descriptionView;
    public final RecyclerView offersList;

    /**
     * bindingcollectionadapter2 item binding, which decides the layout and variable each
     * UpsellItem is bound with.
     */
    public ItemBinding<UpsellItem> upsellItems;

    public UpsellViewModel upsellViewModel;

    public UpsellBinding(final Object component, final View root, final ImageView iconView, final TextView titleView, final Button actionButton, final TextView descriptionView, final RecyclerView offersList) {
        // The 1 reserves one observed local-field slot for change tracking.
        super(component, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.offersList = offersList;
    }

    public abstract void setUpsellItems(ItemBinding<UpsellItem> items);

    public abstract void setUpsellViewModel(UpsellViewModel model);
}
