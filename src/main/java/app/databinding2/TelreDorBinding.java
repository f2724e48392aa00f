/*
 * Binds a TelreDorManagementViewModel list header to a row with a divider, a title and two
 * buttons. The header's synchronizationInProgress observable is registered as field 0, so its
 * changes reach onFieldChange() and set bit 0x1; setItem() sets 0x2 and invalidateAll() sets 0x4.
 * While sync is in progress, executeBindings() shows the divider and title and disables both
 * buttons. It also attaches two IndexedClickListeners whose ids 1 and 2 onItemClick() maps to the
 * header's two callbacks.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;

public final class TelreDorBinding extends ExternalAccountItemBinding implements IndexedClickListener.IndexedClickHandler {
    public final Button retryButton;
    public final IndexedClickListener firstClickHelper;

    public final IndexedClickListener secondClickHelper;

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x4.
     */
    public long dirtyFlags = -1;
    public TelreDorBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private TelreDorBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        // Slots 4, 3 and 2 become the superclass's divider, titleText and actionButton.
        super(bindingComponent, rootView,
                (View) views[4],
                (TextView) views[3],
                (Button) views[2]);
        this.divider.setTag(null);
        final LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        this.retryButton = (Button) views[1];
        this.retryButton.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(rootView);
        // Ids 1 and 2 are the case labels in onItemClick(); the helpers are built once and reused
        // across passes.
        this.firstClickHelper = new IndexedClickListener(this, 1);
        this.secondClickHelper = new IndexedClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        boolean changed = false;
        // Only field 0, the sync flag, is registered, and only fieldId 0 marks it dirty; anything
        // else returns false.
        if (field != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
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
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Only variable id 30 sets the item; other ids return false.
        if (30 == variableId) {
            this.setItem((TelreDorManagementViewModel.ListRow.MainListHeader)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setItem(final TelreDorManagementViewModel.ListRow.MainListHeader item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TelreDorManagementViewModel.ListRow.MainListHeader item = this.item;
        // 0x7 covers all three bits, so any change re-reads the sync flag and rewrites all four
        // views.
        final long itemFlags = 0x7L & dirtyFlags;
        boolean b = false;
        boolean b2;
        if (itemFlags != 0x0L) {
            ObservableBoolean synchronizationInProgress;
            if (item != null) {
                synchronizationInProgress = item.synchronizationInProgress;
            }
            else {
                synchronizationInProgress = null;
            }
            // Points slot 0 at the current item's flag, or at null when there is no item.
            this.updateRegistration(0, synchronizationInProgress);
            if (synchronizationInProgress != null) {
                b = synchronizationInProgress.get();
            }
            // With no item or no flag, b stays false, so divider and title get false and both
            // buttons are enabled. Example: sync starts and the flag becomes true; bit 0x1
            // triggers a pass, b is true and b2 false, so both buttons are disabled.
            b2 = !b;
        }
        else {
            b2 = false;
        }
        if (itemFlags != 0x0L) {
            BindingAdaptersKt.setVisible(this.divider, b);
            this.retryButton.setEnabled(b2);
            BindingAdaptersKt.setVisible(this.titleText, b);
            this.actionButton.setEnabled(b2);
        }
        // Click listeners depend only on the binding itself, so they are set just on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.retryButton.setOnClickListener(this.firstClickHelper);
            this.actionButton.setOnClickListener(this.secondClickHelper);
        }
    }

    @Override
    public final void onItemClick(final View view, final int n) {
        // Each case reads the current item at click time, so a later setItem() changes the target
        // without re-attaching listeners; a null item or null callback makes the click do nothing.
        // Id 1 comes from retryButton and invokes onAddAccountClicked; id 2 comes from
        // actionButton and invokes onSynchronizeAccountsClicked.
        switch (n) {
            case 1: {
                final TelreDorManagementViewModel.ListRow.MainListHeader item = this.item;
                if (item != null) {
                    final kotlin.jvm.functions.Function0<kotlin.Unit> onAddAccountClicked = item.onAddAccountClicked;
                    if (onAddAccountClicked != null) {
                        onAddAccountClicked.invoke();
                        break;
                    }
                    break;
                }
                break;
            }
            case 2: {
                final TelreDorManagementViewModel.ListRow.MainListHeader item2 = this.item;
                if (item2 != null) {
                    final kotlin.jvm.functions.Function0<kotlin.Unit> onSynchronizeAccountsClicked = item2.onSynchronizeAccountsClicked;
                    if (onSynchronizeAccountsClicked != null) {
                        onSynchronizeAccountsClicked.invoke();
                    }
                }
                break;
            }
        }
    }
}
