/*
 * Binds a cashback offers screen to a view model's live state and to an item binding for its list.
 * Setting the view model or the items, or a change in the observed state, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock and pushes only the affected values into the views. Bit 1 is a state change, 2 the
 * view model, 4 the items and 8 a full rebind. The state is read from the LiveData on each pass
 * rather than cached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cashback.ui.CashbackUniverseItem;
import app.cashback.ui.CashbackViewState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.BindingAdaptersKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public final class CashbackOffersBinding extends CashbackBinding {
  /**
   * Holds the layout ids of views that have no binding expression, placed after the tagged slots 0
   * to 7 of the ten-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 8);
    sViewsWithIds.put(R.id.available_earnings_text, 9);
  }

  // views
  public final CollapsingToolbarLayout toolbarLayout;

  public final LinearLayout gainsLayout;

  public final RecyclerView offers;

  // variables
  public CashbackOffersBinding.GainsNavigationListener mViewModelShowGainsSheetAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so bindings count as pending. The constructor's invalidateAll() call then
   * narrows it to the full-rebind bit 8.
   */
  public long mDirtyFlags = -1L;

  public CashbackOffersBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 10, null, sViewsWithIds));
  }

  private CashbackOffersBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (TextView) bindings[4], (TextView) bindings[3], (Button) bindings[5],
        (RecyclerView) bindings[7]);
    // views that are only looked up by id
    AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
    TextView availableEarningsText = (TextView) bindings[9];

    // Tags were only needed to find views while mapping, so each is cleared; setRootTag then marks
    // the root with this binding.
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.actionButton.setTag(null);
    this.itemsRecycler.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
    this.toolbarLayout.setTag(null);
    this.gainsLayout = (LinearLayout) bindings[2];
    this.gainsLayout.setTag(null);
    this.offers = (RecyclerView) bindings[6];
    this.offers.setTag(null);
    setRootTag(_root);
    // invalidateAll() runs last so the first rebind sees every view field assigned.
    invalidateAll();
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and reset in one locked step, so a setter that runs during this pass marks
    // a fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CashbackViewModel viewModel = this.mViewModel;
    ItemBinding<CashbackUniverseItem> items = this.mItems;
    // Mask 0xf matches any of the four bits; a non-zero result means the state is re-read and the
    // adapter is reset.
    long stateDirtyFlags = 0xfL & dirtyFlags;
    CashbackOffersBinding.GainsNavigationListener gainsListener;
    boolean balanceVisible;
    int scrollFlags;
    String balanceInfo;
    String buttonText;
    String pendingGainsInfo;
    boolean gainsVisible;
    List<CashbackUniverseItem> tabItems;
    if (stateDirtyFlags != 0L) {
      // Mask 0xa is the view model bit or the full-rebind bit. The listener is created once and
      // cached, and each pass only swaps its value; with no view model the click handler is
      // cleared with null.
      if ((dirtyFlags & 0xaL) != 0L && viewModel != null) {
        gainsListener = mViewModelShowGainsSheetAndroidViewViewOnClickListener;
        if (gainsListener == null) {
          gainsListener = new CashbackOffersBinding.GainsNavigationListener();
          mViewModelShowGainsSheetAndroidViewViewOnClickListener = gainsListener;
        }
        gainsListener.value = viewModel;
      } else {
        gainsListener = null;
      }
      androidx.lifecycle.MutableLiveData liveState;
      if (viewModel != null) {
        liveState = viewModel.liveState;
      } else {
        liveState = null;
      }
      // Registering at local field 0 before reading the value routes later emissions of this
      // LiveData to onFieldChange with localFieldId 0; passing null drops any earlier
      // registration.
      updateLiveDataRegistration(0, liveState);
      CashbackViewState state;
      if (liveState != null) {
        state = (CashbackViewState) liveState.getValue();
      } else {
        state = null;
      }
      // Mask 0xb covers state, view model and full rebind but not items. Example: only setItems
      // runs, flags are 4, and 4 & 0xb is 0, so texts and visibility keep their old values while
      // the adapter is still reset.
      if ((dirtyFlags & 0xbL) != 0L && state != null) {
        balanceVisible = state.hasAmount;
        // Scroll flags are 0 when scrolling is disabled and 3 otherwise.
        scrollFlags = state.disableScroll ? 0 : 3;
        balanceInfo = state.amountAvailable;
        buttonText = state.buttonText;
        pendingGainsInfo = state.amountPending;
        gainsVisible = state.amountPendingVisible;
      } else {
        // With no state, texts fall back to null, both views are hidden and the scroll flags are
        // 0.
        gainsVisible = false;
        buttonText = null;
        pendingGainsInfo = null;
        scrollFlags = 0;
        balanceInfo = null;
        balanceVisible = false;
      }
      if (state != null) {
        tabItems = state.tabItems;
      } else {
        tabItems = null;
      }
    } else {
      tabItems = null;
      gainsVisible = false;
      buttonText = null;
      pendingGainsInfo = null;
      scrollFlags = 0;
      balanceInfo = null;
      gainsListener = null;
      balanceVisible = false;
    }
    // Only invalidateAll() sets bit 8, so the divider is added on a full rebind, not on every state change.
    long initialFlag = dirtyFlags & 8L;
    int dividerRes;
    if (initialFlag != 0L) {
      dividerRes = R.drawable.divider_transparent_10;
    } else {
      dividerRes = 0;
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      BindingAdaptersKt.setVisible(this.subtitle, balanceVisible);
      TextViewBindingAdapter.setText(this.subtitle, balanceInfo);
      TextViewBindingAdapter.setText(this.title, pendingGainsInfo);
      TextViewBindingAdapter.setText(this.actionButton, buttonText);
      BindingAdaptersKt.setScrollFlags(this.toolbarLayout, scrollFlags);
      BindingAdaptersKt.setVisible(this.gainsLayout, gainsVisible);
    }
    // A state change alone leaves the click handler already set; only the view model or a full
    // rebind replaces it.
    if ((dirtyFlags & 0xaL) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.actionButton, gainsListener);
    }
    if (initialFlag != 0L) {
      BindingAdaptersKt.addDividerDecoration(dividerRes, this.itemsRecycler);
    }
    if (stateDirtyFlags != 0L) {
      // Passes the item binding and the state's tab items, which are null while there is no state.
      BindingRecyclerViewAdapters.setAdapter(this.offers, items, tabItems, null, null, null, null);
    }
  }

  // sets a binding variable by its id
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 55 sets the view model and 13 the items; any other id returns false. A value of the wrong
    // type fails the cast with ClassCastException.
    if (55 == variableId) {
      setViewModel((CashbackViewModel) variable);
    } else {
      if (13 != variableId) {
        return false;
      }
      setItems((ItemBinding<CashbackUniverseItem>) variable);
    }
    return true;
  }

  @Override
  public void setItems(ItemBinding<CashbackUniverseItem> Items) {
    this.mItems = Items;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property 13 before scheduling the rebind that bit 4 asks for.
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public void setViewModel(CashbackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  // whether bindings are pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    // Assigns rather than ORs, since bit 8 alone is enough: every mask executeBindings tests
    // includes it.
    synchronized (this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  // called when the observed view model state changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the state LiveData, is observed; other ids report no change.
    if (localFieldId != 0) {
      return false;
    }
    LiveData<?> state = (LiveData<?>) object;
    // A fieldId of 0 sets bit 1 and returns true so a rebind follows; any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Click action for the action button: it asks the held view model to show a navigation to the
   * gains destination. Its value is set in executeBindings before the Runnable is attached.
   */
  public static final class GainsNavigationListener implements Runnable {
    public CashbackViewModel value;

    @Override
    public final void run() {
      value.showMessage(new ActionOnlyNavDirections(R.id.to_gainsFragment));
    }
  }
}
