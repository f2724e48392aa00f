/*
 * Fills one card-history row from a CardHistoryItem: a signed euro amount, the category name, a
 * category icon, the transaction name, and a trailing icon that is hidden on the last row. Clicks
 * on the root layout go through an IndexedClickListener to onItemClick, which passes the current
 * item to the event callback. Nothing is observed; the dirty bits come from the setters (1 for the
 * item, 2 for the callback) and from invalidateAll (4).
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CategoryViews;
import app.loading.ItemCallback;
import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.fenrera.CategoryType;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;

import java.math.BigDecimal;

public final class TransactionItemBinding extends ImageTitleBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Created once in the constructor with this class as the handler and 1 as its index, and
     * attached to the root layout on each full refresh.
     */
    public final IndexedClickListener clickHandler;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;

    public TransactionItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String name;
        String categoryName;
        BigDecimal bigDecimal;
        CategoryType categoryType;
        boolean isUpcoming;
        boolean showIcon;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        cards.history.CardHistoryItem cardHistoryItem = this.mItemModel;
        name = null;
        boolean isLast = false;
        // 5 is 1 and 4. Setting only the callback (bit 2) changes no view, because onItemClick
        // reads the callback when the click happens.
        if ((dirty & 5) != 0) {
            if (cardHistoryItem != null) {
                isUpcoming = cardHistoryItem.isUpcoming;
                categoryName = cardHistoryItem.categoryName;
                bigDecimal = cardHistoryItem.amount;
                name = cardHistoryItem.name;
                // isLast stays false when the item is null, so the trailing icon is shown in that
                // case.
                isLast = cardHistoryItem.isLast;
                categoryType = cardHistoryItem.categoryType;
            } else {
                categoryName = null;
                bigDecimal = null;
                categoryType = null;
                isUpcoming = false;
            }
            // For example, an item with isLast true gives showIcon false, which hides the trailing
            // icon on the final row.
            showIcon = !isLast;
        } else {
            categoryName = null;
            bigDecimal = null;
            categoryType = null;
            isUpcoming = false;
            showIcon = false;
        }
        // Bit 4 is set only by invalidateAll, so the click listener is attached on a full refresh.
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((dirty & 5) != 0) {
            TextView textView = this.labelText;
            // The amount is formatted with the euro sign string resource read from the label's own
            // context.
            textView.setText(AndroidFacade.amountWithSign(bigDecimal, textView.getContext().getString(R.string.euro_sign)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryName);
            CategoryViews.setCategoryIcon(this.imageView, categoryType, isUpcoming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, name);
            BindingAdaptersKt.setVisible(this.iconView, showIcon);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reads both the item and the callback at click time, so values set after the last pass still
     * apply. Nothing happens when no callback is set, and the index argument is not used.
     */
    @Override
    public final void onItemClick(View view, int i) {
        cards.history.CardHistoryItem cardHistoryItem = this.mItemModel;
        ItemCallback<cards.history.CardHistoryItem> itemCallback = this.mItemEventCallback;
        if (itemCallback != null) {
            itemCallback.onItemClick(cardHistoryItem);
        }
    }

    private TransactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The superclass order differs from the slots: views[1] is the category image, views[4]
        // the amount label, views[3] the category title and views[2] the name.
        super(view, (ImageView) views[1], (TextView) views[4], (TextView) views[3], (TextView) views[2], dataBindingComponent);
        // This start value is replaced by 4 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView iconImage = (ImageView) views[5];
        this.iconView = iconImage;
        iconImage.setTag(null);
        setRootTag(view);
        // The listener is final, so it is built here, before invalidateAll requests the first pass
        // that attaches it.
        this.clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 30 goes to setTitleModel and id 33 to setTitleAction; any other id returns false.
        if (30 == variableId) {
            setTitleModel((cards.history.CardHistoryItem) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setTitleAction((ItemCallback) variable);
        }
        return true;
    }

    @Override
    public void setTitleModel(cards.history.CardHistoryItem cardHistoryItem) {
        // The item is not registered for change notifications, so edits to its fields appear only
        // after it is set again or the binding is invalidated.
        this.mItemModel = cardHistoryItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setTitleAction(ItemCallback<cards.history.CardHistoryItem> itemCallback) {
        this.mItemEventCallback = itemCallback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
}
