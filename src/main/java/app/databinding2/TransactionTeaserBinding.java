/*
 * Binds a desktop teaser widget. The item's talvira responder and config are loaded into a
 * container, a second container's visibility follows the view model's dashboardVisible flag, and a
 * click on the title reports a share event through the view model's navigator. setItem (id 30),
 * setViewModel (id 39) and changes to the observed flag set dirty bits 2, 4 and 1. executeBindings
 * masks these so the item only reloads the widget, the view model refreshes visibility and the
 * click handler, and the flag refreshes visibility alone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.TalviraWidgets;
import app.imageloader.ComparatorUtils;
import app.talvira.DesktopTalviraContainer;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;
import jsbridge.JsBridgeResponder;

import java.util.HashMap;

public final class TransactionTeaserBinding extends SettingsItemBindingBase {
    /**
     * Maps R.id.tv_see_more_transaction_title to slot 4, so mapBindings finds that view by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across rebinds; only its value is replaced.
     */
    public TeaserClickRunnable mOldViewTransferAuthenticatedDesktopTeaserClickRunnable;
    // Dirty bits: 1 unpaid-check flag, 2 item, 4 view model, 8 full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout container2;

    public static final class TeaserClickRunnable implements Runnable {
        /**
         * run reads this with no null check, and executeBindings assigns a non-null view model
         * before it hands the runnable out.
         */
        public AuthenticatedDesktopViewModel value;

        @Override
        public final void run() {
            AuthenticatedDesktopViewModel viewModel = this.value;
            // A new map is built on each click, so entries from one click are never carried into
            // the next.
            HashMap<String, Object> map = new HashMap<>();
            map.put("widgetType", "teaser-widget");
            map.put("lang", "fr");
            // The height is read when the click happens, not when the binding runs.
            map.put("widget-height", ComparatorUtils.getWidgetHeight());
            viewModel.getTalviraNavigator().trackStoryShare(map);
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_see_more_transaction_title, 4);
    }

    public TransactionTeaserBinding(View view, DataBindingComponent dataBindingComponent) {
        // Five slots: 0 is the root FrameLayout, 1 is container2, 2 is the title TextView, 3 is
        // the widget FrameLayout, and 4 is the see-more title, found by id.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private TransactionTeaserBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 3 and 2 go to the base class, which exposes them as the container and titleView
        // used below.
        super(dataBindingComponent, view, (FrameLayout) bindings[3], (TextView) bindings[2]);
        TextView seeMoreTitle = (TextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.container2 = linearLayout;
        linearLayout.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 holds the dashboardVisible flag, the only registered field.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 sets the item and 39 the view model; any other id returns false without changing
        // anything.
        if (30 == variableId) {
            setItem((DesktopTalviraContainer) variable);
        } else if (39 != variableId) {
            return false;
        } else {
            setViewModel((AuthenticatedDesktopViewModel) variable);
        }
        return true;
    }

    @Override
    public void setItem(DesktopTalviraContainer desktopTalviraContainer) {
        this.item = desktopTalviraContainer;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AuthenticatedDesktopViewModel authenticatedDesktopViewModel) {
        this.viewModel = authenticatedDesktopViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DesktopTalviraContainer desktopTalviraContainer = this.item;
        AuthenticatedDesktopViewModel authenticatedDesktopViewModel = this.viewModel;
        // Mask 10 means the item changed (2) or a full rebind is pending (8). For example,
        // setViewModel alone gives 4 & 10 = 0, so the widget is not reloaded.
        long j2 = 10 & dirtyFlags;
        TeaserClickRunnable teaserClickRunnable = null;
        JsBridgeResponder jsBridgeResponder;
        HashMap<String, Object> map;
        // A null item leaves both values null, and loadTalvira still runs with them below.
        if (j2 != 0 && desktopTalviraContainer != null) {
            jsBridgeResponder = desktopTalviraContainer.talvira;
            map = desktopTalviraContainer.talviraConfig;
        } else {
            map = null;
            jsBridgeResponder = null;
        }
        // Mask 13 means the flag (1), the view model (4) or a full rebind (8). For example, a flag
        // flip gives 1 & 13 = 1, so visibility is refreshed, but 1 & 12 = 0, so the click handler
        // is left alone.
        long j3 = 13 & dirtyFlags;
        boolean dashboardVisible = false;
        if (j3 != 0) {
            // A null view model or flag leaves dashboardVisible false, which reaches setVisible.
            ObservableBoolean observableBoolean = authenticatedDesktopViewModel != null ? authenticatedDesktopViewModel.getDashboardVisible() : null;
            // Moves slot 0's listener to the current view model's flag, or drops it when the view
            // model is null.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                dashboardVisible = observableBoolean.get();
            }
            // Requires bit 4 or 8, so a change to the flag alone does not rebuild the click
            // wiring, and a null view model leaves teaserClickRunnable null.
            if ((dirtyFlags & 12) != 0 && authenticatedDesktopViewModel != null) {
                TeaserClickRunnable teaserClickRunnable2 = this.mOldViewTransferAuthenticatedDesktopTeaserClickRunnable;
                if (teaserClickRunnable2 == null) {
                    teaserClickRunnable2 = new TeaserClickRunnable();
                    this.mOldViewTransferAuthenticatedDesktopTeaserClickRunnable = teaserClickRunnable2;
                }
                teaserClickRunnable2.value = authenticatedDesktopViewModel;
                teaserClickRunnable = teaserClickRunnable2;
            }
        }
        if (j3 != 0) {
            BindingAdaptersKt.setVisible(this.container2, dashboardVisible);
        }
        if (j2 != 0) {
            TalviraWidgets.loadTalvira(this.container, jsBridgeResponder, map);
        }
        if ((dirtyFlags & 12) != 0) {
            // With a null view model the title gets null here, not the runnable still held in the
            // field.
            BindingAdaptersKt.setOnClickRunnable(this.titleView, teaserClickRunnable);
        }
    }
}
