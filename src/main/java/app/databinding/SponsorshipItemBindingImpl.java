/*
 * Shows one sponsorship detail row, a text and an icon taken from a SponsorshipDetailsListItem.
 * setState sets bit 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings copy both
 * fields to the title and the icon. Two more views are located by id into slots 3 and 4 but are
 * not bound.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sponsorship.SponsorshipDetailsListItem;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class SponsorshipItemBindingImpl extends ImageTextBinding2   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts these ids in slots 3 and 4 of the five-entry array, after the root (0), the icon
        // (1) and the title (2).
        sViewsWithIds.put(R.id.sponsorship_item_background, 3);
        sViewsWithIds.put(R.id.sponsorship_item_icon_background, 4);
    }

    public long mDirtyFlags = -1L;

    public SponsorshipItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SponsorshipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted and is cast to SponsorshipDetailsListItem; other ids return
        // false.
        if (30 == variableId) {
            setState((SponsorshipDetailsListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(SponsorshipDetailsListItem State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned stateSponsorshipItemText = null;
        SponsorshipDetailsListItem state = this.state;
        int stateSponsorshipItemIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // A null state leaves the text null and the icon id 0. Example: setState(null)
                    // after a bind gives flags 0x1, which passes the 0x3 mask, so these defaults
                    // are pushed to both views.
                    if (state != null) {
                        // read state.sponsorshipItemText
                        stateSponsorshipItemText = state.sponsorshipItemText;
                        // read state.sponsorshipItemIconId
                        stateSponsorshipItemIconId = state.sponsorshipItemIconId;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Spanned text goes in as a CharSequence, so its styling spans are kept.
            TextViewBindingAdapter.setText(this.title, stateSponsorshipItemText);
            BindingAdaptersKt.setImageDrawableRes(stateSponsorshipItemIconId, this.icon);
        }
    }
}
