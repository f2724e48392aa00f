package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.offerlist.OfferListViewModel;

/**
 * Base for the offer list screen. header is the binding of an included banner layout.
 */
public abstract class OfferListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BannerBinding header;
    public final RecyclerView offerList;
    public final TabLayout tabs;
    public OfferListViewModel viewModel;

    public abstract void setViewModel(OfferListViewModel offerListViewModel);

    public OfferListBinding(Object obj, View view, AppBarLayout appBarLayout, RecyclerView recyclerView, TabLayout tabLayout, BannerBinding bannerBinding) {
        // The 2 reserves two observed-field slots for subclasses.
        super(obj, view, 2);
        this.appBar = appBarLayout;
        this.offerList = recyclerView;
        this.tabs = tabLayout;
        this.header = bannerBinding;
    }
}
