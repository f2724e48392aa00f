/*
 * Binds an error screen for an exceeded voucher limit. A scroll view holds a description text and
 * an action button, driven by a VoucherLimitExceededErrorViewModel held as mItem. The description
 * shows errorMessage from the item's live state, and the button runs a cached ActionRunnable that
 * calls navigateBack. setItem and LiveData emissions set dirty bits, and executeBindings snapshots
 * and clears them under lock before rebinding only what those bits affect.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorViewModel;
import app.voucher2.VoucherLimitExceededErrorViewState;

public final class ScrollTextButtonBinding extends AbstractHolderBinding {
  /**
   * Created once and pointed at the current item on each pass that involves the item.
   */
  public ActionRunnable clickRunnable;
  
  // bit 0: item state, bit 1: item, bit 2: invalidate all
  public long mDirtyFlags = -1L;
  
  public final TextView descriptionText;
  
  public final Button actionButton;
  
  public ScrollTextButtonBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    // Three slots with no id lookup: the root scroll view, the description and the button.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private ScrollTextButtonBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(1, paramView, paramDataBindingComponent);
    ScrollView scrollView = (ScrollView)paramArrayOfObject[0];
    scrollView.setTag(null);
    this.descriptionText = (TextView)paramArrayOfObject[1];
    this.descriptionText.setTag(null);
    this.actionButton = (Button)paramArrayOfObject[2];
    this.actionButton.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Snapshot and clear happen in one locked step, so a change arriving mid-pass sets a new bit
      // for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    VoucherLimitExceededErrorViewModel voucherLimitExceededErrorViewModel = this.mItem;
    String str = null;
    ActionRunnable actionRunnable;
    if ((l & 0x7L) != 0L) {
      // 0x6 is the item and invalidate-all bits, so a state emission alone does not rebuild the
      // click action.
      if ((l & 0x6L) != 0L && voucherLimitExceededErrorViewModel != null) {
        actionRunnable = this.clickRunnable;
        if (actionRunnable == null) {
          actionRunnable = new ActionRunnable();
          this.clickRunnable = actionRunnable;
        } 
        actionRunnable.value = voucherLimitExceededErrorViewModel;
      } else {
        actionRunnable = null;
      } 
      androidx.lifecycle.LiveData liveState;
      if (voucherLimitExceededErrorViewModel != null) {
        liveState = voucherLimitExceededErrorViewModel.liveState;
      } else {
        liveState = null;
      } 
      // Registers slot 0 on the current liveState, or detaches it when the item is null, so the
      // next emission reaches onFieldChange.
      updateLiveDataRegistration(0, liveState);
      // If the item, its LiveData or the value is null, str stays null and the description is
      // given null text.
      VoucherLimitExceededErrorViewState voucherLimitExceededErrorViewState = (liveState != null) ? (VoucherLimitExceededErrorViewState)liveState.getValue() : null;
      if (voucherLimitExceededErrorViewState != null)
        str = voucherLimitExceededErrorViewState.errorMessage; 
    } else {
      actionRunnable = null;
    } 
    // 0x7 is every bit, so the text follows state emissions as well as item changes.
    if ((l & 0x7L) != 0L)
      TextViewBindingAdapter.setText(this.descriptionText, str); 
    // Rebound only on item or full changes. A null item passes a null runnable.
    if ((l & 0x6L) != 0L)
      BindingAdaptersKt.setOnClickRunnable(this.actionButton, actionRunnable); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
      return true;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 2 alone, which both the 0x7 and 0x6 tests include.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean bool = false;
    // Only slot 0, the liveState registration, is observed; field id 0 marks the state dirty and
    // returning true triggers a rebind.
    if (localFieldId != 0)
      return false; 
    LiveData liveData = (LiveData)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    // Id 55 routes to setItem. Any other id returns false.
    if (55 == variableId) {
      setItem((VoucherLimitExceededErrorViewModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setItem(VoucherLimitExceededErrorViewModel paramVoucherLimitExceededErrorViewModel) {
    this.mItem = paramVoucherLimitExceededErrorViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class ActionRunnable implements Runnable {
    public VoucherLimitExceededErrorViewModel value;
    
    @Override
    public final void run() {
      // value is set in executeBindings before the runnable reaches the button.
      this.value.navigateBack();
    }
  }
}
