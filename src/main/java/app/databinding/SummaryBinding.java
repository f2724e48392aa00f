/*
 * Holds a voucher summary row's icon, label and value views, the VoucherListSectionItem it shows
 * and an ItemCallback for clicks. Subclasses supply both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import vouchers2.VoucherListSectionItem;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int NONE;

    public VoucherListSectionItem summaryItem;

    public ItemCallback<VoucherListSectionItem> summaryItems;

    public final TextView labelText;
    public final ImageView iconView;
    public final TextView valueText;

    static {
        NONE = 0;
    }

    /**
     * Unlike most bindings here, the component comes last and the root first, and the icon
     * precedes the label. Callers must pass views in this order.
     */
    public SummaryBinding(final View root, final ImageView iconView, final TextView labelText, final TextView valueText, final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    public abstract void setItem(VoucherListSectionItem item);

    public abstract void setClickListener(ItemCallback<VoucherListSectionItem> items);
}
