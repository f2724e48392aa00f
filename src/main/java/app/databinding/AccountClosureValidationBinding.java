/*
 * Binds the account closure validation layout. It finds the root LinearLayout and eleven id-mapped
 * views, then hands eight of them to IbanFormBinding's constructor, and it binds no expressions of
 * its own. The dirty flags follow the usual cycle: the constructor calls invalidateAll, which sets
 * a bit and schedules a rebind, and executeBindings only snapshots and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureValidationBinding extends IbanFormBinding {
  /**
   * Maps each layout id to its slot in the array built by mapBindings. Slots 1–11 come from here
   * and slot 0 is the root, so the size 12 passed below must stay one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.account_closure_validation_fragment_scrollview, 1);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_account_type_layout, 2);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_card_image, 3);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_account_type, 4);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_card_separator, 5);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_name_textview, 6);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_email_textview, 7);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_account_number_textview, 8);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_iban_number_textview, 9);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_fragment_checkbox, 10);
      sViewsWithIds.put(R.id.account_closure_validation_fragment_validate_button, 11);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any
   * binding runs.
   */
  public long dirtyFlags = -1;

  public AccountClosureValidationBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private AccountClosureValidationBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    // 12 slots: the root plus the 11 views mapped by id above.
    // The parent constructor takes views in its own parameter order, not slot order.
    // The title is the name's view, the value the account number's, the hint the e-mail's.
    super(bindingComponent, root, ((TextView) assets[6]), ((TextView) assets[4]), ((ImageView) assets[3]), ((TextView) assets[8]), ((CheckBox) assets[10]), ((TextView) assets[9]), ((TextView) assets[7]), (Button) assets[11]);
    TextView accountNumberView = (TextView) assets[8];
    TextView accountTypeView = (TextView) assets[4];
    LinearLayout accountTypeLayout = (LinearLayout) assets[2];
    ImageView cardImage = (ImageView) assets[3];
    ImageView cardSeparator = (ImageView) assets[5];
    TextView emailView = (TextView) assets[7];
    CheckBox checkBox = (CheckBox) assets[10];
    TextView ibanNumberView = (TextView) assets[9];
    TextView nameView = (TextView) assets[6];
    NestedScrollView scrollView = (NestedScrollView) assets[1];
    ((LinearLayout) assets[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // This lock pairs with the one in executeBindings, so a reset cannot be lost between the
    // snapshot and the clear.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed under the lock. With no bound expressions the snapshot is not used
    // further, and hasPendingBindings turns false.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
