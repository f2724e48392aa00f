/*
 * Wires the two buttons of a voucher confirmation success screen to its view model: the submit
 * button opens the details for the current state's voucher id, and the close button navigates
 * home. setViewModel (variable id 55) sets bit 0, invalidateAll sets bit 1, and executeBindings
 * rebuilds the click runnables when either bit is pending. Each handler is created once and then
 * only retargeted to the latest view model, so repeated passes reuse the same Runnable objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import app.voucher2.ToVoucherDetailsFragment;
import app.voucher2.VoucherConfirmationSuccessViewModel;
import app.voucher2.VoucherConfirmationSuccessViewState;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class VoucherBinding
  extends DetailBinding
{
  public long mDirtyFlags = -1L;
  public final Button mCloseButton;
  public final Button mSubmitButton;
  public VoucherBinding.VoucherCloseHandler mCloseHandler;
  public VoucherBinding.VoucherSubmitHandler mSubmitHandler;
  
  public VoucherBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Three slots: 0 is the ScrollView root, 1 the submit button and 2 the close button.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private VoucherBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(0, paramView, paramDataBindingComponent);
    ((ScrollView)bindings[0]).setTag(null);
    this.mSubmitButton = ((Button)bindings[1]);
    this.mSubmitButton.setTag(null);
    this.mCloseButton = ((Button)bindings[2]);
    this.mCloseButton.setTag(null);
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
    VoucherConfirmationSuccessViewModel localVoucherConfirmationSuccessViewModel = this.viewModel;
    long dirtyViewModel = dirtyFlags & 3L;
    VoucherBinding.VoucherSubmitHandler submitHandler;
    VoucherBinding.VoucherCloseHandler closeHandler;
    // Both handlers are refreshed together, and without a view model both buttons receive null.
    if (dirtyViewModel != 0L && localVoucherConfirmationSuccessViewModel != null)
    {
      submitHandler = this.mSubmitHandler;
      if (submitHandler == null)
      {
        submitHandler = new VoucherBinding.VoucherSubmitHandler();
        this.mSubmitHandler = submitHandler;
      }
      submitHandler.mVoucher = localVoucherConfirmationSuccessViewModel;
      closeHandler = this.mCloseHandler;
      if (closeHandler == null)
      {
        closeHandler = new VoucherBinding.VoucherCloseHandler();
        this.mCloseHandler = closeHandler;
      }
      closeHandler.mVoucher = localVoucherConfirmationSuccessViewModel;
    }
    else
    {
      submitHandler = null;
      closeHandler = null;
    }
    if (dirtyViewModel != 0L)
    {
      BindingAdaptersKt.setOnClickRunnable(this.mSubmitButton, submitHandler);
      BindingAdaptersKt.setOnClickRunnable(this.mCloseButton, closeHandler);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    if (55 == variableId)
    {
      setViewModel((VoucherConfirmationSuccessViewModel)variable);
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
      // Bit 1 falls within mask 3, so the next pass reattaches both handlers.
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
  public void setViewModel(VoucherConfirmationSuccessViewModel paramVoucherConfirmationSuccessViewModel)
  {
    this.viewModel = paramVoucherConfirmationSuccessViewModel;
    synchronized (this)
    {
      // ORing keeps a pending full-rebind bit.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class VoucherSubmitHandler
    implements Runnable
  {
    public VoucherConfirmationSuccessViewModel mVoucher;
    
    @Override
    public final void run()
    {
      // Reads voucherId from the state value present at tap time, not at bind time, and sends a
      // ToVoucherDetailsFragment through showMessage.
      BaseViewModel localVoucherConfirmationSuccessViewModel = this.mVoucher;
      Object localObject = localVoucherConfirmationSuccessViewModel.liveState.getValue();
      String str = ((VoucherConfirmationSuccessViewState)localObject).voucherId;
      localVoucherConfirmationSuccessViewModel.showMessage(new ToVoucherDetailsFragment(str));
    }
  }
  
  public static final class VoucherCloseHandler
    implements Runnable
  {
    public VoucherConfirmationSuccessViewModel mVoucher;
    
    @Override
    public final void run()
    {
      // Runs on each close tap against the view model from the last pass that had one.
      this.mVoucher.navigateHome();
    }
  }
}
