/*
 * Binds a scrollable screen to a MeldeFenViewModel and to an ItemBinding for list rows. The screen
 * holds one text view and a token list. Each setter stores its variable, sets its dirty bit and
 * requests a rebind, and emissions from the view model's liveState reach onFieldChange, which sets
 * bit 0. executeBindings snapshots and clears the mask under the lock, then recomputes only what
 * the set bits affect. That covers the list items from the current view state, which of the two
 * views is visible, and a reused runnable that makes a click on the text view call addNewToken.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenViewModel;
import meldefen.TokenManagementItemModel;
import meldefen.MeldeFenViewState;

import java.util.List;

public final class MeldeFenBinding extends AbstractMeldeFenBinding {
  /**
   * Cached click runnable. It is created once and pointed at the current view model on each pass
   * that involves the view model.
   */
  public MeldeFenRunnable viewModelAddNewTokenAndroidXLifecycleViewBindingGetRoot;
  
  // bit 0: view model state, bit 1: view model, bit 2: tokens, bit 3: invalidate all
  public long mDirtyFlags = -1L;
  
  public final TextView mboundView1;
  
  public final RecyclerView tokensList;
  
  public MeldeFenBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    // No id map is passed, so the three slots are the root scroll view, the text view and the
    // token list, as the constructor casts them.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private MeldeFenBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (NestedScrollView)paramArrayOfObject[0]);
    this.mboundView1 = (TextView)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    this.tokensList = (RecyclerView)paramArrayOfObject[2];
    this.tokensList.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Reading and clearing the mask in one locked step means a change that arrives mid-pass sets
      // a fresh bit and schedules another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    MeldeFenViewModel meldeFenViewModel = this.mViewModel;
    ItemBinding<TokenManagementItemModel> observableItems = this.mTokens;
    boolean bool = false;
    List<TokenManagementItemModel> list = null;
    MeldeFenRunnable meldeFenRunnable = null;
    boolean bool1;
    // 0xF covers every bit, so this block is skipped only when nothing is dirty.
    if ((l & 0xFL) != 0L) {
      // 0xA is the view-model and invalidate-all bits, because the click runnable depends only on
      // which view model is set. A null view model yields a null runnable.
      if ((l & 0xAL) != 0L && meldeFenViewModel != null) {
        meldeFenRunnable = this.viewModelAddNewTokenAndroidXLifecycleViewBindingGetRoot;
        if (meldeFenRunnable == null) {
          meldeFenRunnable = new MeldeFenRunnable();
          this.viewModelAddNewTokenAndroidXLifecycleViewBindingGetRoot = meldeFenRunnable;
        } 
        meldeFenRunnable.value = meldeFenViewModel;
      } else {
        meldeFenRunnable = null;
      } 
      androidx.lifecycle.MutableLiveData liveState;
      if (meldeFenViewModel != null) {
        liveState = meldeFenViewModel.liveState;
      } else {
        liveState = null;
      } 
      // Moves listener slot 0 onto the current liveState, or detaches it when the view model is
      // null, so later emissions land in onFieldChange.
      updateLiveDataRegistration(0, liveState);
      // A null view model, a null LiveData or an unset value all leave list null.
      MeldeFenViewState meldeFenViewState = (liveState != null) ? (MeldeFenViewState)liveState.getValue() : null;
      if (meldeFenViewState != null)
        list = meldeFenViewState.tokens; 
      // 0xB is bits 0, 1 and 3. It leaves out the tokens bit, because a new ItemBinding holder
      // does not change which view is visible.
      if ((l & 0xBL) != 0L) {
        // A null list counts as not empty, so the text view is hidden and the list shown. For
        // example, two tokens give bool false, which hides mboundView1 and shows tokensList. An
        // empty list gives bool true and flips both.
        if (list != null)
          bool = list.isEmpty(); 
        bool1 = !bool;
      } else {
        bool1 = false;
      } 
    } else {
      bool1 = false;
      list = null;
    } 
    if ((l & 0xBL) != 0L) {
      BindingAdaptersKt.setVisible(this.mboundView1, bool);
      BindingAdaptersKt.setVisible(this.tokensList, bool1);
    } 
    // The runnable is passed only on view-model or full changes, so a state emission leaves the
    // click handler as it was.
    if ((l & 0xAL) != 0L)
      BindingAdaptersKt.setOnClickRunnable(this.mboundView1, meldeFenRunnable); 
    // This runs on every bit, including the tokens bit alone, so either a new row ItemBinding or a
    // new token list refreshes the adapter. The trailing nulls supply no custom adapter or
    // options.
    if ((l & 0xFL) != 0L)
      BindingRecyclerViewAdapters.setAdapter(this.tokensList, observableItems, list, null, null, null, null); 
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
      // Sets bit 3 alone. Every mask tested in executeBindings (0xF, 0xB, 0xA) includes it, so one
      // pass rebinds all views.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean bool = false;
    // Only slot 0, the liveState registration, is observed. Any other slot id is reported as
    // unhandled.
    if (localFieldId != 0)
      return false; 
    LiveData liveData = (LiveData)object;
    // Field id 0 is the change that a LiveData emission reports. Setting bit 0 and returning true
    // makes the base class request a rebind.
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
    // Id 55 routes to setViewModel and id 31 to setTokens. Any other id returns false and changes
    // nothing.
    if (55 == variableId) {
      setViewModel((MeldeFenViewModel)variable);
    } else {
      if (31 == variableId) {
        setTokens((ItemBinding<TokenManagementItemModel>)variable);
        return bool;
      } 
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setTokens(ItemBinding<TokenManagementItemModel> paramObservableItems) {
    this.mTokens = paramObservableItems;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    // Notifies listeners of this binding's own property 31; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(31);
    requestRebind();
  }
  
  @Override
  public void setViewModel(MeldeFenViewModel paramMeldeFenViewModel) {
    this.mViewModel = paramMeldeFenViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  public static final class MeldeFenRunnable implements Runnable {
    public MeldeFenViewModel value;
    
    @Override
    public final void run() {
      // value is assigned in executeBindings before the runnable is handed to the text view.
      this.value.addNewToken();
    }
  }
}
