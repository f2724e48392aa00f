/*
 * Binds a low-balance charity view model to a layout whose action button calls navigateBack on the
 * view model when tapped. The constructor takes views that are already resolved, sets no dirty
 * flags and requests no pass. Nothing is bound until setViewModel (variable id 55) or
 * invalidateAll marks mDirtyFlags, and executeBindings then attaches or clears the click runnable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.charity2.CharityLowBalanceViewModel;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;

public final class CharityBinding
  extends ActionLayoutBinding
{
  /**
   * Maps four layout view ids to binding slots 2 to 5; no code in this class reads the map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public CharityClickHandler mClickHandler;
  /**
   * Starts at 0, so hasPendingBindings reports false until a setter or invalidateAll runs.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(R.id.charity_background, 2);
    sViewsWithIds.put(R.id.charity_balance_low_logo, 3);
    sViewsWithIds.put(R.id.charity_title, 4);
    sViewsWithIds.put(R.id.charity_description, 5);
  }
  
  public CharityBinding(Object bindingComponent, View root, ConstraintLayout layout, Button button)
  {
    super(bindingComponent, root, layout, button);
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
    CharityLowBalanceViewModel localCharityLowBalanceViewModel = this.viewModel;
    // Mask 3 covers bit 0, set by setViewModel, and bit 1, set by invalidateAll.
    long dirtyViewModel = dirtyFlags & 3L;
    CharityClickHandler localCharityClickHandler;
    if (dirtyViewModel != 0L && localCharityLowBalanceViewModel != null)
    {
      localCharityClickHandler = this.mClickHandler;
      if (localCharityClickHandler == null)
      {
        localCharityClickHandler = new CharityClickHandler();
        this.mClickHandler = localCharityClickHandler;
      }
      localCharityClickHandler.mCharity = localCharityLowBalanceViewModel;
    }
    else
    {
      // Without a view model the handler is null, and null is what setOnClickRunnable receives.
      localCharityClickHandler = null;
    }
    if (dirtyViewModel != 0L) {
      BindingAdaptersKt.setOnClickRunnable(actionButton, localCharityClickHandler);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool = false;
    if (55 == variableId)
    {
      setViewModel((CharityLowBalanceViewModel)variable);
      bool = true;
    }
    return bool;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L)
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
  public void setViewModel(CharityLowBalanceViewModel paramCharityLowBalanceViewModel)
  {
    this.viewModel = paramCharityLowBalanceViewModel;
    synchronized (this)
    {
      // ORing keeps a full-rebind bit that may already be pending.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class CharityClickHandler
    implements Runnable
  {
    public CharityLowBalanceViewModel mCharity;
    
    @Override
    public final void run()
    {
      // Runs on each tap against the view model stored during the last pass that had one.
      this.mCharity.navigateBack();
    }
  }
}
