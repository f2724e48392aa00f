/*
 * Binds a KycAddressViewModel's LiveData state, a messages item binding and a formState to
 * fourteen child views: a clear button, text inputs, three spinners and a hint text. Each setter
 * stores its value, sets one dirty bit, notifies its property id and schedules a rebind.
 * executeBindings takes the bits under the lock, re-registers the state LiveData in observable
 * slot 0, and then runs only the groups whose mask meets a set bit. A change to the LiveData value
 * comes back through onFieldChange as bit 1, so the text, selections and spinner lists refresh
 * without any setter being called again.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.BindingAdaptersKt;
import config.AppConfig;
import fr.lordatix.R;
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewModel;
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewState;
import kyc.KycKeyValueModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding of kyc_user_data_address_layout. Dirty bits: 1 = value of the view model's state
 * changed, 2 = messages set, 4 = view model set, 8 = formState set, 16 = full rebind.
 */
public final class KycAddressFormBinding extends KycAddressBinding {
    /**
     * Created lazily on the first bind that has a view model, then reused; only its viewModel
     * reference is swapped on later binds.
     */
    public EditRunnable editRunnable;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then narrows this to 16.
     */
    public long dirtyFlags = -1L;

    public KycAddressFormBinding(View root, DataBindingComponent component) {
        // Collects 15 views, the root at index 0 and the fourteen children at 1 to 14, with no
        // include layouts and no id map.
        this(root, component, ViewDataBinding.mapBindings(component, root, 15, null, null));
    }

    private KycAddressFormBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (AppCompatImageButton) bindings[1], (EditText) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[3], (AppCompatAutoCompleteTextView) bindings[4],
                (AppCompatAutoCompleteTextView) bindings[5], (AppCompatAutoCompleteTextView) bindings[6],
                (EditText) bindings[7], (EditText) bindings[8], (TextView) bindings[9], (Spinner) bindings[10],
                (Spinner) bindings[11], (Spinner) bindings[12], (EditText) bindings[13], (EditText) bindings[14]);
        // Clears the binding tags of all fifteen mapped views, index 0 included, so every slot
        // must hold a view, because each entry is cast and dereferenced.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets bit 16, so that the first executeBindings runs all three groups.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Copying and clearing the flags under one lock means that a setter call during the
        // binding pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        KycAddressViewModel viewModel = this.viewModel;
        MutableLiveData<KycAddressViewState> stateData = viewModel != null ? viewModel.state : null;
        // Re-registered on every pass, so replacing the view model moves the observer to the new
        // LiveData; a null view model passes null and drops the observer.
        updateLiveDataRegistration(0, stateData);
        // When the state value is null, both state groups below are skipped and the views keep
        // whatever they last showed.
        KycAddressViewState state = stateData != null ? stateData.getValue() : null;
        // Mask 20 is 4|16. The click action is rebound only when the view model is replaced or on
        // a full rebind; for example, setViewModel leaves flags 4, and 4 & 20 = 4.
        if ((flags & 20) != 0) {
            EditRunnable runnable = null;
            if (viewModel != null) {
                // With a null view model the runnable stays null, and the clear button is passed
                // null.
                runnable = editRunnable != null ? editRunnable : (editRunnable = new EditRunnable());
                runnable.viewModel = viewModel;
            }
            BindingAdaptersKt.setOnClickRunnable(clearButton, runnable);
        }
        // Mask 23 is 1|2|4|16, because the spinner lists depend on both the state and the
        // messages. setFormState alone leaves flags 8, and 8 & 23, 8 & 21 and 8 & 20 are all zero,
        // so formState triggers no binding at all.
        if ((flags & 23) != 0 && state != null) {
            // All three spinners use the same messages item binding and the kyc_spinner_item
            // layout, each with its own list from the state.
            BindingCollectionAdapters.setAdapter(countrySpinner, messages, null, state.residentialStatusList, null, R.layout.kyc_spinner_item, null, null);
            BindingCollectionAdapters.setAdapter(stateSpinner, messages, null, state.hostTypeList, null, R.layout.kyc_spinner_item, null, null);
            BindingCollectionAdapters.setAdapter(typeSpinner, messages, null, state.hostLinkList, null, R.layout.kyc_spinner_item, null, null);
        }
        // Mask 21 is 1|4|16, so a messages change alone (2 & 21 = 0) leaves the texts, selections
        // and visibility untouched.
        if ((flags & 21) != 0 && state != null) {
            TextViewBindingAdapter.setText(streetInput, state.streetNameAndNumber);
            TextViewBindingAdapter.setText(cityInput, state.city);
            TextViewBindingAdapter.setText(postalCodeInput, state.zipCode);
            TextViewBindingAdapter.setText(countyInput, state.locality);
            TextViewBindingAdapter.setText(secondaryInput, state.apartmentNumber);
            TextViewBindingAdapter.setText(additionalInput, state.buildingName);
            TextViewBindingAdapter.setText(addressInput, state.hostBirthPlace);
            TextViewBindingAdapter.setText(phoneInput, state.hostName);
            TextViewBindingAdapter.setText(firstNameInput, state.hostFirstName);
            TextViewBindingAdapter.setText(hintText, state.hostBirthDateString);
            // When both groups run in one pass, the adapters above are set before these keys are
            // selected.
            KycKeyValueModel.selectKey(countrySpinner, state.selectedResidentialStatusKey);
            KycKeyValueModel.selectKey(stateSpinner, state.selectedHostTypeKey);
            KycKeyValueModel.selectKey(typeSpinner, state.selectedHostLinkKey);
            BindingAdaptersKt.setVisible(typeSpinner, state.isLinkHostingVisible);
            BindingAdaptersKt.setVisible(stateSpinner, state.isHostingTypeVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending while any bit is set, including the all-ones value before
            // construction finishes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. This is enough because bit 16 is in all three masks.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 31, 55 and 4 map to messages, viewModel and formState, as in the professional step.
        if (31 == variableId) {
            // An argument of another type throws ClassCastException before any state changes.
            setMessages((ItemBinding<String>) variable);
        } else if (55 == variableId) {
            setViewModel((KycAddressViewModel) variable);
        } else if (4 == variableId) {
            setFormState((AppConfig) variable);
        } else {
            // An unknown id leaves the binding untouched and returns false.
            return false;
        }
        return true;
    }

    @Override
    public void setFormState(AppConfig formModel) {
        this.formState = formModel;
        markDirty(8L, 4);
    }

    @Override
    public void setMessages(ItemBinding<String> observableItems) {
        this.messages = observableItems;
        markDirty(2L, 31);
    }

    @Override
    public void setViewModel(KycAddressViewModel kycAddressViewModel) {
        this.viewModel = kycAddressViewModel;
        markDirty(4L, 55);
    }

    /**
     * Shared by the three setters: it sets the bit under the lock, then notifies observers of the
     * variable id and schedules a rebind.
     */
    private void markDirty(long bit, int fieldId) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's state registered in executeBindings.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true tells the data-binding framework to schedule a rebind, which then
            // runs the state groups through bit 1.
            dirtyFlags |= 1L;
        }
        return true;
    }

    /** Click action of the edit button. */
    public static final class EditRunnable implements Runnable {
        /**
         * Set by executeBindings before the runnable reaches the button, which happens only when
         * the view model is non-null.
         */
        public KycAddressViewModel viewModel;

        @Override
        public final void run() {
            // Reads the view model captured at the last bind, not the binding's current field.
            viewModel.onEditAddressClicked();
        }
    }
}
