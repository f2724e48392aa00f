/*
 * Binds a biometrics-activation consent screen to a ConfirmBiometricsActivationViewModel: a
 * consent checkbox, a button enabled from the view state, and a second button whose setInvisible
 * flag follows that state. The binding observes the view model itself and its state LiveData. Each
 * kind of change sets its own bit in mDirtyFlags, and executeBindings recomputes only the views
 * whose masks include a set bit. The checkbox is two-way: the model's consent drives setChecked,
 * and checkedListener pushes user toggles back through consentChecked. Button clicks run cached
 * runnables that start credential confirmation, run a controller command or open the pairing
 * success screen.
 */
package app.databinding2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dispatch.TaggedCallback;
import app.segmentedbutton.DispatchingCallback;
import app.ui.BindingAdaptersKt;
import biometrics2.BiometricsLoginController;
import biometrics3.ConfirmBiometricsActivationViewState;
import fr.lordatix.feature.biometrics.viewmodel.ConfirmBiometricsActivationViewModel;
import fr.lordatix.feature.pairing.PairingSuccessActivity;

public final class ConfirmBiometricsBinding extends ConfirmBiometricsActivationBinding {

    public final Button confirmButton;
    public ConfirmRunnable mConfirmListener;
    public NavigateToPairingRunnable mNavigateListener;
    /**
     * Inverse-binding callback fired when the user toggles the checkbox. It reads the checked
     * state from the view and does nothing while no view model is set.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ConfirmBiometricsActivationViewModel biometricsActivationViewModel = mViewModel;
            boolean checked = mConsentCheckBox.isChecked();
            if (biometricsActivationViewModel != null) {
                biometricsActivationViewModel.consentChecked(checked);
            }
        }
    };
    /**
     * Bit 0x1 marks a new or fully changed view model, 0x2 a new state value, 0x4 a change of
     * view-model property 14 and 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ConfirmBiometricsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ConfirmBiometricsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings yields four views: the scroll view, the checkbox, the button passed to the
        // base class, and the button kept in confirmButton.
        super((bindingComponent), view,
                (Button) bindings[2],
                (CheckBox) bindings[1],
                (NestedScrollView) bindings[0]);
        DataBindingComponent _bindingComponent = bindingComponent;
        mConfirmButton.setTag(null);
        mConsentCheckBox.setTag(null);
        confirmButton = (Button) bindings[3];
        confirmButton.setTag(null);
        mScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConfirmBiometricsActivationViewModel agreeToLegalsViewModel = this.mViewModel;
        long _b = dirtyFlags & 15;
        MutableLiveData<ConfirmBiometricsActivationViewState> biometricsActivationViewStateLiveData = null;
        ConfirmBiometricsActivationViewState viewState = null;
        boolean confirmButtonAvailableB = false;
        MutableLiveData<ConfirmBiometricsActivationViewState> biometricsActivationViewStateK1 = null;
        ConfirmRunnable eventOperationControl = null;
        boolean disagreeButtonVisible = false;
        boolean agreeToConditions = false;
        NavigateToPairingRunnable navigateListener = null;

        // Listeners depend only on the view model reference, so they are rebuilt for mask 0x9,
        // meaning a new model or an invalidation. With a null model both stay null and the buttons
        // lose their click handlers.
        if (_b != 0 && ((dirtyFlags & 0x9) != 0L && agreeToLegalsViewModel != null)) {
            eventOperationControl = this.mConfirmListener;
            if (eventOperationControl == null) {
                eventOperationControl = new ConfirmRunnable();
                this.mConfirmListener = eventOperationControl;
            }
            eventOperationControl.model = agreeToLegalsViewModel;

            NavigateToPairingRunnable navigateToPairingRunnable = this.mNavigateListener;
            if (navigateToPairingRunnable == null) {
                navigateToPairingRunnable = new NavigateToPairingRunnable();
                this.mNavigateListener = navigateToPairingRunnable;
            }
            navigateListener = navigateToPairingRunnable;
            navigateListener.model = agreeToLegalsViewModel;
        }


        // Consent uses mask 0xD, so a property-14 change refreshes the checkbox alone: flags 0x4
        // give 0x4 & 0xD = 4, while 0x4 & 0x9 and 0x4 & 0xB are 0.
        if ((dirtyFlags & 0xD) != 0L && agreeToLegalsViewModel != null) {
            agreeToConditions = agreeToLegalsViewModel.getCurrentConsent();
        }

        if ((dirtyFlags & 0xB) != 0L) {
            if (agreeToLegalsViewModel != null) {
                biometricsActivationViewStateLiveData = agreeToLegalsViewModel.getState();
            }
            // Registers the state LiveData as local field 1, matching case 1 in onFieldChange. A
            // null model passes null and drops any earlier observation.
            updateLiveDataRegistration(1, biometricsActivationViewStateLiveData);
            if (biometricsActivationViewStateLiveData != null) {
                biometricsActivationViewStateK1 = biometricsActivationViewStateLiveData;
            }
            if (biometricsActivationViewStateK1 != null) {
                viewState = biometricsActivationViewStateK1.getValue();
            }
            // With no model, no LiveData or no value yet, both flags stay false, so the button in
            // mConfirmButton is disabled.
            if (viewState != null) {
                if (viewState.confirmButtonAvailable)
                    confirmButtonAvailableB = true;
                if (viewState.disagreeButtonVisible)
                    disagreeButtonVisible = true;
            }

        }

        if ((dirtyFlags & 0xB) != 0) {
            mConfirmButton.setEnabled(confirmButtonAvailableB);
            BindingAdaptersKt.setInvisible((View) this.confirmButton, disagreeButtonVisible);
        }

        if ((dirtyFlags & 0x9) != 0) {
            BindingAdaptersKt.setOnClickRunnable((View) mConfirmButton, eventOperationControl);
            BindingAdaptersKt.setOnClickRunnable(confirmButton, navigateListener);
        }

        if ((dirtyFlags & 0xD) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(mConsentCheckBox, agreeToConditions);
        }

        // The inverse listener is installed only on full invalidation, since it reads mViewModel
        // at call time and needs no reinstall when the model changes.
        if ((dirtyFlags & 0x8) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mConsentCheckBox, null, checkedListener);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((ConfirmBiometricsActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConfirmBiometricsActivationViewModel viewModel) {
        // Registering the model as local field 0 before storing it routes its property changes to
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ConfirmBiometricsActivationViewModel) object, fieldId);
            case 1:
                return onChangeViewModelStateViewStateLiveData((MutableLiveData<ConfirmBiometricsActivationViewState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ConfirmBiometricsActivationViewModel ViewModel, int fieldId) {
        boolean modified = false;
        // Field 0 is the all-properties notification and is treated like a new model. Any id other
        // than 0 or 14 returns false and causes no rebind.
        switch (fieldId) {
            case 14:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                modified = true;
                break;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                modified = true;
                break;
        }
        return modified;
    }

    /**
     * A LiveData value change arrives as field 0 and marks the state bit 0x2.
     */
    private boolean onChangeViewModelStateViewStateLiveData(MutableLiveData<ConfirmBiometricsActivationViewState> ViewModelStateViewStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    /**
     * Click action for the button in mConfirmButton. With consent given, it asks the account
     * helper to confirm credentials for biometrics on the view's activity, wiring success and
     * error callbacks bound to the model. Without consent, it hands a command built around the
     * login controller to that controller's executor.
     */
    public static final class ConfirmRunnable implements Runnable {

        public ConfirmBiometricsActivationViewModel model;

        @Override
        public void run() {
            ConfirmBiometricsActivationViewModel biometricsActivationViewModel = this.model;

            if (biometricsActivationViewModel.getCurrentConsent()) {
                Activity activity = biometricsActivationViewModel.getEnableBiometricsView().getActivity();
                DispatchingCallback onBiometricsConfirmed = new DispatchingCallback(14, biometricsActivationViewModel);
                TaggedCallback onError = new TaggedCallback(13, biometricsActivationViewModel);
                biometricsActivationViewModel.getAccountHelper().confirmCredentialsForBiometrics(activity, onBiometricsConfirmed, onError);
            } else {
                BiometricsLoginController biometricsLoginController = biometricsActivationViewModel.getManager();
                androidx.fragment.app.t0_2 commandRun = new androidx.fragment.app.t0_2(14, biometricsLoginController);
                biometricsLoginController.commandExecutor.execute(commandRun);
            }
        }
    }

    /**
     * Opens PairingSuccessActivity through the model's navigator. Clicks on the button in
     * confirmButton reach it only after a rebind with a non-null model.
     */
    public static final class NavigateToPairingRunnable implements Runnable {

        public ConfirmBiometricsActivationViewModel model;

        @Override
        public void run() {
            this.model.navigator.screenManager.openScreen(PairingSuccessActivity.class);
        }
    }
}
