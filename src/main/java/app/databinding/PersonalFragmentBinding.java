/*
 * Holds references to the personal accounts screen's views, which ViewDataBinding.mapBindings
 * finds using VIEW_IDS and places in a 23-slot array. The binding keeps the standard lifecycle
 * with a single dirty bit. The public constructor builds the array, and the private one picks
 * typed views out of it by index, so each field depends on the slot that VIEW_IDS gives its layout
 * id. A rebind only clears the flag, because there are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.AccountsPlaceholder;
import fr.lordatix.cleanarch.widgets.UpsellBannerOffer2View;

/**
 * Binding for the personal accounts screen. It binds no variables, so it only keeps the view
 * references; content goes onto the views directly.
 */
public final class PersonalFragmentBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ConstraintLayout headerLayout;

  public final TextView emptyTitleView;

  public final RecyclerView accountsList;

  public final TextView footerTitle;

  public final LinearLayout footerLayout;

  public final AccountsPlaceholder placeholder;

  public final Button retryButton;

  public final TextView errorView;

  public final ConstraintLayout contentLayout;

  public final UpsellBannerOffer2View upsellBanner;

  public final TextView upsellTitle;

  public final RecyclerView offersList;

  public final TextView offersTitle;

  public final LinearLayout offersLayout;

  public final AccountsPlaceholder offersPlaceholder;

  /**
   * Maps 22 layout ids to slots 1 through 22; slot 0 is the root LinearLayout, which is matched by
   * its binding tag.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.personal_fragment_scrollview, 1);
    VIEW_IDS.put(R.id.personal_fragment_account_layout, 2);
    VIEW_IDS.put(R.id.personal_fragment_account_icon_image_view, 3);
    VIEW_IDS.put(R.id.personal_fragment_account_title_text_view, 4);
    VIEW_IDS.put(R.id.personal_fragment_account_bank_name_text, 5);
    VIEW_IDS.put(R.id.personal_fragment_account_balance_text_view, 6);
    VIEW_IDS.put(R.id.personal_fragment_savings_layout, 7);
    VIEW_IDS.put(R.id.personal_fragment_savings_icon_image_view, 8);
    VIEW_IDS.put(R.id.personal_fragment_savings_title_text_view, 9);
    VIEW_IDS.put(R.id.personal_fragment_savings_bank_name_text, 10);
    VIEW_IDS.put(R.id.personal_fragment_savings_balance_text_view, 11);
    VIEW_IDS.put(R.id.personal_fragment_savings_activate_button, 12);
    VIEW_IDS.put(R.id.personal_fragment_upsell_banner, 13);
    VIEW_IDS.put(R.id.personal_fragment_westart_accounts_placeholder, 14);
    VIEW_IDS.put(R.id.personal_fragment_we_start_section, 15);
    VIEW_IDS.put(R.id.personal_fragment_we_start_manage, 16);
    VIEW_IDS.put(R.id.personal_fragment_we_start_list, 17);
    VIEW_IDS.put(R.id.personal_fragment_aggregation_accounts_placeholder, 18);
    VIEW_IDS.put(R.id.personal_fragment_accounts_section, 19);
    VIEW_IDS.put(R.id.personal_fragment_accounts_manage, 20);
    VIEW_IDS.put(R.id.personal_fragment_accounts_list, 21);
    VIEW_IDS.put(R.id.personal_fragment_upsell_disclaimer, 22);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1, the only dirty bit used
   * here.
   */
  public long mDirtyFlags = -1L;

  public PersonalFragmentBinding(View root, DataBindingComponent bindingComponent) {
    // The 23 passed here must be at least one more than the highest slot in VIEW_IDS (22 + 1 =
    // 23), so that every mapped view has a place.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
  }

  private PersonalFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Reserves no local field slots. Each index must hold the view type cast here; for example,
    // slot 6 is the account balance TextView.
    super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[6];
    this.headerLayout = (ConstraintLayout) bindings[2];
    this.emptyTitleView = (TextView) bindings[4];
    // Slot 21 is personal_fragment_accounts_list; if a layout change alters a view's type, its
    // cast here fails with ClassCastException.
    this.accountsList = (RecyclerView) bindings[21];
    this.footerTitle = (TextView) bindings[20];
    this.footerLayout = (LinearLayout) bindings[19];
    this.placeholder = (AccountsPlaceholder) bindings[18];
    this.retryButton = (Button) bindings[12];
    this.errorView = (TextView) bindings[11];
    this.contentLayout = (ConstraintLayout) bindings[7];
    this.upsellBanner = (UpsellBannerOffer2View) bindings[13];
    this.upsellTitle = (TextView) bindings[22];
    this.offersList = (RecyclerView) bindings[17];
    this.offersTitle = (TextView) bindings[16];
    this.offersLayout = (LinearLayout) bindings[15];
    this.offersPlaceholder = (AccountsPlaceholder) bindings[14];
    ((LinearLayout) bindings[0]).setTag(null);
    this.setRootTag(root);

    // Leaves one pending bit, so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so a pass only clears the pending bit, under the same lock that
      // invalidateAll uses.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }
}
