/*
 * Binds a list row to a CharityItem: the description goes to the title, the name to the subtitle
 * and the logo URL to the icon. Dirty bits are 0x1 for the item, 0x2 for the click listener and
 * 0x4 for a full rebind, and executeBindings snapshots and clears them. The root layout gets its
 * DelayedCallback only on a full rebind. That callback calls back into onDelayed, which passes the
 * item current at that moment to the current click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.charity2.CharityItem;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.DelayedCallback;
import fr.lordatix.R;

public final class ArrowRowBinding extends ItemWithIconBinding implements DelayedCallback.DelayedActionCallback {

    /**
     * Maps the ids of views that have no binding expression to slots 4 to 6 in the mapBindings
     * array.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout RootLayout;
    public final DelayedCallback Clicker;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.charity_separator_16, 4);
        viewsWithIds.put(R.id.arrow_icon, 5);
        viewsWithIds.put(R.id.bottom_padding, 6);
    }

    public ArrowRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots in total and no includes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private ArrowRowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Views without a binding field; cast only to check their types.
        ImageView arrowIcon = (ImageView) bindings[5];
        View bottomPadding = (View) bindings[6];
        View charitySeparator = (View) bindings[4];
        // Every bit stays set until invalidateAll() below narrows it to 0x4.
        dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.RootLayout = (ConstraintLayout) bindings[0];
        this.RootLayout.setTag(null);
        setRootTag(view);
        // Must be assigned before invalidateAll(), because the full pass attaches it to the root layout. It
        // passes this row as the callback with action 1.
        Clicker = new DelayedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CharityItem item = this.item;
        // 0x5 means the item changed or a full rebind is due. The listener bit 0x2 is left out
        // because onDelayed reads the listener at click time and never binds it to a view.
        long dirtyFlagsAndItem = dirtyFlags & 0x5L;
        String charityItemLogoUrl;
        String charityItemAccountNumber;
        String charityItemDescription;
        if (dirtyFlagsAndItem != 0L && item != null) {
            charityItemLogoUrl = item.logoUrl;
            charityItemAccountNumber = item.name;
            charityItemDescription = item.description;
        } else {
            charityItemLogoUrl = null;
            charityItemDescription = null;
            charityItemAccountNumber = null;
        }

        if (dirtyFlagsAndItem != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, charityItemDescription);
            BindingAdaptersKt.loadImageUrl(this.iconView, charityItemLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, charityItemAccountNumber);
        }

        // The callback object is fixed for the row's whole life, so attaching it once per full
        // rebind is enough.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.RootLayout, this.Clicker);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this binding's own bits alone decide.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is never anything to handle.
        return false;
    }

    @Override
    public final void onDelayed(int action) {
        CharityItem item = this.item;
        ItemCallback<CharityItem> clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onItemClick(item);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Id 30 sets the item and id 33 the click listener; any other id returns false.
        if (30 == variableId) {
            this.setItem((CharityItem) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            this.setClickListener((ItemCallback<CharityItem>) variable);
        }
        return true;
    }

    @Override
    public void setItem(final CharityItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setClickListener(final ItemCallback<CharityItem> clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(33);
        requestRebind();
    }

}
