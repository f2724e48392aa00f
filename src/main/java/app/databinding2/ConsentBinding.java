/*
 * Binds a consent screen two ways to TelreDorOverviewViewModel. Three observable booleans drive
 * the first check box, the second check box, the submit button's enabled state and the first box's
 * enabled state. Two InverseBindingListeners write the boxes' checked states back into two of
 * those observables. Observable changes arrive through onFieldChange(), and executeBindings()
 * re-reads and re-applies only the groups whose masks overlap the dirty bits. The submit click
 * goes to a reused ConsentClickListener that saves consent and picks the next screen.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tellalix.TelreDorOverviewViewModel;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.android.binding.adapter.TextViewBindingAdapterKt;
import app.telredor.navigation.TelreDorNavigator;

/**
 * Two-way binding of TelreDorOverviewViewModel. Bits are 0x1 hasExistingConsent, 0x2
 * isUpdating, 0x4 showConsentForm, 0x8 a new view model and 0x10 a full rebind.
 */
public final class ConsentBinding extends ScrollBinding {
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final FirstCheckListener firstCheckListener;
    public final TextView consentText;
    public final SecondCheckListener secondCheckListener;
    public final Button submitButton;
    /**
     * Created lazily on the first pass that has a view model and reused afterwards; only its value
     * field is replaced.
     */
    public ConsentClickListener clickListener;
    /**
     * Starts at -1, every bit set; the constructor's invalidateAll() narrows it to 0x10.
     */
    public long dirtyFlags = -1;
    /**
     * Reads value at click time, so executeBindings() must have set it before the button can fire;
     * each click uses the view model stored by the last pass.
     */
    public static final class ConsentClickListener implements View.OnClickListener {
        public TelreDorOverviewViewModel value;

        @Override
        public final void onClick(final View view) {
            final TelreDorOverviewViewModel value = this.value;
            // Consent is saved only when the first box's flag is set, and the second box's flag is
            // passed as the argument.
            if (value.hasExistingConsent.get()) {
                final boolean updating = value.isUpdating.get();
                value.manager.saveConsent(updating);
            }
            final boolean hasBackStack = value.router.hasChanges();
            final TelreDorNavigator navigator = value.navigator;
            // Shows the management screen only when the router reports no changes and the view
            // model has accounts; in every other case sync is switched off on the navigator
            // instead.
            if (!hasBackStack && value.hasAccounts) {
                TelreDorNavigator.showManagementScreen(navigator);
            }
            else {
                navigator.setSyncActive(false);
            }
        }
    }

