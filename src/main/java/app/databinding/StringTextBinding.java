package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;

/**
 * Shows a plain string in a single TextView. Dirty bits: 1 text set, 2 full rebind.
 */
public final class StringTextBinding
  extends TextBinding2
{
  public long mDirtyFlags = -1L;
  public final TextView mTextView;
  
  public StringTextBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    this(paramView, paramDataBindingComponent, ViewDataBinding.i0(paramDataBindingComponent, paramView, 1, null, null));
  }
  
  private StringTextBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(0, paramView, paramDataBindingComponent);
    this.mTextView = ((TextView)bindings[0]);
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
    // Read on every pass, but written only when bit 1 or bit 2 is set.
    String str = this.text;
    if ((dirtyFlags & 3L) != 0L) {
      TextBindingAdapter.setText(this.mTextView, str);
    }
  }
  
  @Override
  public final boolean C0(int paramInt, Object paramObject)
  {
    boolean bool;
    if (30 == paramInt)
    {
      setText((String)paramObject);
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
  
  /**
   * Marks bit 1 so the next pass writes the new text.
   */
  @Override
  public void setText(String paramString)
  {
    this.text = paramString;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    z(30);
    n0();
  }
}
