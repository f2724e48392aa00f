/*
 * Holds the views of a card carousel screen and two binding variables: a view model and a card
 * item binding. The views are a card RecyclerView and a content layout inside a NestedScrollView,
 * two texts and an included banner. A concrete subclass binds the variables through the two
 * abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerBinding;
import app.ui.decoration.CardItemModel;
import fr.lordatix.feature.card.carousel.CardCarouselViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class CardCarouselBinding4 extends ViewDataBinding {
    public CardCarouselViewModel viewModel;
    public ItemBinding<CardItemModel> items;
    public final RecyclerView cardList;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The included banner layout comes as its own binding object rather than as a plain view.
     */
    public final BannerBinding banner;

    /**
     * Each view argument is stored in the field of the same name.
     */
    public CardCarouselBinding4(Object bindingComponent, View root, RecyclerView cardList, LinearLayout contentLayout,
                                NestedScrollView scrollView, TextView titleText, TextView subtitleText, BannerBinding banner) {
        // Reserves two local observable slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 2);
        this.cardList = cardList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.banner = banner;
    }

    /**
     * Both setters are left to the concrete subclass, which decides how each variable reaches the
     * views.
     */
    public abstract void setItems(ItemBinding<CardItemModel> observableItems);

    public abstract void setViewModel(CardCarouselViewModel cardCarouselViewModel);
}
