/*
 * Binds a list of transfer types to a recycler view, reading them from the selection model's state
 * LiveData. Setting the model, a change on that LiveData, or invalidateAll each set a bit in
 * dirtyFlags and ask for a rebind. executeBindings swaps the bits out and re-registers the
 * LiveData in observed slot 0, so later emissions come back through onFieldChange. It then hands
 * the model's adapter and the current list to BindingRecyclerViewAdapters. Because all three bits
 * share the 0x7 mask, any pending bit runs the full read.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.DelegatingHandler;
import app.transfer.options.SelectTransferViewState;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class ScrollableListBinding extends SelectionListBinding {
  
  /**
   * Bit 0x1 marks a LiveData change, 0x2 a new selection model and 0x4 a full refresh; the field
   * starts at zero.
   */
  public long dirtyFlags;
  
  public ScrollableListBinding(View root, NestedScrollView svSelectTransferTransform, RecyclerView transformTypes, Object bindingComponent) {
    super(root, svSelectTransferTransform, transformTypes, bindingComponent);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SelectTransferViewModel selectionModel = mSelectionModel;
    List viewsSelectTransferViewStateTransferTypes = null;
    DelegatingHandler viewsSelectTransferViewModelAdapter = null;

    // Every bit leads here, so any change re-reads the LiveData, its current value and the adapter
    // together.
    if ((dirtyFlags & 0x7L) != 0) {
        LiveData viewsSelectTransferViewModelStateLiveData = null;
        if (selectionModel != null) {
          // read selectionModel.stateLiveData
          viewsSelectTransferViewModelStateLiveData = selectionModel.getStateLiveData();
          // read selectionModel.adapter
          viewsSelectTransferViewModelAdapter = selectionModel.adapter;
        }
        // Called even when the model is null: registering null drops the previous observation, so
        // a replaced model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, viewsSelectTransferViewModelStateLiveData);

        // A LiveData that has not emitted yet returns null from getValue, which leaves the list
        // null.
        SelectTransferViewState viewsSelectTransferViewState = null;
        if (viewsSelectTransferViewModelStateLiveData != null) {
          // read selectionModel.stateLiveData.getValue()
          viewsSelectTransferViewState = (SelectTransferViewState) viewsSelectTransferViewModelStateLiveData.getValue();
        }
        if (viewsSelectTransferViewState != null) {
          // read selectionModel.stateLiveData.getValue().transferTypes
          viewsSelectTransferViewStateTransferTypes = viewsSelectTransferViewState.transferTypes;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The model's adapter becomes the item binding. With a null model, both the adapter handed
      // in and the list are null.
      BindingRecyclerViewAdapters.setAdapter(transferList, ItemBinding.of(viewsSelectTransferViewModelAdapter), viewsSelectTransferViewStateTransferTypes, null, null, null, null);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 52 is the only accepted variable and matches the id announced by setSelectionModel.
    if (52 == variableId) {
      setSelectionModel((SelectTransferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectionModel(SelectTransferViewModel selectionModel) {
    this.mSelectionModel = selectionModel;
    synchronized(this) {
      // Sets only the model bit; the LiveData bit is set by onChangeSelectionModelStateLiveData.
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only slot registered, in executeBindings, so every other slot returns false.
    switch(localFieldId) {
      case 0 :
        return onChangeSelectionModelStateLiveData((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the LiveData bit and returns true, which makes the framework schedule a rebind; any
   * other field id is ignored.
   */
  private boolean onChangeSelectionModelStateLiveData(LiveData selectionModelStateLiveData, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): selectionModel.stateLiveData
      flag 1 (0x2L): selectionModel
      flag 2 (0x4L): null
    flag mapping end*/
}
