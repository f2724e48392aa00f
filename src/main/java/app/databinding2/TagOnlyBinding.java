/*
 * Binds nothing to its layout. executeBindings() only clears pendingFlags, and setHandler, reached
 * through variable id 35, keeps nothing and sets no bit. As a result, hasPendingBindings() is true
 * only until the first executeBindings() or after invalidateAll().
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import loans.gateway.LoansEventHandler;

public final class TagOnlyBinding extends CallbackBinding {

  /**
   * invalidateAll() sets this to 2; only its being nonzero is ever checked.
   */
  public long pendingFlags = -1L;

  public TagOnlyBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }

  private TagOnlyBinding(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    super(0, view, bindingComponent);
    ((View) treeViewData[0]).setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clears the flags without touching any view, since no expression is bound.
    synchronized (this) {
      this.pendingFlags = 0L;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }


    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    // Returns true for id 35 even though the handler is discarded.
    if (35 == variableId) {
      this.setHandler((LoansEventHandler) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setHandler(LoansEventHandler handler) {
    // The layout binds nothing from the handler
  }
}