    // Writes the first check box state back to the view model.
    public class FirstCheckListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            final ConsentBinding binding = ConsentBinding.this;
            boolean checked = binding.firstCheckBox.isChecked();
            TelreDorOverviewViewModel viewModel = binding.viewModel;
            // With a null view model or a null observable, the checked state is dropped.
            if (viewModel != null) {
                ObservableBoolean hasExistingConsent = viewModel.hasExistingConsent;
                if (hasExistingConsent != null) {
                    hasExistingConsent.set(checked);
                }
            }
        }
    }
    // Writes the second check box state back to the view model.
    public class SecondCheckListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            final ConsentBinding binding = ConsentBinding.this;
            boolean checked = binding.secondCheckBox.isChecked();
            TelreDorOverviewViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableBoolean isUpdating = viewModel.isUpdating;
                if (isUpdating != null) {
                    // Setting isUpdating notifies its registered listener, which comes back
                    // through onFieldChange() as bit 0x2 and re-applies the box state in the next
                    // pass.
                    isUpdating.set(checked);
                }
            }
        }
    }
    public ConsentBinding(View rootView, DataBindingComponent bindingComponent) {
        // Asks for five view slots and no id map; the private constructor reads slots 0 to 4.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ConsentBinding(View rootView, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, rootView, (ScrollView) views[0]);
        this.firstCheckListener = new FirstCheckListener();
        this.secondCheckListener = new SecondCheckListener();
        this.firstCheckBox = (CheckBox) views[1];
        this.firstCheckBox.setTag(null);
        this.consentText = (TextView) views[2];
        this.consentText.setTag(null);
        this.secondCheckBox = (CheckBox) views[3];
        this.secondCheckBox.setTag(null);
        this.submitButton = (Button) views[4];
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int field, final Object object, final int fieldId) {
        boolean changed = false;
        // Field numbers match the updateRegistration() slots in executeBindings(): 0
        // hasExistingConsent, 1 isUpdating, 2 showConsentForm. Only fieldId 0 counts as a change;
        // any other fieldId or field number returns false and leaves the flags alone.
        switch (field) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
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
            // Assigned rather than ORed, so it replaces the initial all-ones value; 0x10 is part
            // of every mask in executeBindings(), so one pass rewrites everything.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }
    @Override
    public final boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Only variable id 35 sets the view model; other ids return false.
        if (35 == variableId) {
            this.setViewModel((TelreDorOverviewViewModel)object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(final TelreDorOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in masks 0x19, 0x1A, 0x1C and 0x18, so a new view model re-reads all three
            // observables and rebinds the click listener. The text and check box listeners are
            // left alone because they need 0x10.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TelreDorOverviewViewModel viewModel = this.viewModel;
        ConsentClickListener consentClickListener;
        boolean updatingChecked;
        boolean consentFormEnabled;
        boolean consentChecked;
        // 0x1F covers all five bits, and each inner mask is one field's own bit plus 0x8 and 0x10.
        // Example: only isUpdating changes, so the flags are 0x2 and only the 0x1A group reads a
        // value. The other locals keep defaults that are never applied, because each write below
        // uses the same mask.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                ObservableBoolean hasExistingConsent;
                if (viewModel != null) {
                    hasExistingConsent = viewModel.hasExistingConsent;
                }
                else {
                    hasExistingConsent = null;
                }
                // Points slot 0 at the current view model's observable, so its later changes map
                // to bit 0x1; with a null view model the slot is registered with null.
                this.updateRegistration(0, hasExistingConsent);
                if (hasExistingConsent != null) {
                    consentChecked = hasExistingConsent.get();
                }
                else {
                    consentChecked = false;
                }
            }
            else {
                consentChecked = false;
            }
            // The click listener needs a non-null view model; without one, null is kept and later
            // set on the button.
            if ((dirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                consentClickListener = this.clickListener;
                if (consentClickListener == null) {
                    consentClickListener = new ConsentClickListener();
                    this.clickListener = consentClickListener;
                }
                consentClickListener.value = viewModel;
            }
            else {
                consentClickListener = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                ObservableBoolean isUpdating;
                if (viewModel != null) {
                    isUpdating = viewModel.isUpdating;
                }
                else {
                    isUpdating = null;
                }
                this.updateRegistration(1, isUpdating);
                if (isUpdating != null) {
                    updatingChecked = isUpdating.get();
                }
                else {
                    updatingChecked = false;
                }
            }
            else {
                updatingChecked = false;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableBoolean showConsentForm;
                if (viewModel != null) {
                    showConsentForm = viewModel.showConsentForm;
                }
                else {
                    showConsentForm = null;
                }
                this.updateRegistration(2, showConsentForm);
                if (showConsentForm != null) {
                    consentFormEnabled = showConsentForm.get();
                }
                else {
                    consentFormEnabled = false;
                }
            }
            else {
                consentFormEnabled = false;
            }
        }
        else {
            consentClickListener = null;
            consentFormEnabled = false;
            updatingChecked = false;
            consentChecked = false;
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, consentChecked);
            // The submit button is enabled exactly when hasExistingConsent is true, so checking or
            // unchecking the first box changes it on the next pass through FirstCheckListener and
            // bit 0x1.
            this.submitButton.setEnabled(consentChecked);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.firstCheckBox.setEnabled(consentFormEnabled);
        }
        // Check box listeners and the consent text do not depend on the view model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, this.firstCheckListener);
            final TextView consentText = this.consentText;
            TextViewBindingAdapterKt.setConsentLinks(consentText, consentText.getResources().getString(R.string.external_cgv_and_gdpr_consent));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, this.secondCheckListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, updatingChecked);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // With no view model this passes null, which removes any earlier click listener.
            this.submitButton.setOnClickListener(consentClickListener);
        }
    }
}
