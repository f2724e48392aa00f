/*
 * Declares typed view references for a details layout that has a list, an empty-state container
 * and scrolling content, along with a details view model and the item binding used for the list
 * rows. Subclasses implement the two setters, and getState returns the stored item binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import lorbevio.LorbeVioDetailsViewModel;
import lorbevio.OfferDescriptionItem;

public abstract class ItemListBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final NestedScrollView contentScroll;
    public final LinearLayout emptyContainer;
    public final RecyclerView itemsList;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public LorbeVioDetailsViewModel viewModel;

    /**
     * Despite the getState and setState names, this holds the row item binding for
     * OfferDescriptionItem entries.
     */
    public ItemBinding<OfferDescriptionItem> stateData;

    public ItemListBinding(Object bindingComponent, View root, ImageView logoImage, TextView titleText, RecyclerView itemsList, LinearLayout emptyContainer, ImageView closeImage, TextView subtitleText, NestedScrollView contentScroll) {
        // The 1 reserves one observable local field for subclasses.
        super(bindingComponent, root, 1);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.itemsList = itemsList;
        this.emptyContainer = emptyContainer;
        this.closeImage = closeImage;
        this.subtitleText = subtitleText;
        this.contentScroll = contentScroll;
    }

    public ItemBinding<OfferDescriptionItem> getState() {
        // Returns the field as stored, which is null until something assigns it.
        return stateData;
    }

    public abstract void setState(ItemBinding<OfferDescriptionItem> stateData);

    public abstract void setViewModel(LorbeVioDetailsViewModel viewModel);
}
