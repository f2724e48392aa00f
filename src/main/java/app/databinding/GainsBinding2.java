/*
 * Fills a gains list from a view model's live state. Setting the view model (bit 2) or the item
 * binding (bit 4), a LiveData change (bit 1) or invalidateAll() (bit 8) marks mDirtyFlags.
 * executeBindings then re-registers the state LiveData, reads its items and hands them with the
 * item binding to the RecyclerView adapter. Every bit leads to the same adapter reset.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import gains.GainsListItem;
import gains.GainsViewState;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class GainsBinding2 extends GainsBinding {
  /**
   * Starts at 0 and the constructor does not call invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll() or
   * a setter runs.
   */
  public long mDirtyFlags;

  /**
   * Views arrive ready-made through this constructor, with no mapping step.
   */
  public GainsBinding2(Object _bindingComponent, View _root, RecyclerView recycler) {
    super(_bindingComponent, _root, recycler);
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8L;
    }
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

  // sets a binding variable by its id
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 55 sets the view model and 31 the items; any other id returns false.
    if (55 == variableId) {
      setViewModel((GainsViewModel) variable);
    } else {
      if (31 != variableId) {
        return false;
      }
      setItems((ItemBinding<GainsListItem>) variable);
    }
    return true;
  }

  @Override
  public void setViewModel(GainsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  @Override
  public void setItems(ItemBinding<GainsListItem> Items) {
    this.mItems = Items;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  // called when the observed view model state changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Local field 0 is the state LiveData registered in executeBindings; a field id of 0 sets bit
    // 1 so the list is rebuilt.
    if (localFieldId != 0) {
      return false;
    }
    LiveData<?> state = (LiveData<?>) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseViewModel viewModel = this.mViewModel;
    ItemBinding<GainsListItem> items = this.mItems;
    // Mask 0xf matches any bit; for example, flags of 4 from setItems alone still re-read the
    // state and reset the adapter.
    long stateDirtyFlags = dirtyFlags & 0xfL;
    List<GainsListItem> viewModelStateItems = null;

    if (stateDirtyFlags != 0L) {
      androidx.lifecycle.MutableLiveData viewModelState;
      if (viewModel != null) {
        viewModelState = viewModel.liveState;
      } else {
        viewModelState = null;
      }
      // Registering before reading keeps this binding notified of later emissions; null
      // unregisters.
      updateLiveDataRegistration(0, viewModelState);

      GainsViewState viewModelStateGetValue;
      if (viewModelState != null) {
        viewModelStateGetValue = (GainsViewState) viewModelState.getValue();
      } else {
        viewModelStateGetValue = null;
      }

      // With no view model or no state value, the list passed to the adapter is null.
      if (viewModelStateGetValue != null) {
        viewModelStateItems = viewModelStateGetValue.items;
      }
    }
    if (stateDirtyFlags != 0L) {
      BindingRecyclerViewAdapters.setAdapter(this.recycler, items, viewModelStateItems, null, null, null, null);
    }
  }
}
