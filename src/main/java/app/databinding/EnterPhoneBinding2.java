/*
 * Binds the pairing phone-entry screen. A view model's LiveData state drives the submit button's
 * enabled flag, two visibility toggles, two click handlers and the country-prefix spinner, and an
 * included status bar binding sits beside them. Setters and LiveData callbacks mark bits in
 * dirtyFlags (1 header, 2 state, 4 phoneValue, 8 view model, 16 full rebind) and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and recomputes only what its masks
 * select. The header binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import app.mitedor.MiteDorState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneEvent;
import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneViewModel;
import ui.PhonePatterns;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class EnterPhoneBinding2 extends EnterPhoneBinding {
    /**
     * Slot table for the 8 binding slots; the included status bar's binding takes slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final LinearLayout mainContainer;

    public PhoneEventRunnable phoneEventRunnable;
    public ViewModelRunnable resendRunnable;

    static {
        String[] includedLayouts = {"pairing_status_bar_layout"};
        // The include is declared on slot 0, the root, and places the binding of
        // pairing_status_bar_layout in slot 6.
        sIncludes.setIncludes(0, includedLayouts, new int[]{6}, new int[]{R.layout.pairing_status_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // The phone field is found by its id and mapped to slot 7.
        sViewsWithIds.put(R.id.phoneNumberEditText, 7);
    }

    public EnterPhoneBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private EnterPhoneBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot map passed to the parent: 2 is the submit button, 6 the header binding, 3 the
        // title, 5 the subtitle, 7 the phone field and 1 the country spinner. Slot 4 is kept here
        // as mainContainer.
        super(bindingComponent, view, (Button) bindings[2], (PairingStatusBarBinding) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (EditText) bindings[7], (Spinner) bindings[1]);
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.headerBar);
        ((LinearLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.mainContainer = linearLayout;
        linearLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countrySpinner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits pending, this binding still reports work if the included
        // header owes a pass.
        return this.headerBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit. The masks 0x1e, 0x1a and 0x18 all include it, so every
            // output is recomputed.
            this.dirtyFlags = 16L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding. Local field 1 is the state LiveData, which B()
        // passes to updateLiveDataRegistration() under id 1.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData<MiteDorState> stateLiveData = (LiveData) object;
            // Only the general change id 0 marks bit 2; any other property id is ignored.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        // Header changes mark bit 1, which no mask in executeBindings reads; the header is rebound
        // through executeBindingsOn instead.
        PairingStatusBarBinding pairingStatusBarBinding = (PairingStatusBarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 is the phoneValue item binding and id 55 is the view model; any other id returns
        // false.
        if (31 == variableId) {
            setPhoneValue((ItemBinding<String>) variable);
        } else if (55 != variableId) {
            variableSet = false;
        } else {
            setViewModel((EnterPhoneViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setPhoneValue(ItemBinding<String> phoneValue) {
        // executeBindings reads the value back as the spinner's phoneValue.
        this.phoneValue = phoneValue;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(EnterPhoneViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 8 falls inside every mask, because the runnables, the LiveData registration and
            // the state outputs all depend on the view model.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so that any LiveData it observes follows the same
        // lifecycle.
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        ViewModelRunnable viewModelRunnable;
        long dirtyFlags;
        List<String> listOfPrefixes;
        boolean isValid;
        boolean isDefaultState;
        boolean isSubscribedState;
        PhoneEventRunnable phoneEventRunnable;
        int ID;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemBinding<String> phoneValue = this.phoneValue;
        EnterPhoneViewModel viewModel = this.viewModel;
        // Mask 0x1e is bits 2, 4, 8 and 16, so a state change, a new item binding, a new view
        // model or a full rebind enters this block. Example: a lone setPhoneValue gives 0x4, so
        // the spinner is rebound while the 0x1a and 0x18 outputs are skipped.
        long stateDirty = 0x1eL & dirtyFlags;
        if (stateDirty != 0) {
            // The runnables are built only for bit 8 or 16. In any other case they stay null here,
            // and the 0x18 block below is skipped as well.
            if ((dirtyFlags & 0x18L) == 0 || viewModel == null) {
                phoneEventRunnable = null;
                viewModelRunnable = null;
            } else {
                // Runnables are created once and then reused, with only their view model replaced
                // on each pass.
                ViewModelRunnable viewModelRunnable2 = this.resendRunnable;
                if (viewModelRunnable2 == null) {
                    viewModelRunnable2 = new ViewModelRunnable();
                    this.resendRunnable = viewModelRunnable2;
                }

                viewModelRunnable = viewModelRunnable2;
                viewModelRunnable.viewModel = viewModel;

                PhoneEventRunnable phoneEventRunnable2 = this.phoneEventRunnable;
                if (phoneEventRunnable2 == null) {
                    phoneEventRunnable2 = new PhoneEventRunnable();
                    this.phoneEventRunnable = phoneEventRunnable2;
                }
                phoneEventRunnable = phoneEventRunnable2;
                phoneEventRunnable.viewModel = viewModel;
            }

            // A null view model gives a null LiveData here, which leaves miteDorState
            // null.
            androidx.lifecycle.MutableLiveData stateLiveData = viewModel != null ? viewModel.liveState : null;

            // Registering on each pass moves the observer to the current view model's LiveData, so
            // a replaced view model no longer reaches onFieldChange.
            updateLiveDataRegistration(1, stateLiveData);

            MiteDorState miteDorState = stateLiveData != null ? (MiteDorState) stateLiveData.getValue() : null;
            // Mask 0x1a is bits 2, 8 and 16, so a change to phoneValue alone leaves validity and
            // visibility untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                String phoneChangedActionUrl;
                if (miteDorState != null) {
                    phoneChangedActionUrl = miteDorState.phoneChangedActionUrl;
                    String phone = miteDorState.phoneNumber;
                    // Every whitespace character is removed first, so "12 34" is checked as
                    // "1234".
                    String cleanedPhone = new Regex("[\\s]").replace(phone, "");
                    Pattern localPattern = PhonePatterns.localPhonePattern;
                    // The number without whitespace has to match one of the accepted phone formats
                    isValid = false;
                    // An empty result is rejected before either pattern is tried.
                    if (!(cleanedPhone.length() == 0) && (PhonePatterns.localPhonePattern.matcher(cleanedPhone).matches() || PhonePatterns.trunkPhonePattern.matcher(cleanedPhone).matches())) {
                        isValid = true;
                    }
                } else {
                    isValid = false;
                    phoneChangedActionUrl = null;
                }
                // A non-null action URL shows mainContainer, and a null one shows titleView
                // instead. With no state at all the URL is null, so the title shows and submit is
                // disabled.
                isSubscribedState = phoneChangedActionUrl != null;
                isDefaultState = phoneChangedActionUrl == null;
            } else {
                isDefaultState = false;
                isValid = false;
                isSubscribedState = false;
            }

            if (miteDorState != null) {
                listOfPrefixes = miteDorState.listOfPrefixes;
            } else {
                listOfPrefixes = null;
            }

            // Row layout used for each prefix entry in the spinner.
            ID = R.layout.pairing_phone_prefix_item;
        } else {
            listOfPrefixes = null;
            isSubscribedState = false;
            isDefaultState = false;
            viewModelRunnable = null;
            isValid = false;
            ID = 0;
            phoneEventRunnable = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setEnabled(isValid);
            BindingAdaptersKt.setVisible(this.mainContainer, isSubscribedState);
            BindingAdaptersKt.setVisible(this.titleView, isDefaultState);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.submitButton, viewModelRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.subtitleView, phoneEventRunnable);
        }

        if (stateDirty != 0) {
            // Rebuilds the spinner adapter from the state's prefix list, with phoneValue as the
            // item binding; with no state the list passed is null.
            BindingCollectionAdapters.setAdapter(this.countrySpinner, phoneValue, null, listOfPrefixes, null, ID, null, null);
        }
        // Runs the included header's pending pass after this binding's own views.
        executeBindingsOn(this.headerBar);
    }

    public static final class ViewModelRunnable implements Runnable {
        public EnterPhoneViewModel viewModel;

        @Override
        public final void run() {
            // Forwards the submit click to the view model stored by the last pass that had bit 8
            // or 16.
            viewModel.onContinueButtonClicked();
        }
    }

    public static final class PhoneEventRunnable implements Runnable {

        public EnterPhoneViewModel viewModel;

        @Override
        public final void run() {
            EnterPhoneViewModel enterPhoneViewModel = viewModel;
            // Reads the state when the click happens rather than using a bound value; with a null
            // URL the click posts nothing.
            String actionUrl = enterPhoneViewModel.getState().phoneChangedActionUrl;
            if (actionUrl != null) {
                FragmentUtilsKt.postValue(enterPhoneViewModel.navigationEvents, new EnterPhoneEvent.GoToPhoneNumberChangedEvent(actionUrl));
            }
        }
    }
}
