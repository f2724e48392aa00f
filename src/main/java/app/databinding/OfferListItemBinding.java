/*
 * Binds a list screen whose state comes from a BelveRenViewModel. The view model's liveState is
 * observed, its voucher list is fed to the RecyclerView through the ItemBinding, and an
 * empty-state layout and an action button are wired up. Setters and LiveData notifications only OR
 * bits into dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock, then updates only the views whose inputs changed. The bits are 1 for the
 * observed state, 2 for items, 4 for the view model and 8 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import belveren.BelveRenViewModel;
import belveren.BelveRenViewState;
import fr.lordatix.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import vouchers.items.UserVoucherTypeProvider;

import java.util.List;

public final class OfferListItemBinding extends RecyclerViewBinding {
  /**
   * Only the icon view is located by id, at slot 4; slots 1 to 3 are found through binding tags
   * the layout assigns.
   */
  public static final SparseIntArray OFFER_VIEW_IDS;

  public long dirtyFlags;

  /**
   * Cached click action reused across rebinds; only its viewModel reference is refreshed.
   */
  public OfferItemClickRunnable clickRunnable;

  public final Button actionButton;

  public final LinearLayout itemLayout;

  static {
    OFFER_VIEW_IDS = new SparseIntArray();
    OFFER_VIEW_IDS.put(R.id.icon, 4);
  }

  public OfferListItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, OFFER_VIEW_IDS));
  }

  private OfferListItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (RecyclerView) bindings[1]);
    // Overwritten to 8 by invalidateAll below, so the first executeBindings runs every view
    // update.
    this.dirtyFlags = -1L;
    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
    layout0.setTag(null);
    LinearLayout layout1 = (LinearLayout) bindings[2];
    this.itemLayout = layout1;
    this.itemLayout.setTag(null);
    Button button0 = (Button) bindings[3];
    this.actionButton = button0;
    this.actionButton.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ItemBinding<UserVoucherTypeProvider> items = this.items;
    BelveRenViewModel viewModel = this.viewModel;
    // Masks 12 (view model or full refresh), 13 (adds state changes) and 15 (adds items) decide
    // which views are touched. Example: if only setItems was called, the flags are 2. Then 2 & 15
    // is nonzero, but 2 & 12 and 2 & 13 are zero, so only the adapter is rebound.
    boolean anyChanged = (dirtyFlags & 15L) != 0;
    boolean isEmpty = false;
    List<UserVoucherTypeProvider> vouchers = null;
    OfferItemClickRunnable clickAction = null;
    boolean hasVouchers;
    if (anyChanged) {
        // The click runnable needs a view model. When there is none, clickAction stays null and is
        // still passed to the button under mask 12.
        if (((dirtyFlags & 12L) != 0) && (viewModel != null)) {
            clickAction = this.clickRunnable;
            if (clickAction == null) {
                clickAction = new OfferItemClickRunnable();
                this.clickRunnable = clickAction;
            }
            clickAction.viewModel = viewModel;
        }
        MutableLiveData liveState = null;
        if (viewModel != null) {
            liveState = viewModel.liveState;
        }

        // Registers liveState as observed field 0, so a new value calls onFieldChange and sets bit
        // 1. Passing null when there is no view model drops any earlier observation.
        updateLiveDataRegistration(0, liveState);

        BelveRenViewState state = null;
        if (liveState != null) {
            state = (BelveRenViewState) liveState.getValue();
        }
        if (state != null) {
            vouchers = state.belveRen;
        }
        if ((dirtyFlags & 13L) != 0) {
            if (vouchers != null) {
                isEmpty = vouchers.isEmpty();
            }
            hasVouchers = !isEmpty;
        } else {
            hasVouchers = false;
        }
    } else {
        hasVouchers = false;
        vouchers = null;
    }
    if ((dirtyFlags & 13L) != 0) {
        // Visibility is reapplied only when the state, view model or full-refresh bit is set; the
        // empty layout shows when the voucher list is empty.
        BindingAdaptersKt.setVisible(this.itemLayout, isEmpty);
        BindingAdaptersKt.setVisible(this.recyclerView, hasVouchers);
    }
    if ((dirtyFlags & 12L) != 0) {
        BindingAdaptersKt.setOnClickRunnable(this.actionButton, clickAction);
    }
    if ((dirtyFlags & 15L) != 0) {
        // Any change rebinds the adapter, handing the current item layout mapping and voucher list
        // to the RecyclerView together.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, items, vouchers, null, null, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean hasPendingBindingsEnabledViewItems = false;
    synchronized(this) {
            if(this.dirtyFlags != 0) {
                    hasPendingBindingsEnabledViewItems = true;
            }
    }
    return hasPendingBindingsEnabledViewItems;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 8 falls inside every mask used in executeBindings, forcing a full refresh.
            this.dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // only field 0 (the view model's state) is observed
    if (localFieldId != 0) {
        return false;
    }
    LiveData<?> liveData = (LiveData<?>) object;
    // fieldId 0 is the notification for the LiveData value as a whole; other field ids are
    // ignored.
    if (fieldId == 0) {
        synchronized(this) {
            this.dirtyFlags |= 1;
            changed = true;
        }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 31 selects items and 55 the view model, matching the ids these setters notify with. Any
      // other id returns false so the caller knows it was not consumed.
      if (31 == variableId) {
            setItems((ItemBinding<UserVoucherTypeProvider>) variable);
      }
      else if (55 == variableId) {
            setViewModel((BelveRenViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItems(ItemBinding<UserVoucherTypeProvider> Items) {
    this.items = Items;
    synchronized(this) {
        // Bit 2 drives only the adapter update.
        this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setViewModel(BelveRenViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 4 falls inside every mask, so a new view model refreshes the click action, the state
        // registration, visibility and the adapter.
        this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public static final class OfferItemClickRunnable implements Runnable {
    public BelveRenViewModel viewModel;

    @Override
    public final void run() {
      // Reads viewModel at click time; executeBindings set it before attaching this runnable.
      FragmentUtilsKt.postUnit(viewModel.event);
    }
  }
}
