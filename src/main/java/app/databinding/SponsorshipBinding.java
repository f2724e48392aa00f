/*
 * Binds a SponsorshipInvitationCodeItem to two text views: the invitation code goes to title and
 * the code header to subtitle. setItem stores the item and sets bit 1, invalidateAll sets bit 2,
 * and executeBindings writes both texts when either bit is set. No observables are registered, so
 * only those two calls trigger updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sponsorship.SponsorshipInvitationCodeItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class SponsorshipBinding extends TextPairBinding {
    /**
     * The copy icon and dash line are found by id at slots 3 and 4 but are not kept as fields; the
     * text views come from slots 1 and 2.
     */
    public static final SparseIntArray SPONSORSHIP_VIEW_IDS;
    public long dirtyFlags;

    static {
        SPONSORSHIP_VIEW_IDS = new SparseIntArray();
        SPONSORSHIP_VIEW_IDS.put(R.id.sponsorship_copy_icon, 3);
        SPONSORSHIP_VIEW_IDS.put(R.id.sponsorship_dash_line, 4);
    }

    public SponsorshipBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPONSORSHIP_VIEW_IDS));
    }

    private SponsorshipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (TextView) bindings[2],
                (TextView) bindings[1], bindingComponent);

        this.dirtyFlags = -1L;

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        this.title.setTag(null);

        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        SponsorshipInvitationCodeItem codeItem;
        String code = null;
        String header = null;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        codeItem = this.mItem;

        // With a pending bit and a null item, both texts are cleared, because code and header stay
        // null and are still written below.
        if ((flags & 3L) != 0 && codeItem != null) {
            code = codeItem.sponsorshipInvitationCode;
            header = codeItem.sponsorshipInvitationCodeHeader;
        }

        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, code);
            TextViewBindingAdapter.setText(this.subtitle, header);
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
            // Bit 2 falls inside mask 3, so a full refresh rewrites both texts even without a new
            // item.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean canSet;

        // 30 is the id setItem notifies with; any other id returns false.
        if (30 == variableId) {
            setItem((SponsorshipInvitationCodeItem) value);
            canSet = true;
        } else {
            canSet = false;
        }
        return canSet;
    }

    @Override
    public void setItem(SponsorshipInvitationCodeItem item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
}
