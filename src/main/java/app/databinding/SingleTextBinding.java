/*
 * Writes an offers section header's label into a single TextView that is also the layout root.
 * setViewModel (variable id 30) stores the header, sets dirty bit 0 and requests a rebind.
 * invalidateAll sets bit 1. executeBindings copies sectionLabel whenever either bit is pending,
 * and writes null when there is no header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import offers.OffersSectionHeader;

public final class SingleTextBinding
  extends ContentBinding2
{
  public long mDirtyFlags = -1L;
  public final TextView mTextView;
  
  public SingleTextBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Only one slot is mapped, because the root view is itself the TextView.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private SingleTextBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject)
  {
    super(0, paramView, paramDataBindingComponent);
    this.mTextView = ((TextView)paramArrayOfObject[0]);
    this.mTextView.setTag(null);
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
    OffersSectionHeader localOffersSectionHeader = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    // The label is read only on a dirty pass with a header; otherwise null is used, which clears
    // the text when the pass is dirty.
    String str = (dirtyViewModel != 0L && localOffersSectionHeader != null) ? localOffersSectionHeader.sectionLabel : null;
    if (dirtyViewModel != 0L) {
      TextViewBindingAdapter.setText(this.mTextView, str);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (30 == variableId)
    {
      setViewModel((OffersSectionHeader)variable);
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
      // Bit 1 falls within mask 3, so the next pass rewrites the label.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setViewModel(OffersSectionHeader paramOffersSectionHeader)
  {
    this.viewModel = paramOffersSectionHeader;
    synchronized (this)
    {
      // ORing keeps a pending full-rebind bit.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
}
