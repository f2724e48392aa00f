/*
 * Binds the final account-closure screen's layout to view references without any data expressions.
 * The public constructor has ViewDataBinding.mapBindings walk the root view into a 20-slot array,
 * using ACCOUNT_VIEW_IDS to place each id-tagged view at its slot. The private constructor then
 * casts eleven of those slots into the superclass fields. Because no variables or observables
 * exist, the dirty-flag cycle only records that a rebind was requested: invalidateAll sets a flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureFinalFragmentBinding extends OffersSummaryBinding {
  /**
   * Maps each layout view id to its slot in the bindings array. Slot 0 holds the root, which has
   * no entry here, so the indices run from 1 to 19.
   */
  public static final SparseIntArray ACCOUNT_VIEW_IDS;

  /**
   * Nonzero while a rebind is pending; the only bit used is 1, set by invalidateAll.
   */
  public long dirtyFlags;

  static {
    ACCOUNT_VIEW_IDS = new SparseIntArray();
    ACCOUNT_VIEW_IDS.put(R.id.account_details_fragment_title, 1);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_scrollview, 2);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_header_icon, 3);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_header_title, 4);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_header_message, 5);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_top_button, 6);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_bottom_button, 7);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_msayver_layout, 8);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_day_delay_imageview, 9);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_day_delay_textview, 10);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_five_days_imageview, 11);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_five_days_textview, 12);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_make_transfer_textview, 13);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_msaver_button, 14);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_error_fragment_in_progress_layout, 15);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_day_delay_progress_imageview, 16);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_day_delay_progress_textview, 17);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_five_days_progress_imageview, 18);
    ACCOUNT_VIEW_IDS.put(R.id.account_closure_final_fragment_five_days_progress_textview, 19);
  }

  public AccountClosureFinalFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, ACCOUNT_VIEW_IDS));
  }

  private AccountClosureFinalFragmentBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        (LinearLayout) bindings[15],
        (Button) bindings[7],
        (ImageView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[13],
        (Button) bindings[14],
        (LinearLayout) bindings[8],
        (Button) bindings[6]);
    // The -1 is replaced by invalidateAll at the end of the constructor, leaving the value 1 until
    // the first executeBindings.
    this.dirtyFlags = -1L;
    LinearLayout root0 = (LinearLayout) bindings[0];
    // mapBindings used view tags to find the views; once mapped, the root's tag is cleared and
    // setRootTag records this binding on the root.
    root0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, executing bindings only acknowledges the pending
        // request.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean hasPendingBindingsEnabledViewItems = false;
    synchronized(this) {
            if(this.dirtyFlags != 0) {
                    hasPendingBindingsEnabledViewItems = true;
            }
    }
    return hasPendingBindingsEnabledViewItems;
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
    // No observable fields are registered, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

}
