/*
 * Base binding for a voucher card with an icon and title, price and conditions texts, bound to a
 * VoucherCardModel through the abstract setVoucherModel. No observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;

public abstract class VoucherCardBaseBinding extends ViewDataBinding {

    public VoucherCardModel mVoucherModel;
    public final TextView titleView;
    public final TextView priceView;
    public final ImageView iconView;
    public final TextView conditionsView;
    
    public abstract void setVoucherModel(VoucherCardModel voucherModel);
    
    /**
     * The parameter order differs from the field order: the icon comes second and the binding
     * component last, and super receives them in ViewDataBinding's order.
     */
    public VoucherCardBaseBinding(View root, ImageView iconView, TextView titleView,
        TextView priceView, TextView conditionsView, Object _bindingComponent) {
        super(_bindingComponent, root, 0);
        this.titleView = titleView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.conditionsView = conditionsView;
    }
}
