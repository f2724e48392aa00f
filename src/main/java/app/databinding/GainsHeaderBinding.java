/*
 * Shows a gains section header item by writing its price into the title text view and its text
 * into a second label. setViewModel (variable id 30) stores the item, sets dirty bit 0 and
 * requests a rebind. invalidateAll sets bit 1. executeBindings writes both texts when either bit
 * is pending and blanks them when the item is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import gains.GainsSectionHeaderItem;

public final class GainsHeaderBinding
  extends TitleBinding
{
  /**
   * Maps the euro view's id to slot 3, which the constructor looks up but does not store or bind.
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
    // Four slots: 0 is the ConstraintLayout root, 1 is mEuroLabel, 2 is the title and 3 is the
    // id-mapped view.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }
  
  private GainsHeaderBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2]);
    TextView euroView = (TextView)paramArrayOfObject[3];
    this.titleText.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.mEuroLabel = (TextView)paramArrayOfObject[1];
    this.mEuroLabel.setTag(null);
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
    GainsSectionHeaderItem localGainsSectionHeaderItem = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    String str1;
    String str2;
    // With a null item both strings stay null, so a pending pass clears both text views.
    if (dirtyViewModel != 0L && localGainsSectionHeaderItem != null)
    {
      str1 = localGainsSectionHeaderItem.price;
      str2 = localGainsSectionHeaderItem.text;
    }
    else
    {
      str1 = null;
      str2 = null;
    }
    if (dirtyViewModel != 0L)
    {
      // price is written to titleText and text to mEuroLabel, in that pairing.
      TextViewBindingAdapter.setText(this.titleText, str1);
      TextViewBindingAdapter.setText(this.mEuroLabel, str2);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (30 == variableId)
    {
      setViewModel((GainsSectionHeaderItem)variable);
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
      // Bit 1 lies inside the mask 3 used by executeBindings, so the next pass rewrites both
      // texts.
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
  public void setViewModel(GainsSectionHeaderItem paramGainsSectionHeaderItem)
  {
    this.viewModel = paramGainsSectionHeaderItem;
    synchronized (this)
    {
      // ORing keeps a pending full-rebind bit set by invalidateAll.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
}
