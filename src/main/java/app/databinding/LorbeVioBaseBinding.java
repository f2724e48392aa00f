/*
 * Base binding for a cashback LorbeVio row with two icons and two texts. Subclasses store the item
 * and an ItemCallback provider through the abstract setters, and no observable fields are
 * reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem.LorbeVio;

public abstract class LorbeVioBaseBinding extends ViewDataBinding {

    public ItemCallback<LorbeVio> mCashbackModelProvider;

    public LorbeVio mCashbackModel;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Assigned 0 in the static initializer rather than inline, so it is not a compile-time
     * constant and is not inlined into callers.
     */
    public static final int DEFAULT_VARIANT;
    

    public abstract void setViewModel(LorbeVio cashbackModel);

    public abstract void setCashbackModelProvider(ItemCallback<LorbeVio> cashbackModelProvider);
    
    public LorbeVioBaseBinding(Object _bindingComponent, View root, ImageView leftIcon,
        ImageView rightIcon, TextView titleView, TextView messageView) {
        super(_bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    static {
        DEFAULT_VARIANT = 0;
    }
}
