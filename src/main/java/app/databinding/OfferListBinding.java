/*
 * Abstract binding for an offer list screen. It exposes an app bar, an offer RecyclerView, tabs
 * and a BannerBinding header, and a subclass sets an OfferListViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.offerlist.OfferListViewModel;

public abstract class OfferListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BannerBinding header;
    public final RecyclerView offerList;
    public final TabLayout tabs;
    public OfferListViewModel viewModel;

    public abstract void setViewModel(OfferListViewModel offerListViewModel);

    public OfferListBinding(Object bindingComponent, View root, AppBarLayout appBar, RecyclerView offerList, TabLayout tabs, BannerBinding header) {
        // Passes 2 as the count of observed local fields.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.offerList = offerList;
        this.tabs = tabs;
        this.header = header;
    }
}
