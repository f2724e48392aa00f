/*
 * Declares the cash-back carousel binding. It holds the tab strip and pager views plus two
 * variables, the carousel item and the pager adapter, which a subclass sets and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cashback.ui.CashbackPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem;

public abstract class CashBackTabsBinding extends ViewDataBinding {

    public static final int NONE;
    public CashbackItem.Carousel cashBackItem;
    public CashbackPagerAdapter pagerAdapter;
    public final TabLayout tabIndicator;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public CashBackTabsBinding(final Object bindingComponent, final View root, final TabLayout tabIndicator, final ViewPager2 viewPager) {
        // The 0 means no observed local-field slots, so no observable field is tracked for change
        // notification.
        super(bindingComponent, root, 0);
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setCashBackItem(CashbackItem.Carousel cashBackItem);

    public abstract void setPagerAdapter(CashbackPagerAdapter pagerAdapter);
}
