/*
 * Binds a header item of the external bank details list to a layout with a title, a consent
 * switch, a consent view that is only mapped, and an included footer binding. Setting the item, or
 * a change in one of its observables, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values whose
 * bits are set, and pushes them into the views and the footer. The switch is two-way: its listener
 * writes the checked state back into the item's consent flag. Bits 0x1, 0x2, 0x8 and 0x10 track
 * the loading, bank name, consent info and consent enabled observables, 0x4 the footer, 0x20 the
 * item itself, and 0x40 a full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public final class ExternalAccountDetailsBinding extends SwitchBinding {
    /**
     * Describes the one included layout: slot 3 of the five-entry bindings array, placed inside
     * the view at index 0, is filled with the footer's own binding.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; here only
     * the consent view, at slot 4.
     */
    public static final SparseIntArray views;
    public final RelativeLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces the initial -1 with 0x40, and executeBindings
     * resets the field to zero once it has copied it.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setBankDetails(ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader bankDetails) {
        // Storing the item sets 0x20, and every read mask in executeBindings (0x61, 0x62, 0x68,
        // 0x70, 0x60) includes 0x20. The next pass therefore rereads and re-registers all of the
        // item's observables. The item itself is not registered.
        this.bankDetails = bankDetails;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 30 is the variable id that setVariable also accepts for this item.
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Attached to the switch only on a full refresh. On a toggle it copies isChecked into the
     * item's consent flag; if the value changed, that flag fires slot 4 and sets 0x10, so the
     * switch and the root's activated state are rebound. A null item or a null flag drops the
     * change.
     */
    public final InverseBindingListener consentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into the item's consent flag
            boolean isChecked = toggleSwitch.isChecked();
            ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader item = bankDetails;
            if (item != null) {
                ObservableBoolean consentEnabled = item.getConsentEnabled();
                if (consentEnabled != null) {
                    consentEnabled.set(isChecked);
                }
            }
        }
    };
    static {
        // Fills the includes and views tables once, when the class loads, before any instance maps
        // its views.
        String[] array = {"external_accounts_warning_layout"};
        includes.setIncludes(0, array, new int[] {3}, new int[] {R.layout.external_accounts_warning_layout});
        views = new SparseIntArray();
        views.put(R.id.consent, 4);
    }

    /**
     * mapBindings walks the root and fills five slots: 0 the root layout, 1 the title, 2 the
     * switch, 3 the footer binding, 4 the consent view.
     */
    public ExternalAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, views));
    }

    private ExternalAccountDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Switch) bindings[2], (CardDetailsBinding) bindings[3]);
        // The consent view is mapped but not bound
        TextView consentView = (TextView) bindings[4];
        // Clears the binding tags that the layout put on the bound views.
        titleText.setTag(null);
        toggleSwitch.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Links the footer to this binding as its container; the footer's bindings are then run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(footer);
        setRootTag(root);
        // Starts with a full refresh, so the first pass binds every view and attaches the switch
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
        // Pending work in the footer also counts, even when this binding's own flags are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigning 0x40 instead of OR-ing drops the single bits, since 0x40 already
                // matches every mask in executeBindings.
                dirtyFlags = 0x40L;
        }
        // The footer is reset too, so both render from scratch on the next pass.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 bank name, 2 footer,
        // 3 consent info, 4 consent enabled. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBankDetailsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBankDetailsBankName((ObservableString) object, fieldId);
            case 2 :
                return onChangeFooter((CardDetailsBinding) object, fieldId);
            case 3 :
                return onChangeBankDetailsConsentInfo((ObservableString) object, fieldId);
            case 4 :
                return onChangeBankDetailsConsentEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankDetailsLoading(ObservableBoolean BankDetailsLoading, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankDetailsBankName(ObservableString BankDetailsBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(CardDetailsBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankDetailsConsentInfo(ObservableString BankDetailsConsentInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankDetailsConsentEnabled(ObservableBoolean BankDetailsConsentEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Only id 30 is accepted; false tells the caller that the variable does not belong to
          // this layout.
          if (30 == variableId) {
            setBankDetails((ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means that changes arriving while the views
        // update set fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bankDetailsConsentInfoGet = null;
        java.lang.String bankDetailsBankNameGet = null;
        ExternalBankDetailsViewModel.ExternalBankDetailsItem.DetailsListHeader bankDetails = this.bankDetails;
        ObservableBoolean bankDetailsConsentEnabled = null;
        boolean bankDetailsConsentEnabledGet = false;
        ObservableString bankDetailsBankName = null;
        ObservableString bankDetailsConsentInfo = null;
        java.lang.String bankDetailsProviderId = null;
        ObservableBoolean bankDetailsLoading = null;
        boolean bankDetailsConsentInfoGetBooleanBankDetailsLoadingBankDetailsBankNameBankDetailsConsentInfoBankDetailsBankNameGetBankDetailsConsentEnabledGetProviderId = false;

        // 0x7b joins every bit that leads to a read, so a change in the footer alone (0x4) skips
        // all reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Example: when only the loading flag changes, the flags are 0x1. 0x1 & 0x61 is
            // nonzero, while 0x1 & 0x62, 0x68, 0x70 and 0x60 are zero, so only this block runs and
            // below only the switch's enabled state is set.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read bankDetails.loading
                    bankDetailsLoading = ((bankDetails != null) ? bankDetails.getLoading() : null);
                    // Re-registering slot 0 moves the listener to the current loading observable,
                    // or removes it when the item or the flag is null. The switch is then enabled
                    // only while loading is false; a missing flag counts as not loading, so the
                    // switch is enabled.
                    updateRegistration(0, bankDetailsLoading);


                    // read !bankDetails.loading.get()
                    bankDetailsConsentInfoGetBooleanBankDetailsLoadingBankDetailsBankNameBankDetailsConsentInfoBankDetailsBankNameGetBankDetailsConsentEnabledGetProviderId = !(bankDetailsLoading != null ? bankDetailsLoading.get() : false);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read bankDetails.bankName
                    bankDetailsBankName = ((bankDetails != null) ? bankDetails.getBankName() : null);
                    updateRegistration(1, bankDetailsBankName);


                    // read bankDetails.bankName.get()
                    bankDetailsBankNameGet = ((bankDetailsBankName != null) ? bankDetailsBankName.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read bankDetails.consentInfo
                    bankDetailsConsentInfo = ((bankDetails != null) ? bankDetails.getConsentInfo() : null);
                    updateRegistration(3, bankDetailsConsentInfo);


                    // read bankDetails.consentInfo.get()
                    bankDetailsConsentInfoGet = ((bankDetailsConsentInfo != null) ? bankDetailsConsentInfo.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read bankDetails.consentEnabled
                    bankDetailsConsentEnabled = ((bankDetails != null) ? bankDetails.getConsentEnabled() : null);
                    updateRegistration(4, bankDetailsConsentEnabled);


                    // read bankDetails.consentEnabled.get()
                    bankDetailsConsentEnabledGet = ((bankDetailsConsentEnabled != null) ? bankDetailsConsentEnabled.get() : false);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                        // providerId is a plain value with no registration, so it is refreshed
                        // only when the item is set or on a full refresh.
                        if (bankDetails != null) {
                            // read bankDetails.providerId
                            bankDetailsProviderId = bankDetails.getProviderId();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The title shows the consent info text; the bank name goes to the footer instead.
            TextViewBindingAdapter.setText(this.titleText, bankDetailsConsentInfoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, bankDetailsConsentEnabledGet);
            // The root is marked activated whenever consent is on.
            this.mboundView0.setActivated(bankDetailsConsentEnabledGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.toggleSwitch.setEnabled(bankDetailsConsentInfoGetBooleanBankDetailsLoadingBankDetailsBankNameBankDetailsConsentInfoBankDetailsBankNameGetBankDetailsConsentEnabledGetProviderId);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // No checked-change listener, only the inverse one; since this runs only under 0x40,
            // the listener is attached once per full refresh.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, consentListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The footer gets the whole item as its presenter and the provider id as its subtitle.
            this.footer.setPresenter(bankDetails);
            this.footer.setSubtitle(bankDetailsProviderId);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.footer.setTitle(bankDetailsBankNameGet);
        }
        // Runs the footer's pending bindings after its variables were set above, so it renders in
        // the same pass.
        executeBindingsOn(this.footer);
    }
}
