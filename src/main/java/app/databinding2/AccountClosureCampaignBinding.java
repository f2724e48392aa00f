/*
 * Binds a layout of a close image, a spannable text, a website button and a close-account text
 * view to the views held by IconTextBinding, with no variables and no observed fields. The
 * constructor maps the view tree into a five-slot array, with slot 0 as the root LinearLayout, and
 * then requests a first pass. dirtyFlags only records whether a pass is pending: invalidateAll()
 * sets it, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureCampaignBinding extends IconTextBinding {

    /**
     * Nonzero means a binding pass is pending; every method other than the constructor touches it
     * only under synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        return result;
    }

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slot 0 is the root, so the mapped views take slots 1 to 4, which is why mapBindings is
        // asked for 5 slots.
        VIEW_ID_MAP.put(R.id.account_closure_campaign_close_image_view, 1);
        VIEW_ID_MAP.put(R.id.account_closure_campaign_open_account_spannable, 2);
        VIEW_ID_MAP.put(R.id.account_closure_campaign_open_website_button, 3);
        VIEW_ID_MAP.put(R.id.account_closure_campaign_close_account_text_view, 4);
    }
    public AccountClosureCampaignBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
    }
    private AccountClosureCampaignBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are cast as VIEW_ID_MAP assigns them: 3 is the website button, 1 the close image,
        // 4 the close-account text and 2 the spannable.
        super(view, (Button) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , bindingComponent);
        // Replaced at once by the 0x1 that invalidateAll() sets.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no values to push, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The only bit; it makes hasPendingBindings() true until B() runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change ever asks for a
        // rebind.
        return false;
    }

}
