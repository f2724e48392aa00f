/*
 * Four text views for one standing order row, with the row item and an item callback as binding
 * variables. Both variables are set through the two abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.standingorder.StandingOrderItem;
import app.loading.ItemCallback;

public abstract class FourTextBinding extends ViewDataBinding {
    public StandingOrderItem item;
    /**
     * Typed on the same StandingOrderItem as item.
     */
    public ItemCallback<StandingOrderItem> itemsSource;
    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView amountText;

    public FourTextBinding(Object bindingComponent, View root, TextView captionText, TextView subtitleText, TextView titleText,
                           TextView amountText) {
        // No observable slots are reserved, so no field change can trigger a rebind and updates
        // come from the setters.
        super(bindingComponent, root, 0);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    public abstract void setItem(StandingOrderItem standingOrderItem);

    public abstract void setItemsSource(ItemCallback<StandingOrderItem> inItem);
}
