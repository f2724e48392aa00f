/*
 * Declares the offer details screen binding. It keeps the offer details view model plus an action
 * button, a loading animation, a tab layout and a pager passed in by a subclass, and leaves the
 * view model setter abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsViewModel;

public abstract class OfferDetailsBinding extends ViewDataBinding {
    public OfferDetailsViewModel viewModel;

    public final Button actionButton;
    public final LottieAnimationView loadingAnimation;
    public final TabLayout tabLayout;
    public final ViewPager2 offerPager;

    public OfferDetailsBinding(Object _bindingComponent, View _root, Button actionButton,
            LottieAnimationView loadingAnimation, TabLayout tabLayout, ViewPager2 offerPager) {
        // Reserves one local field slot, available to a subclass for observing one observable.
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.loadingAnimation = loadingAnimation;
        this.tabLayout = tabLayout;
        this.offerPager = offerPager;
    }

    public abstract void setViewModel(OfferDetailsViewModel viewModel);

}
