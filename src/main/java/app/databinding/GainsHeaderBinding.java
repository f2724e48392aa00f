package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import fr.lordatix.R;
import gains.GainsSectionHeaderItem;

/**
 * Binds a gains section header row. Dirty bits: 1 item set, 2 full rebind.
 */
public final class GainsHeaderBinding
  extends TitleBinding
{
  /**
   * Slot 3 holds a view with no binding expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final TextView mEuroLabel;
  
  static
  {
    sViewsWithIds.put(R.id.gains_section_header_item_euro, 3);
  }
  
  public GainsHeaderBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    this(paramView, paramDataBindingComponent, ViewDataBinding.i0(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private GainsHeaderBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject)
  {
    // Slot 2 is the title view and slot 1 is mEuroLabel. Slot 0 is the root layout.
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2]);
    TextView euroView = (TextView)paramArrayOfObject[3];
    this.titleText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.mEuroLabel = (TextView)paramArrayOfObject[1];
    this.mEuroLabel.setTag(null);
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
    GainsSectionHeaderItem localGainsSectionHeaderItem = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    String str1;
    String str2;
    if (dirtyViewModel != 0L && localGainsSectionHeaderItem != null)
    {
      str1 = localGainsSectionHeaderItem.price;
      str2 = localGainsSectionHeaderItem.text;
    }
    else
    {
      // A null item clears both texts.
      str1 = null;
      str2 = null;
    }
    if (dirtyViewModel != 0L)
    {
      // The title view shows the price, and mEuroLabel shows the item text.
      TextBindingAdapter.setText(this.titleText, str1);
      TextBindingAdapter.setText(this.mEuroLabel, str2);
    }
  }
  
  /**
   * Only variable id 30 is accepted.
   */
  @Override
  public final boolean C0(int paramInt, Object paramObject)
  {
    boolean bool;
    if (30 == paramInt)
    {
      setViewModel((GainsSectionHeaderItem)paramObject);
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
  public void setViewModel(GainsSectionHeaderItem paramGainsSectionHeaderItem)
  {
    this.viewModel = paramGainsSectionHeaderItem;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    z(30);
    n0();
  }
}
