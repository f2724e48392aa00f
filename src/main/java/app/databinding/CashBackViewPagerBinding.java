/*
 * Fills a cash-back pager card from a CashBackViewPagerItem and forwards card clicks to an
 * ItemCallback. setItem and setItemCallback store their variable, set dirty bit 1 or 2 and request
 * a rebind; invalidateAll sets bit 4 for one-time setup. executeBindings then pushes image URLs,
 * texts and the sticker flag into the views. Clicks on the container go through a
 * ViewClickListener that calls onViewClicked, which hands the current item to itemCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;
import app.ui.listeners.ViewClickListener;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;

public final class CashBackViewPagerBinding extends CashBackItemBinding implements ViewClickListener.ViewClickCallback {
    public final ConstraintLayout container;
    /**
     * Created once in the constructor and attached to the container only on a pass where bit 4 is
     * set.
     */
    public final ViewClickListener clickHandler;
    /**
     * Bit 1 is item, bit 2 is itemCallback and bit 4 is the full refresh from invalidateAll.
     */
    public long dirtyFlags;
    public final ImageView icon;
    public static final SparseIntArray viewIds;

    @Override
    public final void executeBindings() {
        long dirty;
        String imageUrl;
        boolean active;
        String logoUrl;
        String title;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running meanwhile sets bits for the
            // next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CashBackViewPagerItem cashBackViewPagerItem = this.item;
        String description = null;
        // Mask 5 is item bit 1 plus refresh bit 4. If neither bit is set, or item is null, the
        // values stay null or false and the views are cleared. For example, dirty = 2 (only the
        // callback changed) skips both the reads and the view updates.
        if ((5 & dirty) == 0 || cashBackViewPagerItem == null) {
            imageUrl = null;
            active = false;
            logoUrl = null;
            title = null;
        } else {
            imageUrl = cashBackViewPagerItem.getLargeImageUrl();
            title = cashBackViewPagerItem.getTitle();
            active = cashBackViewPagerItem.getShowSticker();
            description = cashBackViewPagerItem.getDescription();
            logoUrl = cashBackViewPagerItem.getIconUrl();
        }
        if ((5 & dirty) != 0) {
            BindingAdaptersKt.loadImageUrl(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.title, description);
            TextViewBindingAdapter.setText(this.subtitle, title);
            BindingAdaptersKt.loadImageUrl(this.badge, logoUrl);
            // The icon is visible only when the item's showSticker is true.
            BindingAdaptersKt.setVisible(this.icon, active);
        }
        // Only the invalidateAll pass installs the listener. A later itemCallback change needs no
        // rebind here, because onViewClicked reads the field at click time.
        if ((dirty & 4) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing still refreshes the item views, because mask 5
            // includes bit 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onViewClicked(View view, int i) {
        // Both fields are read at click time, so the latest values are used. A null callback makes
        // the click do nothing, while a null item is passed through as it is.
        CashBackViewPagerItem cashBackViewPagerItem = this.item;
        ItemCallback<CashBackViewPagerItem> itemCallback = this.itemCallback;
        if (itemCallback != null) {
            itemCallback.onItemClick(cashBackViewPagerItem);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // bottom_view has no binding tag, so it is located by id into slot 7.
        sparseIntArray.put(R.id.bottom_view, 7);
    }

    public CashBackViewPagerBinding(View view, DataBindingComponent dataBindingComponent) {
        // 8 slots: 0 to 6 come from tagged views and 7 from bottom_view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private CashBackViewPagerBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 is the image, 5 the title, 4 the subtitle and 2 the badge.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[2]);
        View bottomView = (View) bindings[7];
        this.dirtyFlags = -1;
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.badge.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[6];
        this.icon = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll so the first executeBindings finds a non-null listener to
        // attach.
        this.clickHandler = new ViewClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 30 selects item and 33 selects itemCallback, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (30 == variableId) {
            setItem((CashBackViewPagerItem) value);
        } else if (33 != variableId) {
            return false;
        } else {
            setItemCallback((ItemCallback) value);
        }
        return true;
    }

    @Override
    public void setItem(CashBackViewPagerItem cashBackViewPagerItem) {
        this.item = cashBackViewPagerItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The views change only on the next executeBindings that requestRebind schedules, not
        // here.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setItemCallback(ItemCallback<CashBackViewPagerItem> itemCallback) {
        this.itemCallback = itemCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
