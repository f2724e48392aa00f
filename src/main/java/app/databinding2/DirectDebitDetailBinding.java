/*
 * Binds a direct-debit detail screen to a DirectDebitDetailsPresenter. Three observable strings
 * fill three text views, and two containers get runnables that cancel or reject the debit through
 * the presenter. setLoanViewModel and the observable callbacks record dirty bits; executeBindings
 * takes them, re-reads only what a dirty bit covers and re-registers each observable it reads, so
 * later changes on the presenter's current fields return through onFieldChange. Bit 0x1 is
 * creditorLabel, 0x2 debtorName, 0x4 amountLabel, 0x8 the presenter and 0x10 a full refresh. The
 * cancel runnable opens the debtor form, and the reject runnable stores an authorization screen on
 * the presenter before asking for confirmation.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;
import directdebit2.DirectDebitCommandHandler;
import directdebit3.DirectDebitDetailsPresenter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class DirectDebitDetailBinding extends LoanBinding {
    /**
     * Each action field keeps one runnable that is reused across passes, with only its presenter
     * swapped.
     */
    public RejectDirectDebitAction rejectAction;
    public CancelDirectDebitAction cancelAction;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;
    public final TextView creditorAccountView;
    public final TextView debtorAccountView;
    public final FrameLayout rejectContainer;

    public final FrameLayout cancelContainer;

    /**
     * Marks bit 0x8, which every mask includes, so the next pass re-reads all three strings and
     * retargets both runnables at the new presenter. The presenter object itself is not registered
     * for changes.
     */
    @Override
    public void setLoanViewModel(final DirectDebitDetailsPresenter viewModel) {
        this.loanViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    /**
     * Only variable id 52 is accepted; any other id returns false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setLoanViewModel((DirectDebitDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is creditorLabel,
     * 1 debtorName and 2 amountLabel.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditorLabel((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDebtorName((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelAmountLabel((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole string, marks bit 0x1; returning true asks for a
     * rebind, while other ids return false.
     */
    private boolean onChangeViewModelCreditorLabel(ObservableString ViewModelCreditorLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule for debtorName with bit 0x2.
     */
    private boolean onChangeViewModelDebtorName(ObservableString ViewModelDebtorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule for amountLabel with bit 0x4.
     */
    private boolean onChangeViewModelAmountLabel(ObservableString ViewModelAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so changes arriving during the pass set new
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCreditorLabelB;
        java.lang.String viewModelDebtorNameB;
        java.lang.String viewModelAmountLabelB;
        CancelDirectDebitAction androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget;
        RejectDirectDebitAction androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget;
        // Read once, so the whole pass works on one presenter even if setLoanViewModel runs meanwhile.
        directdebit3.DirectDebitDetailsPresenter viewModel = loanViewModel;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        // Locals for untouched parts are set to null but never reach a view, because each write
        // below uses the same mask as its read. Example: only amountLabel changed gives 0x4; 0x18,
        // 0x19 and 0x1a are then 0, so only creditorAccountView is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The runnables depend on the presenter alone, so only bit 0x8 or a full refresh
            // retargets them; with a null presenter both stay null and the containers below
            // receive null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget = cancelAction;
                if (androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget == null) {
                    androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget = new CancelDirectDebitAction();
                    cancelAction = androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget;
                }
                androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget.value = viewModel;
                androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget = rejectAction;
                if (androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget == null) {
                    androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget = new RejectDirectDebitAction();
                    rejectAction = androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget;
                }
                androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget.value = viewModel;
            } else {
                androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget = null;
                androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableString viewModelCreditorLabel;
                if (viewModel != null) {
                    // read viewModel.creditorLabel
                    viewModelCreditorLabel = viewModel.creditorLabel;
                } else {
                    viewModelCreditorLabel = null;
                }
                // Re-registering slot 0 moves the change listener to the current presenter's
                // creditorLabel; with a null presenter null is passed, dropping the old
                // registration, and the text becomes null.
                updateRegistration(0, viewModelCreditorLabel);
                if (viewModelCreditorLabel != null) {
                    viewModelCreditorLabelB = viewModelCreditorLabel.get();
                } else {
                    viewModelCreditorLabelB = null;
                }
            } else {
                viewModelCreditorLabelB = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableString viewModelDebtorName;
                if (viewModel != null) {
                    // read viewModel.debtorName
                    viewModelDebtorName = viewModel.debtorName;
                } else {
                    viewModelDebtorName = null;
                }
                // Same steps for debtorName in slot 1 and, below, for amountLabel in slot 2.
                updateRegistration(1, viewModelDebtorName);
                if (viewModelDebtorName != null) {
                    viewModelDebtorNameB = viewModelDebtorName.get();
                } else {
                    viewModelDebtorNameB = null;
                }
            } else {
                viewModelDebtorNameB = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableString viewModelAmountLabel;
                if (viewModel != null) {
                    // read viewModel.amountLabel
                    viewModelAmountLabel = viewModel.amountLabel;
                } else {
                    viewModelAmountLabel = null;
                }
                updateRegistration(2, viewModelAmountLabel);
                if (viewModelAmountLabel != null) {
                    viewModelAmountLabelB = viewModelAmountLabel.get();
                } else {
                    viewModelAmountLabelB = null;
                }
            } else {
                viewModelAmountLabelB = null;
            }
        } else {
            viewModelAmountLabelB = null;
            androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget = null;
            androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget = null;
            viewModelCreditorLabelB = null;
            viewModelDebtorNameB = null;
        }
        // Pairings follow the mask bits: titleText shows debtorName, debtorAccountView shows
        // creditorLabel and creditorAccountView shows amountLabel.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDebtorNameB);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.debtorAccountView, viewModelCreditorLabelB);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.creditorAccountView, viewModelAmountLabelB);
        }
        // Both containers are updated together, only when the presenter changed or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.cancelContainer, androidViewViewOnClickViewModelCancelButtonBtnClickListenerJavaLangObjectViewModelCancelButtonAccessTarget);
            BindingAdaptersKt.setOnClickRunnable(this.rejectContainer, androidViewViewOnClickViewModelRefuseButtonBtnClickListenerJavaLangObjectViewModelRefuseButtonAccessTarget);
        }
    }
    // Listener Stub Implementations
    public static final class CancelDirectDebitAction implements Runnable {
        /**
         * Assigned in executeBindings before the runnable is handed to a container.
         */
        public DirectDebitDetailsPresenter value;

        @Override
        public final void run() {
            DirectDebitDetailsPresenter presenter = value;
            // directDebitModuleId and directDebitContractNumber must already be set on the
            // presenter; if either is null, throwUninitializedPropertyAccessException raises
            // Kotlin's UninitializedPropertyAccessException naming it, so the throw null after it
            // is never reached and navigation does not happen.
            String moduleId = presenter.directDebitModuleId;
            if (moduleId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitModuleId");
                throw null;
            }
            String contractNumber = presenter.directDebitContractNumber;
            if (contractNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("directDebitContractNumber");
                throw null;
            }
            // Both identifiers are passed on with false as the third argument; the presenter's own
            // state is not changed here.
            presenter.navigator.openDebtorForm(moduleId, contractNumber, false);
        }
    }
    public static final class RejectDirectDebitAction implements Runnable {
        public DirectDebitDetailsPresenter value;

        @Override
        public final void run() {
            // Collects from the presenter everything the authorization screen is built from.
            DirectDebitDetailsPresenter presenter = value;
            DirectDebitCommandHandler commandHandler = presenter.manager;
            SellaLorNavigator navigator = presenter.navigator;
            AuthSession authSession = presenter.authorizer;
            // mandateId is the value reported as debtorAccount when missing, and mandateReference
            // below as creditorAccount.
            String debtorAccount = presenter.mandateId;
            // Both accounts are checked before the authorization screen is replaced, so a failed check
            // leaves any earlier pending rejection in place.
            if (debtorAccount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("debtorAccount");
                throw null;
            }
            String creditorAccount = presenter.mandateReference;
            if (creditorAccount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("creditorAccount");
                throw null;
            }
            // kept until the user answers the confirmation dialog
            presenter.currentAuthorizationScreen = new DirectDebitDetailsPresenter.RsaAuthorizationScreen(commandHandler, navigator, authSession, debtorAccount, creditorAccount);
            // Shown only after the authorization screen has been set.
            navigator.router.showConfirmDialog("reject_direct_debit_id", R.string.direct_debit_reject_dialog_title,
                    navigator.androidFacade.getString(R.string.direct_debit_reject_dialog_text), R.string.dialog_refuse,
                    R.string.dialog_cancel, 5, true);
        }
    }

    public DirectDebitDetailBinding(View rootView, DataBindingComponent bindingComponent) {
        // Six bound views are mapped: 0 scrollContainer, 1 titleText, 2 debtorAccountView, 3
        // creditorAccountView, 4 cancelContainer and 5 rejectContainer; no extra views with ids
        // are looked up.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private DirectDebitDetailBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(rootView, ((TextView) bindings[1] /*titleText*/) , ((NestedScrollView) bindings[0] /*scrollContainer*/) , bindingComponent);
        // Binding tags are cleared now that each view has been found.
        this.titleText.setTag(null);
        this.debtorAccountView = ((TextView) bindings[2] /*debtorAccountView*/) ;
        this.debtorAccountView.setTag(null);
        this.creditorAccountView = ((TextView) bindings[3] /*creditorAccountView*/) ;
        this.creditorAccountView.setTag(null);
        this.cancelContainer = ((FrameLayout) bindings[4] /*cancelContainer*/) ;
        this.cancelContainer.setTag(null);
        this.rejectContainer = ((FrameLayout) bindings[5] /*rejectContainer*/) ;
        this.rejectContainer.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(rootView);
        // Runs last, after every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask (0x1f, 0x18, 0x19, 0x1a and 0x1c), so the next pass
                // refreshes every view, registers all three observables and builds both runnables.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including 0x8 from setLoanViewModel, is still waiting for a pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
