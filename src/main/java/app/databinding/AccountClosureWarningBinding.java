/*
 * Binds the account-closure warning layout, which has no data variables. The constructor maps four
 * views, hands the two buttons to the base class and marks the binding dirty. executeBindings then
 * only clears that mark. A single bit in mDirtyFlags records whether a pass is pending, and it is
 * read and written under the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

public final class AccountClosureWarningBinding extends AbstractTwoButtonBinding {
  /**
   * Maps layout view ids to slots in the array that mapBindings fills. Only slots 1 to 3 are
   * listed, because slot 0 is the root, which is not looked up by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  // bit 0: invalidate all
  public long mDirtyFlags = -1L;
  
  public AccountClosureWarningBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    // The count 4 sizes the slot array: the root, the scroll view and the two buttons.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private AccountClosureWarningBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    // Slots 2 and 3 hold the continue and go-to-dashboard buttons, matching the ids put into
    // sViewsWithIds.
    super(paramDataBindingComponent, paramView, (Button)paramArrayOfObject[2], (Button)paramArrayOfObject[3]);
    NestedScrollView nestedScrollView = (NestedScrollView)paramArrayOfObject[1];
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    // Clears the tag that mapBindings used to find the root view.
    linearLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // With nothing to bind, a pass only marks the binding clean.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // A pass is pending whenever any bit is still set.
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 0 alone, so hasPendingBindings reports true until the scheduled pass clears it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered here, so no field change ever asks for a rebind.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for every variable id.
    return true;
  }
  
  static {
    sViewsWithIds.put(R.id.account_closure_warning_fragment_scrollview, 1);
    sViewsWithIds.put(R.id.account_closure_warning_fragment_continue_button, 2);
    sViewsWithIds.put(R.id.account_closure_warning_fragment_go_to_dashboard_button, 3);
  }
}
