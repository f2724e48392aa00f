/*
 * Binds a standing-order list screen to a StandingOrderListViewModel. The layout includes an
 * empty-state layout whose binding is held as emptyStateBinding. This binding gives it the same
 * view model, forwards invalidation and the lifecycle owner to it, counts its pending work, and
 * runs its bindings at the end of every pass. Changes to the model's items list and isEmpty flag
 * come back through onFieldChange as dirty bits. executeBindings then updates the list adapter,
 * the visibility of the title and list, and the title's click handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryViews;
import app.standingorder.StandingOrderItem;
import app.standingorder.StandingOrderListViewModel;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class StandingOrderBinding2 extends SingleItemBinding {

    /**
     * Describes the includes for the five mapped slots: the include inside slot 1 named
     * standing_order_empty_fragment becomes the child binding in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayoutIds = new ViewDataBinding.IncludedLayouts(5);

    static {
        String[] standingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragment = {"standing_order_empty_fragment"};

        includedLayoutIds.setIncludes(1, standingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragmentStandingOrderEmptyFragment, new int[]{4}, new int[]{R.layout.standing_order_empty_fragment});
    }

    public final CardBinding emptyStateBinding;

    public final TextView titleText;

    public final RecyclerView itemList;

    /**
     * Reused across passes and re-pointed at the current item.
     */
    public SelectRunnable selectRunnable;

    /**
     * Bits: 0x1 items list changed, 0x2 isEmpty changed, 0x4 item set, 0x8 full invalidation. The
     * initial -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    public StandingOrderBinding2(final View binder, final DataBindingComponent context) {

        this(binder, context, ViewDataBinding.mapBindings(context,
                                                          binder,
                                                          5,
                                                          includedLayoutIds,
                                                          null));
    }

    // Takes the views already mapped from the layout.
    private StandingOrderBinding2(final View binder, final DataBindingComponent context, final Object[] bindings) {

        super(2, binder, context);

        ((NestedScrollView) bindings[0]).setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        this.emptyStateBinding = (CardBinding) bindings[4];

        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyStateBinding);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        this.itemList = (RecyclerView) bindings[3];
        this.itemList.setTag(null);

        setRootTag(binder);

        // Also invalidates the child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final StandingOrderListViewModel item = this.mItem;

        ItemBinding<StandingOrderItem> itemBinding = null;

        ObservableArrayList<StandingOrderItem> itemItems = null;

        SelectRunnable selectRunnable = null;

        boolean itemIsEmptyBooleanGet0 = false;

        boolean booleanIsEmptyBooleanGet0 = false;

        // 0xf is the union of the four input bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // The list and its ItemBinding are both read from the item. They refresh on a list
            // change (0x1), a new item (0x4) or an invalidation (0x8); a change to isEmpty alone
            // leaves the adapter untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    itemItems = item.items;
                    itemBinding = item.itemBinding;
                }

                // Observation slot 0 follows the current items list, so list changes return as bit
                // 0x1.
                updateRegistration(0, itemItems);
            }

            if (((dirtyFlags & 0xcL) != 0) && (item != null)) {

                selectRunnable = this.selectRunnable;
                if (selectRunnable == null) {
                    selectRunnable = new SelectRunnable();
                    this.selectRunnable = selectRunnable;
                }
                selectRunnable.viewModel = item;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                ObservableBoolean isEmpty = null;

                if (item != null) {
                    isEmpty = item.isEmpty;
                }

                // Slot 1 follows isEmpty, so its changes return as bit 0x2.
                updateRegistration(1, isEmpty);

                if (isEmpty != null) {
                    itemIsEmptyBooleanGet0 = isEmpty.get();
                }

                // The title and list are shown only while the model is not empty. With a null
                // item, isEmpty reads as false, so both are shown.
                booleanIsEmptyBooleanGet0 = !itemIsEmptyBooleanGet0;
            }
        }

        int itemIsEmptyBooleanGet0Value = 0;

        // Only invalidateAll sets 0x8, so the divider decoration is applied on a full invalidation
        // and not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            itemIsEmptyBooleanGet0Value = R.drawable.divider_default_space;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The empty-state child is given the same view model whenever the item changes or
            // everything is invalidated.
            this.emptyStateBinding.setViewModel(item);

            BindingAdaptersKt.setOnClickRunnable(this.titleText, selectRunnable);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdaptersKt.setVisible(this.titleText, booleanIsEmptyBooleanGet0);

            BindingAdaptersKt.setVisible(this.itemList, booleanIsEmptyBooleanGet0);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            CategoryViews.addDividerDecoration(itemIsEmptyBooleanGet0Value, this.itemList);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.itemList, itemBinding, itemItems, null, null, null, null);
        }

        // Runs the child's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {

        boolean result = true;

        // Only id 52 is accepted; others return false.
        if (52 == variableId) {
            setItem((StandingOrderListViewModel) variable);
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public void setItem(final StandingOrderListViewModel item) {

        // Sets 0x4, which falls inside the adapter, click-handler, child view-model and visibility
        // masks.
        this.mItem = item;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(52);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // The child's pending work counts too, so a caller that flushes pending bindings also
        // flushes the empty state.
        if (this.emptyStateBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }

        this.emptyStateBinding.invalidateAll();

        requestRebind();
    }

    // Marks the binding dirty when one of the registered observables changes.
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        boolean result = true;

        switch (localFieldId) {
            case 0: {
                final ObservableArrayList itemItems = (ObservableArrayList) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        result = true;
                    }
                }
                break;
            }
            case 1: {
                final ObservableBoolean itemIsEmpty = (ObservableBoolean) object;
                result = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        result = true;
                    }
                }
                break;
            }
            default: {
                result = false;
                break;
            }
        }

        return result;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {

        super.setLifecycleOwner(owner);

        // Passes the same owner on to the child binding.
        this.emptyStateBinding.setLifecycleOwner(owner);
    }

    /**
     * Click handler for titleText. It calls openBeneficiaries on the bound view model, which
     * executeBindings sets before attaching the handler.
     */
    public static final class SelectRunnable implements Runnable {
        public StandingOrderListViewModel viewModel;

        public SelectRunnable() {}

        @Override
        public void run() {
            this.viewModel.openBeneficiaries();
        }
    }
}
