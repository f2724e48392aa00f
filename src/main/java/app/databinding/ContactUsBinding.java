/*
 * Wraps a layout that holds a tab layout and a view pager and has no bound variables, so
 * executeBindings only clears the dirty state. The tab layout and pager come from slots 1 and 2 of
 * the view array, and the root LinearLayout is slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;

public final class ContactUsBinding extends TabPagerBaseBinding {

  public static final SparseIntArray viewIdMap;
  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces that with 1.
   */
  public long dirtyFlags = -1;

  static {
    final SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.contact_us_tab_layout, 1);
    ids.put(R.id.contact_us_view_pager, 2);
  }
  
  public ContactUsBinding(final View view, final DataBindingComponent dataBindingComponent) {
  
      // Three slots: the root plus the two id-mapped views.
      this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
  
  }

  
  private ContactUsBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] bindings) {
    super(dataBindingComponent, view, (TabLayout)bindings[1], (ViewPager2)bindings[2]);
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses, meaning full rebind.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int n, final Object o, final int n2) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Always returns true for any variable id, even though nothing is stored.
    return true;
  }
}
