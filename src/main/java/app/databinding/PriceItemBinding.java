/*
 * Declares the icon, title, subtitle and price views of a voucher row, plus the row item and click
 * callback that subclasses store and apply through setItem and setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import vouchers.items.ItemUserVoucher;

public abstract class PriceItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ItemCallback<ItemUserVoucher> listener;
    public ItemUserVoucher item;

    /**
     * The component comes last here and is moved to the first position for the parent constructor,
     * with a local field count of 0.
     */
    public PriceItemBinding(View view, ImageView iconImage, TextView titleText, TextView subtitleText, TextView priceText, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

    public abstract void setItem(ItemUserVoucher item);

    public abstract void setListener(ItemCallback<ItemUserVoucher> itemCallback);
}
