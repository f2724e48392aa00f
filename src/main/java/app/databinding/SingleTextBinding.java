package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import offers.OffersSectionHeader;

/**
 * Binds an offers section header's label. Dirty bits: 1 header set, 2 full rebind.
 */
public final class SingleTextBinding
  extends ContentBinding2
{
  public long mDirtyFlags = -1L;
  public final TextView mTextView;
  
  public SingleTextBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // One slot: the TextView itself is the root.
    this(paramView, paramDataBindingComponent, ViewDataBinding.i0(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private SingleTextBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject)
  {
    super(0, paramView, paramDataBindingComponent);
    this.mTextView = ((TextView)paramArrayOfObject[0]);
    this.mTextView.setTag(null);
    A0(paramView);
    V();
  }
  
  @Override
  public final void B()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OffersSectionHeader localOffersSectionHeader = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    // A null header clears the text.
    String str = (dirtyViewModel != 0L && localOffersSectionHeader != null) ? localOffersSectionHeader.sectionLabel : null;
    if (dirtyViewModel != 0L) {
      TextBindingAdapter.setText(this.mTextView, str);
    }
  }
  
  /**
   * Only variable id 30 is accepted, and its value must be an OffersSectionHeader.
   */
  @Override
  public final boolean C0(int paramInt, Object paramObject)
  {
    boolean bool;
    if (30 == paramInt)
    {
      setViewModel((OffersSectionHeader)paramObject);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public final boolean S()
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
  public final void V()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    n0();
  }
  
  @Override
  public final boolean k0(int localFieldId, int fieldId, Object paramObject)
  {
    return false;
  }
  
  @Override
  public void setViewModel(OffersSectionHeader paramOffersSectionHeader)
  {
    this.viewModel = paramOffersSectionHeader;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    z(30);
    n0();
  }
}
