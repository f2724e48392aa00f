/*
 * Abstract base for a cash-back pager item binding. It holds the image, title, subtitle and badge
 * views plus the item and itemCallback variables, and leaves setItem and setItemCallback to a
 * subclass. inflate builds an instance from the cashback_viewpager_fragment layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;
import app.loading.ItemCallback;

public abstract class CashBackItemBinding extends ViewDataBinding {
    public static final int layoutVersion;
    public final ImageView badge;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Written by setItem and read by the subclass when binding views and handling clicks.
     */
    public CashBackViewPagerItem item;
    public ItemCallback<CashBackViewPagerItem> itemCallback;

    static {
        layoutVersion = 0;
    }

    public static CashBackItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout; the result is used
        // as a CashBackItemBinding, so that class must extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.cashback_viewpager_fragment, root, attachToRoot);
    }

    public abstract void setItem(CashBackViewPagerItem cashBackViewPagerItem);

    public abstract void setItemCallback(ItemCallback<CashBackViewPagerItem> itemCallback);

    public CashBackItemBinding(Object bindingComponent, View root, ImageView image, TextView title, TextView subtitle, ImageView badge) {
        // Passes 0 as the count of observed local fields; the four view references are stored as
        // given.
        super(bindingComponent, root, 0);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
    }
}
