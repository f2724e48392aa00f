/*
 * Binds the contracts list layout, and its only work at bind time is adding a dotted divider
 * decoration to the RecyclerView. The divider is added only on a pass where bit 1 is set, and only
 * invalidateAll sets that bit. setViewModel and setVariable accept a contracts view model but
 * store nothing and mark no flags, so they never cause a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.documents.contracts.ContractsViewModel;

public final class ContractsListBinding2
  extends ContractsListBinding
{
  public long mDirtyFlags = -1L;
  
  public ContractsListBinding2(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Two slots: index 0 is the ConstraintLayout root and index 1 is the list.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private ContractsListBinding2(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (RecyclerView)bindings[1]);
    this.listView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    long dirtyAll = dirtyFlags & 2L;
    // Holds the divider drawable id when a full rebind is pending and 0 otherwise; the 0 is never
    // used, because the call below is guarded by the same test.
    int divider = dirtyAll != 0L ? R.drawable.divider_dotted_line_light_grey_with_padding : 0;
    if (dirtyAll != 0L) {
      BindingAdaptersKt.addDividerDecoration(divider, this.listView);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (55 == variableId)
    {
      // Id 55 is still reported as handled even though setViewModel keeps nothing.
      setViewModel((ContractsViewModel)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L)
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is the only bit executeBindings tests, so only this method leads to the divider
      // being added.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  /**
   * Leaves the flags untouched, so setting a view model never triggers a pass.
   */
  @Override
  public void setViewModel(ContractsViewModel paramContractsViewModel)
  {
  }
}
