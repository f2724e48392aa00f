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
/**
 * Card carousel screen with a scrollable content area, a card list and an included banner.
 */
public abstract class CardCarouselBinding4 extends ViewDataBinding {
    public CardCarouselViewModel viewModel;
    public ItemBinding<CardItemModel> items;
    public final RecyclerView cardList;
    public final LinearLayout contentLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final BannerBinding banner;

    /**
     * The two TextView arguments are title then subtitle. bannerBinding is the binding of the
     * included banner layout.
     */
    public CardCarouselBinding4(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout,
                                NestedScrollView nestedScrollView, TextView textView, TextView textView2, BannerBinding bannerBinding) {
        super(obj, view, 2);
        this.cardList = recyclerView;
        this.contentLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.banner = bannerBinding;
    }

    /**
     * Items and view model each have their own setter.
     */
    public abstract void setItems(ItemBinding<CardItemModel> observableItems);

    public abstract void setViewModel(CardCarouselViewModel cardCarouselViewModel);
}
