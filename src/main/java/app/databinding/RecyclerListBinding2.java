package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gains.GainsTopItem;
import gains.MonthProgress;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

import java.util.List;

public final class RecyclerListBinding2 extends RecyclerButtonBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.first_text, 6);
    }

    public RecyclerListBinding2(View view, DataBindingComponent bindings) {
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 7, null, VIEWS_WITH_IDS));
    }

    private RecyclerListBinding2(View view, DataBindingComponent bindings, Object[] views) {
        super(bindings, view, (TextView) views[4], (RecyclerView) views[5], (AppCompatButton) views[3], (TextView) views[1], (TextView) views[2]);
        this.titleText.setTag(null);
        this.list.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.actionButton.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, 0x1 the view model, 0x2 the items and 0x4 the retry
            // action. Mask 0x9 drives the view-model views, 0xb the list items and 0xc the button
            // action.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GainsTopItem gainsViewModel = this.viewModel;
        ItemBinding<MonthProgress> items = this.items;
        Runnable retryAction = this.retryAction;

        java.lang.String gainsViewModelAmountAvaliableFormatted;
        boolean gainsViewModelAlmostThereVisible;
        java.lang.String gainsViewModelAmountWaitingFormatted;
        List<MonthProgress> gainsUiModelChartColumns;
        int recyclerBindingItemsCount;
        boolean footerTextVisible;
        boolean gainsViewModelHasManyColumns;
        java.lang.String gainsViewModelAlmostThereText;
        boolean actionButtonEnabled;

        // Chart columns are read whenever any of 0xb is set. An items-only change still needs them
        // for bindItems below.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                boolean gainsViewModelHasNoAmountWaiting;
                if (gainsViewModel != null) {
                    gainsViewModelAmountAvaliableFormatted = gainsViewModel.amountAvailableFormatted;
                    gainsViewModelAlmostThereText = gainsViewModel.almostThereText;
                    gainsViewModelHasManyColumns = gainsViewModel.hasManyColumns;
                    gainsViewModelAlmostThereVisible = gainsViewModel.almostThereVisible;
                    gainsViewModelAmountWaitingFormatted = gainsViewModel.amountWaitingFormatted;
                    gainsViewModelHasNoAmountWaiting = gainsViewModel.hasNoAmountWaiting;
                } else {
                    gainsViewModelAmountWaitingFormatted = null;
                    gainsViewModelHasNoAmountWaiting = false;
                    gainsViewModelHasManyColumns = false;
                    gainsViewModelAlmostThereVisible = false;
                    gainsViewModelAmountAvaliableFormatted = null;
                    gainsViewModelAlmostThereText = null;
                }
                // The button is disabled while the almost-there text is visible. The footer is
                // hidden when there is no waiting amount. A null view model gives an enabled
                // button and a visible footer.
                actionButtonEnabled = !gainsViewModelAlmostThereVisible;
                footerTextVisible = !gainsViewModelHasNoAmountWaiting;
            } else {
                // These defaults are never written to views: the view-model views are updated only
                // under 0x9, which is unset on this branch.
                gainsViewModelAmountWaitingFormatted = null;
                footerTextVisible = false;
                gainsViewModelHasManyColumns = false;
                gainsViewModelAlmostThereVisible = false;
                gainsViewModelAmountAvaliableFormatted = null;
                gainsViewModelAlmostThereText = null;
                actionButtonEnabled = false;
            }

            if (gainsViewModel != null) {
                gainsUiModelChartColumns = gainsViewModel.chartColumns;
            } else {
                gainsUiModelChartColumns = null;
            }

            // The count only matters under 0x9. For example, 4 chart columns give a 4-span grid.
            if ((dirtyFlags & 0x9L) != 0 && gainsUiModelChartColumns != null) {
                recyclerBindingItemsCount = gainsUiModelChartColumns.size();
            } else {
                recyclerBindingItemsCount = 0;
            }
        } else {
            gainsUiModelChartColumns = null;
            gainsViewModelAmountWaitingFormatted = null;
            gainsViewModelHasManyColumns = false;
            gainsViewModelAlmostThereText = null;
            gainsViewModelAlmostThereVisible = false;
            recyclerBindingItemsCount = 0;
            gainsViewModelAmountAvaliableFormatted = null;
            actionButtonEnabled = false;
            footerTextVisible = false;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, gainsViewModelAlmostThereText);
            BindingAdaptersKt.setVisible(this.titleText, gainsViewModelAlmostThereVisible);
            RecyclerView recyclerView = this.list;
            // One grid column per chart column
            if (recyclerBindingItemsCount > 0) {
                // GridLayoutManager needs a span count of at least 1. A count of 0 keeps the
                // current layout manager, and every other 0x9 pass installs a new one.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), recyclerBindingItemsCount));
            }
            // List visibility follows hasManyColumns and does not depend on the column count.
            BindingAdaptersKt.setVisible(this.list, gainsViewModelHasManyColumns);
            this.actionButton.setEnabled(actionButtonEnabled);
            TextViewBindingAdapter.setText(this.emptyText, gainsViewModelAmountAvaliableFormatted);
            BindingAdaptersKt.setVisible(this.footerText, footerTextVisible);
            TextViewBindingAdapter.setText(this.footerText, gainsViewModelAmountWaitingFormatted);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on an items-only change too, using chart columns re-read from the current view
            // model.
            BindingRecyclerViewAdapters.setAdapter(this.list, items, gainsUiModelChartColumns, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The retry action is reattached only when it changes or on a full rebind.
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, retryAction);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30, 12 and 33 are the binding ids of the view model, items and retry action variables
        if (30 == variableId) {
            setViewModel((GainsTopItem) variable);
        } else if (12 == variableId) {
            setItems((ItemBinding<MonthProgress>) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            setRetryAction((Runnable) variable);
        }
        return true;
    }

    @Override
    public void setItems(ItemBinding<MonthProgress> Items) {
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GainsTopItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setRetryAction(Runnable RetryAction) {
        this.retryAction = RetryAction;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
