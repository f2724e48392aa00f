/*
 * Declares the binding for an upsell screen with four text views: title, subtitle, label and
 * button. It holds an UpsellViewModel, and subclasses also take a PriceBannerItem through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.upsell.PriceBannerItem;
import fr.lordatix.cleanarch.features.upsell.UpsellViewModel;

public abstract class UpsellBinding2 extends ViewDataBinding {
    public UpsellViewModel viewModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView buttonView;

    public UpsellBinding2(final Object _bindingComponent, final View _root, final TextView titleView, final TextView subtitleView, final TextView labelView, final TextView buttonView) {
        // One local field slot for the subclass to observe.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.buttonView = buttonView;
    }

    public abstract void setItem(final PriceBannerItem bannerItemPriceBannerItem);

    public abstract void setViewModel(final UpsellViewModel fragmentUpsellViewModel);
}
