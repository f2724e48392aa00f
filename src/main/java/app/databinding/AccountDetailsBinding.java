/*
 * Binds the account-details screen. The constructor gathers the layout's views into a 22-slot
 * array, passes them to MainScreenBinding and marks bit 1 dirty through invalidateAll.
 * executeBindings then takes and clears the flags under the instance lock. While bit 1 is set, it
 * calls u_2.a0 on accountDetailsFragmentChangeAccountType and accountDetailsFragmentCloseAccount.
 * No variable or observed field ever sets a flag, so after that first pass only another
 * invalidateAll gives the binding work again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.UpsellBannerOffer2View;

public final class AccountDetailsBinding extends MainScreenBinding  {

    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slots 0, 1 and 2
     * are not listed here; those views are found through their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.account_details_fragment_scroll_view, 3);
        VIEW_IDS.put(R.id.account_details_fragment_app_bar_background, 4);
        VIEW_IDS.put(R.id.account_details_fragment_account_type_icon, 5);
        VIEW_IDS.put(R.id.account_details_fragment_balance, 6);
        VIEW_IDS.put(R.id.account_details_fragment_operation_chips, 7);
        VIEW_IDS.put(R.id.account_details_fragment_topup_chip, 8);
        VIEW_IDS.put(R.id.account_details_fragment_transfer_chip, 9);
        VIEW_IDS.put(R.id.account_details_fragment_savings_chip, 10);
        VIEW_IDS.put(R.id.account_details_fragment_westart_transfer_chip, 11);
        VIEW_IDS.put(R.id.account_details_fragment_generate_rib, 12);
        VIEW_IDS.put(R.id.account_details_fragment_details_list, 13);
        VIEW_IDS.put(R.id.account_details_fragment_notification_settings, 14);
        VIEW_IDS.put(R.id.account_details_fragment_actions_list, 15);
        VIEW_IDS.put(R.id.account_details_fragment_upsell_banner, 16);
        VIEW_IDS.put(R.id.account_details_fragment_upsell_disclaimer, 17);
        VIEW_IDS.put(R.id.account_details_fragment_open_westart_button, 18);
        VIEW_IDS.put(R.id.app_bar_layout, 19);
        VIEW_IDS.put(R.id.account_details_back_button, 20);
        VIEW_IDS.put(R.id.account_details_fragment_title, 21);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 1, the only
     * bit executeBindings reads.
     */
    public long dirtyFlags = -1L;

    public AccountDetailsBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEW_IDS));
    }

    private AccountDetailsBinding(final View root, final DataBindingComponent bindingComponent, Object[] bindings) {
        // 22 is the slot count: the highest slot, 21, plus one. Raise it if a higher slot is added
        // above.
        // Each slot is cast to its view type and passed in the order the MainScreenBinding
        // constructor expects. Slots 1 and 2 are the tagged text views.
        super(bindingComponent, root, (ImageView) bindings[20], (ImageView) bindings[5], (RecyclerView) bindings[15], (ImageView) bindings[4], ((TextView) bindings[6]), ((TextView) bindings[1]), ((TextView) bindings[2]), ((RecyclerView) bindings[13]), ((TextView) bindings[12]), ((LinearLayout) bindings[14]), ((Button) bindings[18]), ((ConstraintLayout) bindings[7]), ((TextView) bindings[10]), ((NestedScrollView) bindings[3]), ((TextView) bindings[21]), ((TextView) bindings[8]), ((TextView) bindings[9]), ((UpsellBannerOffer2View) bindings[16]), ((TextView) bindings[17]), ((TextView) bindings[11]), ((AppBarLayout) bindings[19]));
        // The tags used to locate these views and the root layout are cleared now that the views
        // are held directly.
        this.accountDetailsFragmentChangeAccountType.setTag(null);
        this.accountDetailsFragmentCloseAccount.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Sets bit 1 and requests a rebind, so the first executeBindings runs the a0 calls.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear happen together under the lock, so a bit set by another thread after
        // the snapshot is kept for the next pass instead of lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 comes only from invalidateAll, so this block runs on the first pass and after each
        // full invalidation.
        if((dirty & 1) != 0) {
            androidx.biometric.u_2.a0(this.accountDetailsFragmentChangeAccountType);
            androidx.biometric.u_2.a0(this.accountDetailsFragmentCloseAccount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id without storing the value or setting a flag, so setting
        // a variable never triggers a rebind.
        return true;
    }
}
