/*
 * Binds the new-account layout. It locates the TabLayout and ViewPager2 by id into slots 1 and 2,
 * beside the root LinearLayout in slot 0, and hands them to AbstractNewAccountBinding. It binds no
 * expressions, so its dirty flags only drive hasPendingBindings between invalidateAll and
 * executeBindings.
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

public final class NewAccountBinding extends AbstractNewAccountBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.new_account_tab_layout, 1);
      sViewsWithIds.put(R.id.new_account_view_pager, 2);
  }

  public long dirtyFlags = -1;

  public NewAccountBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private NewAccountBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    super(bindingComponent, root, (TabLayout) assets[1], (ViewPager2) assets[2]);
    ((LinearLayout) assets[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work, and 1 is the only bit set here.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock makes hasPendingBindings return false once a pass has
    // run.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
