/*
 * Binds a screen with a title, an action button and a list to a JalneTraViewModel and its LiveData
 * state. The items setter, the view-model setter, the LiveData callback and invalidateAll set bits
 * 2, 4, 1 and 8. executeBindings uses masks to update only the views each bit affects: the title
 * shows the state's customerName, the button runs onGenerateRibButtonClick through a cached
 * RefreshTask, and the list gets the state's ribItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rib.JalneTraViewState;
import app.rib.RibItem;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.rib.JalneTraViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class JalneTraBinding2 extends JalneTraBinding {
    /**
     * Gives the description layout, tile background, IBAN description, customer image and customer
     * title slots 4 to 8, so mapBindings returns them along with the tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public RefreshTask refreshTask;
    // Bits: 1 = live state, 2 = items, 4 = view model, 8 = invalidate all.
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rib_description_layout, 4);
        viewIdMap.put(R.id.tiles_background, 5);
        viewIdMap.put(R.id.rib_iban_desc, 6);
        viewIdMap.put(R.id.customer_image_view, 7);
        viewIdMap.put(R.id.customer_title, 8);
    }

    public JalneTraBinding2(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root layout at 0, the title at 1, the list at 2, the button at 3, and
        // the five views from viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private JalneTraBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[3], (RecyclerView) bindings[2]);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBinding<RibItem> items = this.items;
        JalneTraViewModel viewModel = this.viewModel;
        // Mask 0xf means any bit refreshes the list. For example, setItems alone gives flags 2:
        // the list rebinds, but 0xc and 0xd are both zero against 2, so the button and title are
        // left untouched.
        long stateDirty = 0xfL & dirtyFlags;
        String customerName = null;
        RefreshTask clickTask;
        List<RibItem> ribItems;
        if (stateDirty != 0L) {
            // Mask 0xc is the view-model bit plus invalidate-all. The cached RefreshTask is
            // retargeted only then, and a null view model yields a null task.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                clickTask = refreshTask;
                if (clickTask == null) {
                    clickTask = new RefreshTask();
                    refreshTask = clickTask;
                }
                clickTask.viewModel = viewModel;
            } else {
                clickTask = null;
            }
            MutableLiveData liveState;
            if (viewModel != null) {
                liveState = viewModel.liveState;
            } else {
                liveState = null;
            }
            // Slot 0 is re-registered on every dirty pass, so it tracks the current view model's
            // LiveData, or none when that is null.
            updateLiveDataRegistration(0, liveState);
            JalneTraViewState state;
            if (liveState != null) {
                state = (JalneTraViewState) liveState.getValue();
            } else {
                state = null;
            }
            ribItems = state != null ? state.ribItems : null;
            // Mask 0xd is live state, view model or invalidate-all, the bits that can change
            // customerName. A null state leaves the name null and clears the title.
            if ((dirtyFlags & 0xdL) != 0L && state != null) {
                customerName = state.customerName;
            }
        } else {
            clickTask = null;
            ribItems = null;
        }
        if ((0xdL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, customerName);
        }
        // Passes the task, or null when there is no view model, to setOnClickRunnable only when
        // bit 4 or 8 was set.
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, clickTask);
        }
        if (stateDirty != 0L) {
            // A null state gives a null list here, which is still passed to the adapter together
            // with the current items binding.
            BindingRecyclerViewAdapters.setAdapter(this.listView, items, ribItems, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int rawVariableId, Object variable) {
        if (31 == rawVariableId) {
            this.setItems((ItemBinding<RibItem>) variable);
        } else {
            if (55 != rawVariableId) {
                return false;
            }
            this.setViewModel((JalneTraViewModel) variable);
        }
        return true;
    }

    @Override
    public void setItems(ItemBinding<RibItem> items) {
        this.items = items;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setViewModel(JalneTraViewModel fragmentJalneTraViewModel) {
        this.viewModel = fragmentJalneTraViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only a whole-value change (fieldId 0) on slot 0 marks the state dirty and returns true.
        // Every other slot or field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Holds the view model of the last binding pass and calls onGenerateRibButtonClick on it when
     * the button is clicked.
     */
    public static final class RefreshTask implements Runnable {
        public JalneTraViewModel viewModel;

        @Override
        public final void run() {
            this.viewModel.onGenerateRibButtonClick();
        }
    }
}
