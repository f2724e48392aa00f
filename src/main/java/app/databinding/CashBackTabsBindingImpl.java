/*
 * Binds the cash-back carousel. A change to the carousel item, the pager adapter, or a full
 * invalidation marks the binding dirty. The next pass then refills the adapter with the item's
 * pages, attaches it to the pager, rebuilds one tab per page and swaps in a fresh listener that
 * links tabs and pager. Setters set their bit, notify the property id and request a rebind.
 * executeBindings takes and clears all bits under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cashback.ui.CashbackPagerAdapter;
import app.cashback.ui.CashbackTabPageListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem;

import java.util.List;

public final class CashBackTabsBindingImpl extends CashBackTabsBinding {

    /**
     * Only the tab strip is found by id, in slot 2; the root (slot 0) and the pager (slot 1) come
     * from their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tab_indicator, 2);
    }

    /**
     * Bits: 1 carousel item, 2 pager adapter, 4 full invalidation. The value starts all set until
     * the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    /**
     * Listener attached during the last pass, kept so the next pass can detach it.
     */
    private CashbackTabPageListener currentPageListener;

    public CashBackTabsBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CashBackTabsBindingImpl(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, root, (TabLayout) bindings[2], (ViewPager2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        List<CashBackViewPagerItem> pages;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CashbackItem.Carousel item = this.cashBackItem;
        pages = null;
        CashbackPagerAdapter adapter = this.pagerAdapter;
        // Any of the three bits triggers the whole rebuild; there is no partial update per
        // variable.
        long changed = dirty & 7;
        if(changed != 0L && item != null) {
            pages = item.pages;
        }
        if(changed != 0L) {
            ViewPager2 pager = this.viewPager;
            TabLayout indicator = this.tabIndicator;

            Intrinsics.checkNotNullParameter(pager, "viewPager");
            // Both variables must be set before the pass runs. With a null carousel item, pages
            // stays null and this check throws; a null adapter fails the next check.
            Intrinsics.checkNotNullParameter(pages, "pages");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            Intrinsics.checkNotNullParameter(adapter, "viewPagerAdapter");
            // Items go into the adapter before it is attached, and old tabs are removed, so the
            // tab count always matches the pages.
            adapter.replaceItems(pages);
            pager.setAdapter(adapter);
            indicator.removeAllTabs();

            // one tab per page
            int index = 0;
            if(0 < pages.size()) {
                while(true) {
                    indicator.addTab(indicator.newTab(), false);
                    int next = index + 1;
                    if(next >= pages.size()) {
                        break;
                    }
                    index = next;
                }
            }

            CashbackTabPageListener pageListener = new CashbackTabPageListener(indicator, pager, pages.size(), adapter);

            // The previous listener is detached from both the pager and the tab strip first;
            // otherwise each rebind would stack another listener.
            if(this.currentPageListener != null) {
                pager.unregisterOnPageChangeCallback(this.currentPageListener);
                indicator.removeOnTabSelectedListener(this.currentPageListener);
            }
            this.currentPageListener = pageListener;
            pager.registerOnPageChangeCallback(pageListener);
            indicator.addOnTabSelectedListener(pageListener);
            // Jumps without animation to the start position plus the current page, e.g. start 100
            // and page 2 gives item 102.
            pager.setCurrentItem(adapter.getStartPosition() + adapter.currentPage, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 30 is the carousel item and 53 the pager adapter. A value of the wrong type fails the
        // cast; any other id returns false.
        if(30 != variableId) {
            if(53 == variableId) {
                this.setPagerAdapter(((CashbackPagerAdapter) value));
            }
            else {
                handled = false;
            }
        }
        else {
            this.setCashBackItem(((CashbackItem.Carousel) value));
        }

        return handled;
    }

    @Override
    public void setCashBackItem(CashbackItem.Carousel cashBackItem) {
        this.cashBackItem = cashBackItem;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setPagerAdapter(CashbackPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        notifyPropertyChanged(53);
        requestRebind();
    }
}
