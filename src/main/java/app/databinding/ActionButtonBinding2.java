/*
 * Binds a privacy-policy view model to a scroll layout with one button that asks the view model to
 * navigate back when tapped. The constructor resolves two views and calls invalidateAll, so the
 * first executeBindings pass attaches the click runnable. setViewModel, or setVariable with id 55,
 * later marks the view model dirty and requests another pass. In mDirtyFlags, bit 0 means a new
 * view model and bit 1 means a full rebind, and the flags are read and cleared under the object's
 * lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import vellenor.PrivacyPolicyViewModel;

public final class ActionButtonBinding2
  extends ScrollBinding
{
  /**
   * Created on first need and reused on later passes, where only its target view model is
   * replaced, so the button keeps the same Runnable instance.
   */
  public ActionButtonBinding2.ActionButtonClickHandler mClickHandler;
  public long mDirtyFlags = -1L;
  public final Button mActionButton;
  
  public ActionButtonBinding2(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Two view slots are mapped: index 0 is the NestedScrollView root and index 1 is the button.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }
  
  private ActionButtonBinding2(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (NestedScrollView)bindings[0]);
    this.mActionButton = ((Button)bindings[1]);
    this.mActionButton.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and reset under the lock, so flags another thread sets during this
      // pass are kept for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PrivacyPolicyViewModel localViewModel = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    ActionButtonBinding2.ActionButtonClickHandler localActionButtonClickHandler;
    // With no view model the handler stays null, so setOnClickRunnable receives null for the
    // button.
    if (dirtyViewModel != 0L && localViewModel != null)
    {
      localActionButtonClickHandler = this.mClickHandler;
      if (localActionButtonClickHandler == null)
      {
        localActionButtonClickHandler = new ActionButtonBinding2.ActionButtonClickHandler();
        this.mClickHandler = localActionButtonClickHandler;
      }
      localActionButtonClickHandler.mAction = localViewModel;
    }
    else
    {
      localActionButtonClickHandler = null;
    }
    if (dirtyViewModel != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.mActionButton, localActionButtonClickHandler);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (55 == variableId)
    {
      setViewModel((PrivacyPolicyViewModel)variable);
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
      // This overwrites rather than ORs; bit 1 is included in the mask 3 that executeBindings
      // tests, so the next pass rebinds the button.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered here, so field changes never mark anything dirty.
    return false;
  }
  
  @Override
  public void setViewModel(PrivacyPolicyViewModel paramPrivacyPolicyViewModel)
  {
    this.viewModel = paramPrivacyPolicyViewModel;
    synchronized (this)
    {
      // ORing keeps a pending full-rebind bit from invalidateAll if one is already set.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class ActionButtonClickHandler
    implements Runnable
  {
    public PrivacyPolicyViewModel mAction;
    
    @Override
    public final void run()
    {
      // Runs on each button tap against the view model stored during the last pass that had one.
      this.mAction.navigateBack();
    }
  }
}
