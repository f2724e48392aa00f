/*
 * Binds a plain string variable directly into a single root TextView. setText (variable id 30)
 * stores the string, sets bit 0 and requests a rebind. invalidateAll sets bit 1. executeBindings
 * writes the stored text, including null, whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringTextBinding
  extends TextBinding2
{
  public long mDirtyFlags = -1L;
  public final TextView mTextView;
  
  public StringTextBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // One slot, which is the root TextView.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private StringTextBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(0, paramView, paramDataBindingComponent);
    this.mTextView = ((TextView)bindings[0]);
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
    String str = this.text;
    // Mask 3 accepts both the text bit and the full-rebind bit, so a text change and an
    // invalidation both lead to the same write.
    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.mTextView, str);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (30 == variableId)
    {
      // The cast throws ClassCastException if the value given for id 30 is not a String.
      setText((String)variable);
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
  public void setText(String paramString)
  {
    this.text = paramString;
    synchronized (this)
    {
      // ORing keeps a pending full-rebind bit.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
}
