/*
 * Binds a voucher list screen: a RecyclerView of active vouchers, a LinearLayout shown when that
 * list is empty, and a button. setItemsState sets bit 2 and setViewModel bit 4, invalidateAll sets
 * bit 8, and changes to the view model's liveState, observed as local field 0, set bit 1.
 * executeBindings reads activeVouchers from the current VouchersViewState, sets which of the two
 * areas is visible, gives the list and item binding to the RecyclerView adapter, and wires the
 * button to a reused runnable that posts to the view model's events. ItemBinding here is the
 * bindingcollectionadapter2 class from the imports, not the one in this package.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import vouchers.items.UserVoucherTypeProvider;
import vouchers.VouchersViewModel;
import vouchers.VouchersViewState;

import java.util.List;

public final class ListButtonBinding extends RecyclerListBinding {
    /**
     * Maps R.id.icon, which has no binding tag, to slot 4.
     */
    public static final SparseIntArray iconIds = new SparseIntArray();
    /**
     * Created lazily on the first pass with a view model and reused afterwards; only its model
     * field changes.
     */
    public ButtonClickRunnable clickRunnable;
    public long dirtyFlags;
    public final Button button;
    public final LinearLayout listLayout;

    public static final class ButtonClickRunnable implements Runnable {
        public VouchersViewModel model;

        @Override
        public final void run() {
            // Runs on a button click and passes the view model's events to postUnit; it is
            // installed only when the model is non-null.
            FragmentUtilsKt.postUnit(this.model.events);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding<UserVoucherTypeProvider> observableItems = this.itemsState;
        VouchersViewModel vouchersViewModel = this.viewModel;
        // Mask 15 covers all four bits, so any change recomputes the list.
        long changed = dirty & 15;
        boolean isEmpty = false;
        List<UserVoucherTypeProvider> list = null;
        ButtonClickRunnable buttonClickRunnable = null;
        boolean hasItems;
        if (changed != 0) {
            // Mask 12 is viewModel bit 4 plus refresh bit 8. The runnable is only rebound on those
            // passes and only for a non-null view model.
            if ((dirty & 12) == 0 || vouchersViewModel == null) {
                buttonClickRunnable = null;
            } else {
                buttonClickRunnable = this.clickRunnable;
                if (buttonClickRunnable == null) {
                    buttonClickRunnable = new ButtonClickRunnable();
                    this.clickRunnable = buttonClickRunnable;
                }
                buttonClickRunnable.model = vouchersViewModel;
            }
            MutableLiveData state;
            if (vouchersViewModel != null) {
                state = vouchersViewModel.liveState;
            } else {
                state = null;
            }
            // Registers liveState as local field 0 so its changes reach onFieldChange; passing
            // null when there is no view model drops the earlier registration.
            updateLiveDataRegistration(0, state);
            VouchersViewState vouchersViewState = (VouchersViewState) (state != null ? state.getValue() : null);
            if (vouchersViewState != null) {
                list = vouchersViewState.activeVouchers;
            }
            // Mask 13 is liveState bit 1, viewModel bit 4 and refresh bit 8; an itemsState change
            // alone leaves visibility as it is. A null state or list leaves isEmpty false, so
            // hasItems is true.
            if ((dirty & 13) != 0) {
                if (list != null) {
                    isEmpty = list.isEmpty();
                }
                hasItems = !isEmpty;
            } else {
                hasItems = false;
            }
        } else {
            hasItems = false;
            list = null;
        }
        if ((13 & dirty) != 0) {
            // For example, an empty activeVouchers gives isEmpty true: listLayout is shown and
            // itemsList is hidden. A list of three items gives the reverse.
            BindingAdaptersKt.setVisible(this.listLayout, isEmpty);
            BindingAdaptersKt.setVisible(this.itemsList, hasItems);
        }
        if ((dirty & 12) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.button, buttonClickRunnable);
        }
        if (changed != 0) {
            // Runs for every dirty bit, so a new itemsState is applied together with the current
            // list.
            BindingRecyclerViewAdapters.setAdapter(this.itemsList, observableItems, list, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside masks 12, 13 and 15, so a full invalidate reruns every step of
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the liveState registration, is handled here; other fields return
        // false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData state = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Returning true after setting bit 1 makes the framework schedule a rebind that
            // rereads the state.
            return true;
        }
        return false;
    }

    @Override
    public void setItemsState(ItemBinding<UserVoucherTypeProvider> observableItems) {
        this.itemsState = observableItems;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(VouchersViewModel vouchersViewModel) {
        this.viewModel = vouchersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    static {
        iconIds.put(R.id.icon, 4);
    }

    public ListButtonBinding(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots: 0 to 3 from binding tags, and 4 from iconIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, iconIds));
    }

    private ListButtonBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is the RecyclerView that the parent stores as itemsList.
        super(dataBindingComponent, view, (RecyclerView) bindings[1]);
        ImageView icon = (ImageView) bindings[4];
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.listLayout = linearLayout;
        linearLayout.setTag(null);
        Button button = (Button) bindings[3];
        this.button = button;
        button.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 31 selects itemsState and 55 selects viewModel, the ids their setters notify; any other
        // id returns false.
        if (31 == variableId) {
            setItemsState((ItemBinding) value);
        } else if (55 != variableId) {
            return false;
        } else {
            setViewModel((VouchersViewModel) value);
        }
        return true;
    }
}
