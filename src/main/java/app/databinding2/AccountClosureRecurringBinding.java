/*
 * Binds the account-closure recurring layout, which has no bound variables. The constructor maps
 * five views, passes four of them to ConfirmationBinding, tags the root and requests a first
 * rebind. executeBindings() writes no view state; it only clears dirtyFlags. onFieldChange() and
 * setVariable() ignore their arguments.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import fr.lordatix.R;

public final class AccountClosureRecurringBinding extends ConfirmationBinding {
  /**
   * Maps each layout id to its slot in the array that mapBindings() fills. Slot 0 is the root
   * LinearLayout, so these ids take slots 1 to 4, and the view count of 5 passed to mapBindings()
   * must stay in step with them.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.account_closure_recurring_campaign_close_image_view, 1);
    VIEWS_WITH_IDS.put(R.id.account_closure_recurring_campaign_open_account_spannable, 2);
    VIEWS_WITH_IDS.put(R.id.account_closure_recurring_close_account_button, 3);
    VIEWS_WITH_IDS.put(R.id.account_closure_recurring_open_website_text_view, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before the first pass.
   */
  public long dirtyFlags = -1L;

  public AccountClosureRecurringBinding(final View view, final DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AccountClosureRecurringBinding.VIEWS_WITH_IDS));
  }

  private AccountClosureRecurringBinding(final View view, final DataBindingComponent bindingComponent, final Object[] views) {
    // The parent takes the views in its own order: the button from slot 3, the image from slot 1,
    // then the text views from slots 2 and 4. A cast throws ClassCastException if a view's type in
    // the layout changes.
    super(view, (Button) views[3], (ImageView) views[1], (TextView) views[2], (TextView) views[4], bindingComponent);
    ((LinearLayout) views[0]).setTag(null);
    this.setRootTag(view);
    // Runs only after the parent is built and the root is tagged, so the rebind it requests finds
    // a complete binding.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flags under the lock is the whole pass, and
      // hasPendingBindings() then returns false.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
      return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any id and drops the value, so callers see every variable as accepted.
    return true;
  }
}
