/*
 * Declares the views and variables of a showcase screen's binding: two icons, the item list, the
 * binding of the included header, the item binding of the list and the view model. A concrete
 * binding must implement the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import feature.showcase.model.ShowcaseItem;
import fr.lordatix.feature.showcase.ShowcaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class ShowcaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView itemList;
    public final SummaryTextBinding headerBinding;

    /**
     * Maps each ShowcaseItem to its row layout in itemList. setSponsorshipState takes this same
     * ItemBinding type under another name.
     */
    public ItemBinding<ShowcaseItem> showcaseEvent;
    public ShowcaseViewModel showcaseViewModel;

    public ShowcaseBinding(Object bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, RecyclerView itemList, SummaryTextBinding headerBinding) {
        // The 2 passed to ViewDataBinding is the number of observable local fields that the
        // concrete binding can register, with ids 0 and 1.
        super(bindingComponent, root, 2);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.headerBinding = headerBinding;
    }

    public abstract void setSponsorshipState(ItemBinding<ShowcaseItem> value);

    public abstract void setViewModel(ShowcaseViewModel value);
}
