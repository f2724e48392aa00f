/*
 * Binds the documents layout and exposes its TabLayout and ViewPager2 through
 * AbstractDocumentsBinding. Both are found by id into slots 1 and 2, with the root LinearLayout in
 * slot 0. A tabs variable with id 52 is routed to setTabs, and executeBindings binds no
 * expressions and only consumes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.documents2.DocumentsViewModel;
import fr.lordatix.R;

public final class DocumentsBinding extends AbstractDocumentsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.documents_tab_layout, 1);
      sViewsWithIds.put(R.id.documents_view_pager, 2);
  }

  public long dirtyFlags = -1;

  public DocumentsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DocumentsBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    super(bindingComponent, root, (TabLayout) assets[1], (ViewPager2) assets[2]);
    ((LinearLayout) assets[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind; hasPendingBindings stays true until executeBindings zeroes
      // the flags.
      dirtyFlags = 2;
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
    // Only id 52 is claimed; other ids return false to report the variable unused.
    if (52 == variableId) {
      setTabs((DocumentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabs(DocumentsViewModel tabs) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a concurrent invalidateAll either lands
    // before the snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
