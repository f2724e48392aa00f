/*
 * Binds a direct-debit detail screen to a DirectDebitDetailsViewModel. Twelve observable fields of
 * the model feed the amount view, four text views, a status text, the included recipient layout
 * and the visibility of several views, and four buttons get click runnables that call the model's
 * navigator. setAmountModel, invalidateAll and onFieldChange only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears the mask and touches only the views
 * whose bits are set. Each observed field holds a listener slot from 0 to 11 through
 * updateRegistration. The included recipient binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dialog.ConfirmDialogFragment;
import directdebit3.DirectDebitDetailsViewModel;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.feature.operations.OperationsActivity;
import navigation2.FragmentNavigator;
import app.ui.BindingAdaptersKt;

import java.math.BigDecimal;

public final class DirectDebitDetailsBinding extends TransferAmountBinding4 {
    /**
     * Fifteen binding slots, matching the count passed to mapBindings; the include set up below
     * puts the recipient layout's binding in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEW_IDS;
    public DirectDebitDetailsBinding.DirectDebitRunnable directDebitRunnable;
    public DirectDebitDetailsBinding.OperationsOpenRunnable openOperationsRunnable;
    public DirectDebitDetailsBinding.DeleteDialogRunnable deleteDialogRunnable;
    public DirectDebitDetailsBinding.ReactivateDialogRunnable reactivateDialogRunnable;
    // Bits 0x1-0x800 follow the observed fields, 0x1000 the model, 0x2000 a full rebind.
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView statusText;
    public final TextStringsBinding recipientLayoutBinding;

    static {
        String[] includedLayouts = new String[]{"direct_debit_recipient_layout"};
        // The recipient layout is included inside the view in slot 1 (the inner LinearLayout), and
        // its binding lands in slot 13, which the constructor casts to TextStringsBinding.
        INCLUDES.setIncludes(1, includedLayouts, new int[]{13}, new int[]{R.layout.direct_debit_recipient_layout});
        VIEW_IDS = new SparseIntArray();
        // The balance radio group is mapped to slot 14 by id only; no field holds it and no
        // binding touches it.
        VIEW_IDS.put(R.id.balance_radio_group, 14);
    }

    public DirectDebitDetailsBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, INCLUDES, VIEW_IDS));
    }

    private DirectDebitDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the parent constructor's parameter order; a wrong index
        // would hand the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, (TransferAmountView)bindings[2], (Button)bindings[8], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[9], (Button)bindings[5], (Button)bindings[6], (NestedScrollView)bindings[0], (Button)bindings[7]);
        // All bits are set until invalidateAll at the end replaces the mask with the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.amountView.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.cancelButton.setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        this.recipientLayoutBinding = (TextStringsBinding)bindings[13];
        // Marks the recipient binding as contained in this one, so its own rebind requests are
        // routed to this binding.
        this.setContainedBinding(this.recipientLayoutBinding);
        this.container = (LinearLayout)bindings[3];
        this.container.setTag(null);
        this.statusText = (TextView)bindings[4];
        this.statusText.setTag(null);
        this.helpButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.continueButton.setTag(null);
        this.setRootTag(root);
        // Must come last: it sets the full-rebind bit and schedules the first executeBindings only
        // after every field is assigned.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        // The mask is copied and cleared under the lock, so a field change that arrives while the
        // views are being updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DirectDebitDetailsViewModel model = this.amountModel;
        // Bit 0x2000 is set only by invalidateAll, so the amount view's fixed setup below runs on
        // a full rebind but not on a model swap.
        long amountLabelDirty = l & 8192L;
        int amountLabelRes = amountLabelDirty != 0L ? R.string.direct_debit_amount_label : 0;
        String reference = null;
        String currency;
        DirectDebitDetailsBinding.DirectDebitRunnable debtorRunnable;
        DirectDebitDetailsBinding.OperationsOpenRunnable operationsRunnable;
        DirectDebitDetailsBinding.DeleteDialogRunnable deleteRunnable;
        DirectDebitDetailsBinding.ReactivateDialogRunnable reactivateRunnable;
        boolean notSuspended;
        String debtorName;
        String title;
        boolean notAccepted;
        String bankCode;
        String suspendedText;
        String subtitle;
        boolean suspended;
        String payerName;
        BigDecimal amount;
        String creditorName;
        // 0x3FFF covers every bit; when none is set, all values keep the null or false defaults of
        // the else branch.
        if ((16383L & l) != 0L) {
            // Each field block runs when its own bit or either model bit is set; for currency,
            // 12289 = 0x2000 | 0x1000 | 0x1. Calling updateRegistration with the new model's field
            // moves the listener in slot 0 to that field, and a null model registers null and
            // reads null.
            if ((l & 12289L) != 0L) {
                ObservableString currencyField = model != null ? model.currency : null;
                this.updateRegistration(0, currencyField);
                currency = currencyField != null ? currencyField.get() : null;
            } else {
                currency = null;
            }

            // Runnables are prepared only for a non-null model; with a null model all four stay
            // null, and the buttons are given null runnables below.
            if ((l & 12288L) != 0L && model != null) {
                // Each runnable is created once and kept in its field, then pointed at the current
                // model, so a model swap reuses the same objects.
                debtorRunnable = this.directDebitRunnable;
                if (debtorRunnable == null) {
                    debtorRunnable = new DirectDebitDetailsBinding.DirectDebitRunnable();
                    this.directDebitRunnable = debtorRunnable;
                }

                debtorRunnable.viewModel = model;
                operationsRunnable = this.openOperationsRunnable;
                if (operationsRunnable == null) {
                    operationsRunnable = new DirectDebitDetailsBinding.OperationsOpenRunnable();
                    this.openOperationsRunnable = operationsRunnable;
                }

                operationsRunnable.viewModel = model;
                deleteRunnable = this.deleteDialogRunnable;
                if (deleteRunnable == null) {
                    deleteRunnable = new DirectDebitDetailsBinding.DeleteDialogRunnable();
                    this.deleteDialogRunnable = deleteRunnable;
                }

                deleteRunnable.viewModel = model;
                reactivateRunnable = this.reactivateDialogRunnable;
                if (reactivateRunnable == null) {
                    reactivateRunnable = new DirectDebitDetailsBinding.ReactivateDialogRunnable();
                    this.reactivateDialogRunnable = reactivateRunnable;
                }

                reactivateRunnable.viewModel = model;
            } else {
                debtorRunnable = null;
                operationsRunnable = null;
                deleteRunnable = null;
                reactivateRunnable = null;
            }

            if ((l & 12290L) != 0L) {
                ObservableString debtorNameField = model != null ? model.debtorName : null;
                this.updateRegistration(1, debtorNameField);
                debtorName = debtorNameField != null ? debtorNameField.get() : null;
            } else {
                debtorName = null;
            }

            if ((l & 12292L) != 0L) {
                ObservableString titleField = model != null ? model.title : null;
                this.updateRegistration(2, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }

            if ((l & 12296L) != 0L) {
                ObservableField<BigDecimal> amountField = model != null ? model.amount : null;
                this.updateRegistration(3, amountField);
                amount = amountField != null ? amountField.get() : null;
            } else {
                amount = null;
            }

            if ((l & 12304L) != 0L) {
                ObservableString payerNameField = model != null ? model.payerName : null;
                this.updateRegistration(4, payerNameField);
                payerName = payerNameField != null ? payerNameField.get() : null;
            } else {
                payerName = null;
            }

            if ((l & 12320L) != 0L) {
                ObservableString bankCodeField = model != null ? model.bankCode : null;
                this.updateRegistration(5, bankCodeField);
                bankCode = bankCodeField != null ? bankCodeField.get() : null;
            } else {
                bankCode = null;
            }

            if ((l & 12352L) != 0L) {
                ObservableString creditorNameField = model != null ? model.creditorName : null;
                this.updateRegistration(6, creditorNameField);
                creditorName = creditorNameField != null ? creditorNameField.get() : null;
            } else {
                creditorName = null;
            }

            if ((l & 12416L) != 0L) {
                ObservableString suspendedTextField = model != null ? model.suspendedText : null;
                this.updateRegistration(7, suspendedTextField);
                suspendedText = suspendedTextField != null ? suspendedTextField.get() : null;
            } else {
                suspendedText = null;
            }

            if ((l & 12544L) != 0L) {
                ObservableString subtitleField = model != null ? model.subtitle : null;
                this.updateRegistration(8, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }

            if ((l & 12800L) != 0L) {
                ObservableBoolean acceptedField = model != null ? model.accepted : null;
                this.updateRegistration(9, acceptedField);
                // A missing model or field counts as not accepted, so the continue button ends up
                // visible.
                notAccepted = !(acceptedField != null ? acceptedField.get() : false);
            } else {
                notAccepted = false;
            }

            // 13312 = 0x3000 | 0x400 (slot 10). With no model, suspended is false and notSuspended
            // is true, so the amount view shows and the container hides.
            if ((l & 13312L) != 0L) {
                ObservableBoolean suspendedField = model != null ? model.suspended : null;
                this.updateRegistration(10, suspendedField);
                if (suspendedField != null) {
                    suspended = suspendedField.get();
                } else {
                    suspended = false;
                }

                notSuspended = !suspended;
            } else {
                suspended = false;
                notSuspended = false;
            }

            // reference keeps its initial null when the field is absent; unlike the other values,
            // it has no else branch.
            if ((l & 14336L) != 0L) {
                ObservableString referenceField = model != null ? model.reference : null;
                this.updateRegistration(11, referenceField);
                if (referenceField != null) {
                    reference = referenceField.get();
                }
            }
        } else {
            creditorName = null;
            amount = null;
            debtorRunnable = null;
            currency = null;
            operationsRunnable = null;
            deleteRunnable = null;
            reactivateRunnable = null;
            bankCode = null;
            payerName = null;
            debtorName = null;
            subtitle = null;
            title = null;
            reference = null;
            suspendedText = null;
            suspended = false;
            notSuspended = false;
            notAccepted = false;
        }

        if (amountLabelDirty != 0L) {
            // Example: after invalidateAll the mask is 0x2000, so this block and every field block
            // run; bindEnabled receives false, the hint becomes the amount label and
            // replaceZeroWith becomes "-".
            TransferAmountView.bindEnabled(this.amountView, false);
            this.amountView.hintResId.set(amountLabelRes);
            this.amountView.replaceZeroWith = "-";
        }

        if ((l & 13312L) != 0L) {
            // Both views come from one flag: suspended true hides the amount view and shows the
            // container, and false does the reverse, so exactly one of them is visible.
            BindingAdaptersKt.setVisible(this.amountView, notSuspended);
            BindingAdaptersKt.setVisible(this.container, suspended);
        }

        if ((l & 12296L) != 0L) {
            TransferAmountView.bindAmount(this.amountView, amount);
        }

        if ((l & 12289L) != 0L) {
            this.amountView.setCurrency(currency);
        }

        if ((l & 12288L) != 0L) {
            // Buttons pair with runnables like this: confirm opens the delete dialog, cancel opens
            // operations, help opens the debtor form and continue opens the reactivate dialog.
            BindingAdaptersKt.setOnClickRunnable(this.confirmButton, deleteRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.cancelButton, operationsRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.helpButton, debtorRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.continueButton, reactivateRunnable);
        }

        if ((l & 12320L) != 0L) {
            // Text views take values by this pairing: titleText shows bankCode, subtitleText shows
            // payerName, feeText shows creditorName and totalText shows debtorName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bankCode);
        }

        if ((l & 12304L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, payerName);
        }

        if ((l & 12352L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, creditorName);
        }

        if ((l & 12290L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, debtorName);
        }

        if ((l & 12544L) != 0L) {
            // The recipient binding receives subtitle as its title, title as its header and
            // reference as its subtitle.
            this.recipientLayoutBinding.setTitle(subtitle);
        }

        if ((l & 12292L) != 0L) {
            this.recipientLayoutBinding.setHeader(title);
        }

        if ((l & 14336L) != 0L) {
            this.recipientLayoutBinding.setSubtitle(reference);
        }

        if ((l & 12416L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, suspendedText);
        }

        if ((l & 12800L) != 0L) {
            // Example: accepted = false gives notAccepted = true, so the continue (reactivate)
            // button shows; accepted = true hides it.
            BindingAdaptersKt.setVisible(this.continueButton, notAccepted);
        }

        // Runs on every pass, after the three recipient setters above, so the included layout's
        // pending bindings are applied in the same frame.
        executeBindingsOn(this.recipientLayoutBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 52 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the variable does not belong here.
        if (52 == variableId) {
            this.setAmountModel((DirectDebitDetailsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAmountModel(DirectDebitDetailsViewModel amountModel) {
        this.amountModel = amountModel;
        synchronized(this) {
            // Bit 0x1000 is part of every field mask, so the next executeBindings re-reads and
            // re-registers all twelve fields and repoints the runnables at the new model.
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or, failing that, if the
            // included recipient binding still has work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.recipientLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: any field bits already set are dropped, because
            // the full-rebind bit 0x2000 alone forces every block.
            this.dirtyFlags = 8192L;
        }

        // Invalidated together, so the included layout is also fully refreshed on the same pass.
        this.recipientLayoutBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch(localFieldId) {
            // Slot n from updateRegistration maps to bit 1 << n; for example, slot 10 (suspended)
            // gives 1024 = 0x400. Unknown slots return false.
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 16L;
                break;
            case 5:
                flag = 32L;
                break;
            case 6:
                flag = 64L;
                break;
            case 7:
                flag = 128L;
                break;
            case 8:
                flag = 256L;
                break;
            case 9:
                flag = 512L;
                break;
            case 10:
                flag = 1024L;
                break;
            case 11:
                flag = 2048L;
                break;
            default:
                return false;
        }

        // Only field id 0, the whole-value change, marks the view dirty; other property ids are
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= flag;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData with the same lifecycle owner.
        this.recipientLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Click handler that shows the reactivate confirmation dialog. run reads viewModel.navigator
     * directly, so viewModel must be assigned first, as executeBindings does.
     */
    public static final class ReactivateDialogRunnable implements Runnable {
        public DirectDebitDetailsViewModel viewModel;

        @Override
        public final void run() {
            SellaLorNavigator navigator = this.viewModel.navigator;
            FragmentNavigator fragmentNavigator = navigator.router;
            // The message is resolved to a String here, while the action and cancel labels are
            // passed as resource ids.
            String message = navigator.androidFacade.getString(R.string.direct_debit_reactivate_dialog_message);
            // Shown without a title on the router's current fragment manager under the tag "info",
            // carrying the key "reactivate_direct_debit_dialog" and the code 5.
            ConfirmDialogFragment.newInstanceWithoutTitle(R.string.direct_debit_reactivate_action, R.string.dialog_cancel, 5,
                    "reactivate_direct_debit_dialog", message).show(fragmentNavigator.currentFragmentManager(), "info");
        }
    }

    /**
     * Click handler that asks the router for the delete confirmation dialog keyed
     * "delete_direct_debit_dialog": the body text is resolved here, and the title, confirm and
     * cancel labels go as resource ids.
     */
    public static final class DeleteDialogRunnable implements Runnable {
        public DirectDebitDetailsViewModel viewModel;

        @Override
        public final void run() {
            SellaLorNavigator navigator = this.viewModel.navigator;
            navigator.router.showConfirmDialog("delete_direct_debit_dialog", R.string.direct_debit_delete_dialog_title,
                    navigator.androidFacade.getString(R.string.direct_debit_delete_dialog_text),
                    R.string.direct_debit_delete_dialog_action_OK, R.string.dialog_cancel, 5, true);
        }
    }

    /**
     * Click handler that starts OperationsActivity from the router's activity, passing null and
     * false.
     */
    public static final class OperationsOpenRunnable implements Runnable {
        public DirectDebitDetailsViewModel viewModel;

        @Override
        public final void run() {
            SellaLorNavigator navigator = this.viewModel.navigator;
            OperationsActivity.Navigator.start(navigator.router.activity, null, false);
        }
    }

    /**
     * Click handler that opens the debtor form; the module id and contract number are read from
     * the model when the button is clicked, not when the binding ran.
     */
    public static final class DirectDebitRunnable implements Runnable {
        public DirectDebitDetailsViewModel viewModel;

        @Override
        public final void run() {
            DirectDebitDetailsViewModel model = this.viewModel;
            String moduleId = model.directDebitModuleId;
            String contractNumber = model.directDebitContractNumber;
            model.navigator.openDebtorForm(moduleId, contractNumber, true);
        }
    }
}
