/*
 * Binds a SellaLorListPresenter to an alert list screen. The presenter's alertsRelay feeds a
 * RecyclerView adapter, hasAlerts decides whether contentLayout is shown, and whether the list is
 * empty decides whether emptyLayout is shown. The bits are 0x1 hasAlerts, 0x2 the alert list, 0x4
 * the presenter and 0x8 a full invalidation. Setters and observer callbacks set bits and request a
 * rebind, and executeBindings takes and clears them and updates only the parts whose inputs
 * changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.brirelix.SellaLorListPresenter;
import app.dispatch.TaggedCallback;
import fr.lordatix.R;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.alert.BaseAlertItem;

public final class SellaLorListBinding extends RecyclerFrameBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps two layout ids to binding indices 4 and 5.
        sparseIntArray.put(R.id.alert_center_list_container, 4);
        sViewsWithIds.put(R.id.alert_center_message_title, 5);
    }

    public SellaLorListBinding(
            Object bindingComponent,
            View root,
            RecyclerView mboundView1,
            LinearLayout mboundView2,
            FrameLayout mboundView3,
            LinearLayout mboundView4) {
        // The views arrive already resolved rather than through mapBindings.
        super(bindingComponent, root, mboundView1, mboundView2, mboundView3, mboundView4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the read of dirtyFlags cannot overlap a writer.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone suffices because every mask in executeBindings (15, 13 and 14)
            // includes it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Local id 0 is hasAlerts and 1 is alertsRelay, matching the updateRegistration calls;
        // other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeHasAlerts((ObservableBoolean) localFieldObject, fieldId);
            }
            case 1: {
                return onChangeAlerts((MergeObservableList) localFieldObject, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means that every property of the observable changed.
    private boolean onChangeAlerts(MergeObservableList localFieldObject, int fieldId) {
        // A whole-list change marks 0x2, which re-reads the list and rebinds the adapter and the
        // emptyLayout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasAlerts(ObservableBoolean localFieldObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 35 is the only variable accepted.
        if (35 == variableId) {
            setFeedState((SellaLorListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedState(SellaLorListPresenter feedState) {
        this.feedState = feedState;
        synchronized (this) {
            // Bit 0x4 is in both the 13 and 14 masks, so a new presenter refreshes both layouts
            // and the adapter.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SellaLorListPresenter feedState = this.feedState;
        final TaggedCallback refreshAction;
        final int mVisibleEmpty;
        final MergeObservableList<BaseAlertItem> items;
        boolean isEmpty = false;
        final int mVisibleFull;

        // 15 covers every input bit. 13 groups hasAlerts, presenter and invalidation, and 14
        // groups the list, presenter and invalidation.
        if ((dirtyFlags & 15L) != 0) {

            if ((dirtyFlags & 13L) != 0) {
                final ObservableBoolean hasAlerts = feedState != null ? feedState.hasAlerts : null;
                updateRegistration(0, hasAlerts);
                // A null presenter or a null hasAlerts counts as no alerts. Example: hasAlerts
                // false gives isEmptyValue true, so contentLayout becomes VISIBLE.
                final boolean hasAlertsValue = (hasAlerts != null) && hasAlerts.get();
                final boolean isEmptyValue = (hasAlertsValue == false);

                if ((dirtyFlags & 13L) != 0) {
                    if (isEmptyValue) {
                        // Bits 0x20 and 0x10 here only record the outcome in the local copy of the
                        // flags.
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Visibility of the view shown when there are no alerts
                mVisibleEmpty = (isEmptyValue) ? View.VISIBLE : View.GONE;
            } else {
                // The zero placeholder is never applied, because contentLayout is written only
                // under the same 13 mask that would compute the real value.
                mVisibleEmpty = 0;
            }

            if ((dirtyFlags & 14L) != 0) {
                refreshAction = feedState != null ? feedState.refreshAction : null;
                items = feedState != null ? feedState.alertsRelay : null;

                updateRegistration(1, items);

                // A null presenter or a null list counts as not empty, so emptyLayout is GONE in
                // that case.
                isEmpty = items != null ? items.isEmpty() : false;

                if ((dirtyFlags & 14L) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                // Visibility of the view shown when the alert list is empty
                mVisibleFull = (isEmpty) ? View.VISIBLE : View.GONE;
            } else {
                items = null;
                refreshAction = null;
                mVisibleFull = 0;
            }
        } else {
            items = null;
            refreshAction = null;
            mVisibleEmpty = 0;
            mVisibleFull = 0;
        }

        if ((dirtyFlags & 14L) != 0) {
            // The adapter is rebound with a fresh ItemBinding built from refreshAction whenever
            // the list or the presenter changes.
            BindingRecyclerViewAdapters.setAdapter(this.alertList, ItemBinding.of(refreshAction), items, null, null, null, null);
            this.emptyLayout.setVisibility(mVisibleFull);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.contentLayout.setVisibility(mVisibleEmpty);
        }
    }
}
