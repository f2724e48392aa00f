/*
 * Binds the details screen of a user's voucher, which shows an included voucher card, a header, a
 * text for multiple vouchers, a list of voucher codes and two clickable texts. Two variables drive
 * it: mDetails, the ItemBinding for code rows, and a UserVoucherDetailsViewModel whose liveState
 * supplies the view state. Setters and LiveData emissions set dirty bits. executeBindings
 * snapshots and clears them under lock, then rebinds the card, header, visibility, adapter and two
 * cached click runnables as each mask requires. It finishes by running the card's own bindings.
 * The card binding is a contained child that also receives invalidation, the lifecycle owner and
 * pending checks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import app.vouchers3.UserVoucherDetailsCopyItem;
import app.vouchers3.UserVoucherDetailsViewState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsViewModel;

import java.util.List;

public final class UserVoucherDetailsBinding extends AbstractUserVoucherDetailsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Cached runnable for mboundView5 that downloads voucherPdfState. It is pointed at the current
   * view model on each pass that involves the view model.
   */
  public FirstActionRunnable mboundView5AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny;
  
  /**
   * Cached runnable for mboundView6 that downloads voucherCodesState, reused the same way.
   */
  public SecondActionRunnable mboundView6AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny1;
  
  // bit 0: view model state, bit 1: details, bit 2: view model, bit 3: invalidate all
  public long mDirtyFlags = -1L;
  
  public final VoucherCardBaseBinding itemVoucherCard;
  
  public final TextView mboundView2;
  
  public final TextView mboundView3;
  
  public final RecyclerView mboundView4;
  
  public final TextView mboundView5;
  
  public final TextView mboundView6;
  
  public UserVoucherDetailsBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    // Eight slots with no id map: the root scroll view, the inner linear layout, the texts and
    // list in slots 2 to 6, and the included card in slot 7.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, null));
  }
  
  private UserVoucherDetailsBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(1, paramView, paramDataBindingComponent);
    ScrollView scrollView = (ScrollView)paramArrayOfObject[0];
    scrollView.setTag(null);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[1];
    linearLayout.setTag(null);
    this.itemVoucherCard = (VoucherCardBaseBinding)paramArrayOfObject[7];
    // Makes this binding the card binding's parent, so the card's rebind requests go through this
    // one.
    setContainedBinding(this.itemVoucherCard);
    this.mboundView2 = (TextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (RecyclerView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView)paramArrayOfObject[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView)paramArrayOfObject[6];
    this.mboundView6.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ItemBinding<UserVoucherDetailsCopyItem> observableItems = this.mDetails;
    UserVoucherDetailsViewModel userVoucherDetailsViewModel = this.mViewModel;
    FirstActionRunnable firstActionRunnable;
    SecondActionRunnable secondActionRunnable;
    int j;
    VoucherCardModel voucherCardModel;
    boolean bool1;
    boolean bool;
    List<UserVoucherDetailsCopyItem> list;
    // 0xF covers every bit, so this block runs on any change.
    if ((l & 0xFL) != 0L) {
      // 0xC is the view-model and invalidate-all bits. The runnables depend only on which view
      // model is set, so a state emission or a new details binding leaves them as they were.
      if ((l & 0xCL) != 0L && userVoucherDetailsViewModel != null) {
        firstActionRunnable = this.mboundView5AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny;
        if (firstActionRunnable == null) {
          firstActionRunnable = new FirstActionRunnable();
          this.mboundView5AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny = firstActionRunnable;
        } 
        firstActionRunnable.value = userVoucherDetailsViewModel;
        secondActionRunnable = this.mboundView6AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny1;
        if (secondActionRunnable == null) {
          secondActionRunnable = new SecondActionRunnable();
          this.mboundView6AndroidXLifecycleViewBindingGetRootKtxBindingsViewModelSetUserVoucherDetailsViewModelValueAny1 = secondActionRunnable;
        } 
        secondActionRunnable.value = userVoucherDetailsViewModel;
      } else {
        firstActionRunnable = null;
        secondActionRunnable = null;
      } 
      androidx.lifecycle.MutableLiveData liveState;
      if (userVoucherDetailsViewModel != null) {
        liveState = userVoucherDetailsViewModel.liveState;
      } else {
        liveState = null;
      } 
      // Moves listener slot 0 onto the current liveState, or detaches it for a null view model, so
      // later emissions reach onFieldChange.
      updateLiveDataRegistration(0, liveState);
      UserVoucherDetailsViewState userVoucherDetailsViewState;
      if (liveState != null) {
        userVoucherDetailsViewState = (UserVoucherDetailsViewState)liveState.getValue();
      } else {
        userVoucherDetailsViewState = null;
      } 
      // 0xD is the state, view-model and invalidate-all bits. The header id, card model and
      // multiple-vouchers flag come from the view state, and fall back to 0, null and false when
      // there is no view state.
      if ((l & 0xDL) != 0L && userVoucherDetailsViewState != null) {
        j = userVoucherDetailsViewState.header;
        voucherCardModel = userVoucherDetailsViewState.voucherCardModel;
        bool1 = userVoucherDetailsViewState.isMultipleVouchersTextVisible;
      } else {
        bool1 = false;
        j = 0;
        voucherCardModel = null;
      } 
      // The codes list is read on every pass, because the adapter call below also runs when only
      // the details bit changed.
      if (userVoucherDetailsViewState != null) {
        list = userVoucherDetailsViewState.voucherCodes;
      } else {
        list = null;
      } 
      if ((l & 0xDL) != 0L) {
        // The header and list are shown when the codes list is non-empty or null. For example,
        // three codes give bool true, while an empty list gives false and hides both mboundView2
        // and mboundView4.
        bool = !((list != null) ? list.isEmpty() : false);
      } else {
        bool = false;
      } 
    } else {
      bool = false;
      bool1 = false;
      list = null;
      j = 0;
      voucherCardModel = null;
      firstActionRunnable = null;
      secondActionRunnable = null;
    } 
    if ((l & 0xDL) != 0L) {
      // The card model goes to the included binding, whose own pass at the end of this method
      // applies it.
      this.itemVoucherCard.setVoucherModel(voucherCardModel);
      // setTextRes receives the string resource id j, which is 0 when there is no view state.
      BindingAdaptersKt.setTextRes(this.mboundView2, j);
      BindingAdaptersKt.setVisible(this.mboundView2, bool);
      BindingAdaptersKt.setVisible(this.mboundView3, bool1);
      BindingAdaptersKt.setVisible(this.mboundView4, bool);
    } 
    // Runs on every bit, so either a new row ItemBinding or a new codes list refreshes the
    // adapter.
    if ((l & 0xFL) != 0L)
      BindingRecyclerViewAdapters.setAdapter(this.mboundView4, observableItems, list, null, null, null, null); 
    // Runnables are attached only on view-model or full changes. A null view model passes null to
    // both texts.
    if ((l & 0xCL) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.mboundView5, firstActionRunnable);
      BindingAdaptersKt.setOnClickRunnable(this.mboundView6, secondActionRunnable);
    } 
    // Runs the card's pending bindings, including the model set above, in the same pass.
    executeBindingsOn(this.itemVoucherCard);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Pending if this mask is nonzero or the card has work. The lock is released before the child
    // is asked.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.itemVoucherCard.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 3 alone is included in 0xF, 0xD and 0xC. The card is invalidated too, so both rebind
      // fully.
      this.mDirtyFlags = 8L;
    } 
    this.itemVoucherCard.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean bool = false;
    // Only slot 0, the liveState registration, is observed. Field id 0 sets the state bit, and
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
    // Id 31 routes to setDetails and id 55 to setViewModel. Other ids return false.
    if (31 == variableId) {
      setDetails((ItemBinding<UserVoucherDetailsCopyItem>)variable);
    } else {
      if (55 == variableId) {
        setViewModel((UserVoucherDetailsViewModel)variable);
        return bool;
      } 
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setDetails(ItemBinding<UserVoucherDetailsCopyItem> paramObservableItems) {
    this.mDetails = paramObservableItems;
    synchronized (this) {
      // Bit 1 appears only in the 0xF mask, so a new details binding refreshes just the adapter.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(31);
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner) {
    // The card binding gets the same owner, so LiveData inside it can be observed.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.itemVoucherCard.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(UserVoucherDetailsViewModel paramUserVoucherDetailsViewModel) {
    this.mViewModel = paramUserVoucherDetailsViewModel;
    synchronized (this) {
      // Bit 2 is in all three masks, so a new view model rebinds everything, including the
      // runnables.
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  static {
    // Eight slots. The voucher_card layout sits inside the view at slot 1 and its binding is
    // stored in slot 7.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes = includes;
    includes.setIncludes(1, new String[] { "voucher_card" }, new int[] { 7 }, new int[] { R.layout.voucher_card });
  }
  
  public static final class FirstActionRunnable implements Runnable {
    public UserVoucherDetailsViewModel value;
    
    @Override
    public final void run() {
      UserVoucherDetailsViewModel viewModel = this.value;
      // Passes the view model's voucherPdfState to downloadVoucher. value is set before this
      // runnable reaches mboundView5.
      viewModel.downloadVoucher(viewModel.voucherPdfState);
    }
  }
  
  public static final class SecondActionRunnable implements Runnable {
    public UserVoucherDetailsViewModel value;
    
    @Override
    public final void run() {
      UserVoucherDetailsViewModel viewModel = this.value;
      // Passes voucherCodesState to the same downloadVoucher call. value is set before this
      // runnable reaches mboundView6.
      viewModel.downloadVoucher(viewModel.voucherCodesState);
    }
  }
}
