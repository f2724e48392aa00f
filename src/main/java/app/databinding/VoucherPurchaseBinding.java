/*
 * Declares the binding for a voucher purchase screen: a ScrollView, a purchase button and title,
 * price and description text views. A VoucherPurchaseViewModel is set here, and subclasses bind it
 * to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseViewModel;

public abstract class VoucherPurchaseBinding extends ViewDataBinding {
    public VoucherPurchaseViewModel viewModel;
    public final ScrollView scrollView;
    public final Button purchaseButton;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView descriptionView;

    public VoucherPurchaseBinding(final Object _bindingComponent, final View _root, final ScrollView scrollView, final Button purchaseButton, final TextView titleView, final TextView priceView, final TextView descriptionView) {
        // One local field slot for the subclass to register an observable from the view model.
        super(_bindingComponent, _root, 1);
        this.scrollView = scrollView;
        this.purchaseButton = purchaseButton;
        this.titleView = titleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(final VoucherPurchaseViewModel fragmentVoucherPurchaseViewModel);
}
