/*
 * Binds one bank-account row to a TelreDorManagementViewModel.ListRow.BankListHeader. The item's
 * bank name, consent flag, error message and last-sync label fill the title, details layout,
 * status and subtitle views, and also feed an included warning layout. Each observable is
 * registered under a local field id from 0 to 3. A change to one ORs its bit into dirtyFlags;
 * setAccountItem sets 0x10 and invalidateAll sets 0x20. executeBindings takes and clears those
 * bits under the lock, redraws only the views whose mask overlaps them, then flushes the included
 * binding, and clicks on the details layout reach the item's callback through onItemClick.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;

public final class ExternalAccountItemBindingImpl extends ExternalAccountBinding2 implements IndexedClickListener.IndexedClickHandler {

    /**
     * Sized 7 to match the view count passed to mapBindings in the public constructor; slot 0 is
     * the root that hosts the include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Gives the arrow's id slot 6 so mapBindings finds it even though it has no bindings; the
     * constructor reads it as views[6] and keeps no reference to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // the warning layout is included at binding index 5
        String[] includeLayoutNames = new String[]{"external_accounts_warning_layout"};
        sIncludes.setIncludes(0, includeLayoutNames, new int[]{5}, new int[]{R.layout.external_accounts_warning_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_to_details_arrow, 6);
    }

    /**
     * Bits 0x1 to 0x8 are the four observable fields, 0x10 a new accountItem and 0x20 a full
     * rebind. It starts at all ones, but the constructor's invalidateAll replaces that with 0x20
     * before any pass runs. All reads and writes happen under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout goToDetailsLayout;

    public final TextView statusText;

    public final CardDetailsBinding warningLayout;

    /**
     * Built once with this as handler and index 1. onItemClick looks up the current accountItem at
     * click time, so the listener never needs replacing when the item changes.
     */
    public final IndexedClickListener detailsClickListener;

    public ExternalAccountItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices must agree with the layout order mapBindings used; slots 2 and 3 go to the
     * base class, and the rest are cast here.
     */
    private ExternalAccountItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (TextView) views[3]);
        final AppCompatImageView goToDetailsArrow = (AppCompatImageView) views[6];
        titleText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        warningLayout = (CardDetailsBinding) views[5];
        // Registers the included binding as a child; hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings all forward to it as well.
        setContainedBinding(warningLayout);
        goToDetailsLayout = (RelativeLayout) views[1];
        goToDetailsLayout.setTag(null);
        statusText = (TextView) views[4];
        statusText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        detailsClickListener = new IndexedClickListener(this, 1);
        // Must run last: it sets 0x20 so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x20 is part of every mask in executeBindings
            // and so refreshes all views whatever bits were set before.
            dirtyFlags = 32;
        }
        warningLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountItemBankName((ObservableString) object, fieldId);
            case 1 :
                return onChangeAccountItemIsConsentValid((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAccountItemErrorMessage((ObservableString) object, fieldId);
            case 3 :
                return onChangeAccountItemLastSynchronizationLabel((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountItemBankName(ObservableString accountItemBankName, int fieldId) {
        // Only a change reported with field id 0 marks the bit, and returning true lets the caller
        // schedule a rebind; the other three handlers follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountItemIsConsentValid(ObservableBoolean accountItemIsConsentValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountItemErrorMessage(ObservableString accountItemErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountItemLastSynchronizationLabel(ObservableString accountItemLastSynchronizationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // are updating sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBankNameGet = null;
        boolean viewModelErrorMessageIsHasValueErrorMessage = false;
        java.lang.String providerId = null;
        boolean viewModelIsConsentValidGet = false;
        java.lang.String viewModelErrorMessageGet = null;
        java.lang.String viewModelLastSynchronizationLabelGet = null;
        // Read once into a local so the whole pass uses the same item even if setAccountItem
        // replaces the field meanwhile.
        TelreDorManagementViewModel.ListRow.BankListHeader accountItem = this.accountItem;

        // Each block below tests its own field bit plus 0x10 and 0x20. For example, a bank name
        // change alone gives 0x01: 0x31 matches, so the name is reread, while 0x32, 0x34 and 0x38
        // do not match.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableString viewModelBankName = null;
                if (accountItem != null) {
                    // read accountItem.bankName
                    viewModelBankName = accountItem.bankName;
                }
                // Registering null when there is no item drops the listener on the old observable,
                // so the old item's changes stop marking this row dirty.
                updateRegistration(0, viewModelBankName);

                if (viewModelBankName != null) {
                    // read accountItem.bankName.get()
                    viewModelBankNameGet = viewModelBankName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelIsConsentValid = null;
                if (accountItem != null) {
                    // read accountItem.isConsentValid
                    viewModelIsConsentValid = accountItem.isConsentValid;
                }
                updateRegistration(1, viewModelIsConsentValid);

                if (viewModelIsConsentValid != null) {
                    // read accountItem.isConsentValid.get()
                    viewModelIsConsentValidGet = viewModelIsConsentValid.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // With no item this stays false, so the visibility flag comes out true while the
                // status text is set to null.
                boolean errorMessageIsEmpty = false;
                if (accountItem != null) {
                    // read Utils.isEmpty(accountItem.errorMessage.get())
                    errorMessageIsEmpty = Utils.isEmpty(accountItem.errorMessage.get());
                    // read accountItem.providerId
                    providerId = accountItem.providerId;
                }

                // read !Utils.isEmpty(accountItem.errorMessage.get())
                viewModelErrorMessageIsHasValueErrorMessage = !errorMessageIsEmpty;
            }
            // Same mask as the block above: that block produced the visibility flag and
            // providerId, and this one handles registration and the message text.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableString viewModelErrorMessage = null;
                if (accountItem != null) {
                    // read accountItem.errorMessage
                    viewModelErrorMessage = accountItem.errorMessage;
                }
                updateRegistration(2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read accountItem.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableString viewModelLastSynchronizationLabel = null;
                if (accountItem != null) {
                    // read accountItem.lastSynchronizationLabel
                    viewModelLastSynchronizationLabel = accountItem.lastSynchronizationLabel;
                }
                updateRegistration(3, viewModelLastSynchronizationLabel);

                if (viewModelLastSynchronizationLabel != null) {
                    // read accountItem.lastSynchronizationLabel.get()
                    viewModelLastSynchronizationLabelGet = viewModelLastSynchronizationLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The bank name feeds both the row title and the included layout's title.
            TextViewBindingAdapter.setText(this.titleText, viewModelBankNameGet);
            this.warningLayout.setTitle(viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a new item or a full rebind hands the item and providerId to the included
            // layout; field-level changes leave them alone.
            this.warningLayout.setPresenter(accountItem);
            this.warningLayout.setSubtitle(providerId);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since the listener object never changes.
            this.goToDetailsLayout.setOnClickListener(this.detailsClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The activated state follows the consent flag and falls back to false when there is
            // no item.
            goToDetailsLayout.setActivated(viewModelIsConsentValidGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelErrorMessageGet);
            // The status text is shown only when Utils.isEmpty judges the error message non-empty.
            BindingAdaptersKt.setVisible(this.statusText, viewModelErrorMessageIsHasValueErrorMessage);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLastSynchronizationLabelGet);
        }
        // Runs after the setters above so the included layout binds the title, presenter and
        // subtitle just passed to it.
        executeBindingsOn(warningLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both follow one lifecycle.
        warningLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {  boolean variableSet = true;
        // Id 30 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (30 == variableId) {
            setAccountItem((TelreDorManagementViewModel.ListRow.BankListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountItem(TelreDorManagementViewModel.ListRow.BankListHeader AccountItem) {
        this.accountItem = AccountItem;
        synchronized(this) {
            // 0x10 is tested by every block in executeBindings, so a new item rereads all four
            // fields, re-registers them against its observables and updates the included layout.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onItemClick(View v, int index) {
        // The item is looked up on each click; a missing item or a null callback makes the click
        // do nothing, and the index is ignored.
        TelreDorManagementViewModel.ListRow.BankListHeader accountItem = this.accountItem;
        if (accountItem != null) {
            Function0<Unit> viewModelOnGoToDetailsArrowClicked = accountItem.onGoToDetailsArrowClicked;
            if (viewModelOnGoToDetailsArrowClicked != null) {
                viewModelOnGoToDetailsArrowClicked.invoke();
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): accountItem.bankName
        flag 1 (0x2L): accountItem.isConsentValid
        flag 2 (0x4L): accountItem.errorMessage
        flag 3 (0x8L): accountItem.lastSynchronizationLabel
        flag 4 (0x10L): accountItem
        flag 5 (0x20L): null
    flag mapping end*/
}
