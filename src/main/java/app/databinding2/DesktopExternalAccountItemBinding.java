/*
 * Binds the desktop external account list item by keeping only a dirty flag. The constructor
 * passes the views it receives to SummaryBinding2. executeBindings() clears the flag, and no
 * variables or observed fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fr.lordatix.R;

public final class DesktopExternalAccountItemBinding extends SummaryBinding2 {
  /**
   * Assigns slots 1 to 4 to the icon, account name, account number and current balance views. The
   * constructor shown here does not read this map.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  /**
   * Starts at 0, so hasPendingBindings() is false until invalidateAll() sets bit 1.
   */
  public long dirtyFlags;

  static {
    DesktopExternalAccountItemBinding.VIEWS_WITH_IDS.put(R.id.desktop_external_account_list_item_icon, 1);
    DesktopExternalAccountItemBinding.VIEWS_WITH_IDS.put(R.id.desktop_external_account_list_item_account_name, 2);
    DesktopExternalAccountItemBinding.VIEWS_WITH_IDS.put(R.id.desktop_external_account_list_item_account_number_text, 3);
    DesktopExternalAccountItemBinding.VIEWS_WITH_IDS.put(R.id.desktop_external_account_list_item_current_balance_text, 4);
  }

  public DesktopExternalAccountItemBinding(
          final View view,
          final TextView textView,
          final TextView textView2,
          final TextView textView3,
          final ConstraintLayout constraintLayout,
          final Object o
  ) {
    // Passes every argument to the parent without tagging the root or calling invalidateAll(), so
    // no rebind is requested at construction.
    super(view, textView, textView2, textView3, constraintLayout, o);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag under the lock is the whole pass, and
      // hasPendingBindings() returns false afterwards.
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
    // Reports every variable id as handled, though the value is never stored.
    return true;
  }
}
