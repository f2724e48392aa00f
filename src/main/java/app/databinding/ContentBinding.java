/*
 * Wraps a layout with a ConstraintLayout root and no id-mapped views. It accepts a GainsHeaderItem
 * under variable id 30 but binds none of its data, so every rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gains.GainsHeaderItem;

public final class ContentBinding extends VcBaseBinding {
  public long dirtyFlags;
  
  public ContentBinding(final View view, final DataBindingComponent dataBindingComponent) {
  
      // One slot and no id map: only the root view is collected.
      this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
  
  }

  
  private ContentBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] bindings) {
    super(0, view, dataBindingComponent);
    dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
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
      // Bit 2 is the full-rebind flag. No other bit is ever set here.
      this.dirtyFlags = 2L;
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
    // Id 30 is accepted and forwarded to setVcItem, which ignores the item. Any other id returns
    // false.
    if (30 == n) {
      this.setVcItem((GainsHeaderItem)o);
    }
    else {
      return false;
    }
    return true;
  }
  
  @Override
  public void setVcItem(final GainsHeaderItem gainsHeaderItem) {
    // The layout binds nothing from this variable.
  }
}
