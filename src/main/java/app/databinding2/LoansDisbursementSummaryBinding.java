/*
 * Binds a LoansSummaryViewModel's five observable text fields and two click actions onto a loan
 * disbursement summary layout. Setting the view model, changing one of the fields, or invalidating
 * everything each sets a bit in dirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the binding's lock and updates only the views whose bits are set. Each
 * observable field is registered under a local slot from 0 to 4, so onFieldChange can map a change
 * back to its bit. The two nested runnables hold the current view model and, when clicked, run a
 * loan command or open an info dialog.
 */
package app.databinding2;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.eventstore.PurgeTask;
import app.loans5.LoansSpecialOfferCommand;
import app.loans5.LoansViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;
import loans.LoansSummaryViewModel;

import java.math.BigDecimal;

public final class LoansDisbursementSummaryBinding extends ListItemBindingBase
{
    /**
     * Maps the info_title view id to slot 8 of the nine-entry bindings array passed to
     * mapBindings; that view is not kept in a field here.
     */
    public static final SparseIntArray viewIdToIndex;
    public final TextView tertiaryText;
    public final TextView secondaryText;
    public final TextView primaryText;
    public final TextView titleText;
    /**
     * Created once and reused across rebinds; executeBindings only replaces the model it points
     * to.
     */
    public LoansDisbursementSummaryBinding.ModelActionRunnable modelAction;
    public LoansDisbursementSummaryBinding.DialogInfoRunnable dialogAction;
    // Bits 0-4: observable fields, bit 5: view model, bit 6: full rebind
    public long dirtyFlags = -1;

    public LoansDisbursementSummaryBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills nine slots: indices 0 to 7 are the views cast in the next constructor,
        // and index 8 comes from viewIdToIndex.
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdToIndex));
    }
    private LoansDisbursementSummaryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, (Button)bindings[7], (ImageView)bindings[2], (TextView)bindings[3], (NestedScrollView)bindings[0], bindingComponent);
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);
        this.primaryText = (TextView)bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView)bindings[5];
        this.secondaryText.setTag(null);
        this.tertiaryText = (TextView)bindings[6];
        this.tertiaryText.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the initial -1 with only the full-rebind bit and requests the
        // first rebind, so every view is bound once before any field change.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change that lands during the rest of
        // this method sets new bits for another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // All locals start as null, so a null view model clears every text and passes null
        // runnables to the click adapters.
        LoansSummaryViewModel viewModel = this.item;
        ObservableField<Spanned> feesField = null;
        ObservableField<String> dateField = null;
        ObservableField<Spanned> descriptionField = null;
        ObservableField<String> noteField = null;
        ObservableField<SpannableString> amountField = null;
        SpannableString spannableString = null;
        LoansDisbursementSummaryBinding.ModelActionRunnable modelActionRunnable = null;
        LoansDisbursementSummaryBinding.DialogInfoRunnable dialogInfoRunnable = null;
        Spanned fees = null;
        String date = null;
        Spanned desc = null;
        String note = null;
        if ((0x7fL & flags) != 0) {
            // The click runnables depend only on the view model, so they are refreshed only for
            // bit 5 or bit 6, which is mask 0x60.
            if (((flags & 0x60L) != 0) && (viewModel != null)) {
                modelActionRunnable = this.modelAction;
                if (this.modelAction == null) {
                    modelActionRunnable = new LoansDisbursementSummaryBinding.ModelActionRunnable();
                    this.modelAction = modelActionRunnable;
                }
                modelActionRunnable.model = viewModel;
                dialogInfoRunnable = (this.dialogAction);
                if (this.dialogAction == null) {
                    dialogInfoRunnable = new LoansDisbursementSummaryBinding.DialogInfoRunnable();
                    this.dialogAction = dialogInfoRunnable;
                }
                dialogInfoRunnable.model = viewModel;
            }
            // Each mask is the field's own bit plus bits 5 and 6; for example, 0x61 matches a fees
            // change, a new view model, or a full rebind.
            if ((flags & 0x61L) != 0) {
                if (viewModel != null) {
                    feesField = viewModel.feesText;
                }
                // Points slot 0 at the current fees field, so later changes to it reach
                // onFieldChange as localFieldId 0; this still runs with null when there is no view
                // model.
                this.updateRegistration(0, feesField);
                if (feesField != null) {
                    fees = feesField.get();
                }
            }
            if ((flags & 0x62L) != 0) {
                if (viewModel != null)
                    dateField = viewModel.dateText;
                this.updateRegistration(1, dateField);
                if (dateField != null)
                    date = dateField.get();
            }
            if ((flags & 0x64L) != 0) {
                if (viewModel != null) {
                    descriptionField = viewModel.descriptionText;
                }
                this.updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    desc = descriptionField.get();
                }
            }
            if ((flags & 0x68L) != 0) {
                if (viewModel != null) {
                    noteField = viewModel.noteText;
                }
                this.updateRegistration(3, noteField);
                if (noteField != null) {
                    note = noteField.get();
                }
            }
            if ((flags & 0x70L) != 0) {
                if (viewModel != null) {
                    amountField = viewModel.amountText;
                }
                this.updateRegistration(4, amountField);
                if (amountField != null) {
                    spannableString = amountField.get();
                }
            }
        }
        // Example: if only the date field changed, flags is 0x2, so only the 0x62 check below
        // matches; only secondaryText is rewritten and the click handlers are left unchanged.
        if((flags & 0x60L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.iconView, dialogInfoRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, modelActionRunnable);
        }
        // The description goes to titleView and the amount goes to titleText, so views and fields
        // are not paired in declaration order.
        if ((flags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, desc);
        }
        if ((0x70L & flags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, spannableString);
        }
        if ((0x61L & flags) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, fees);
        }
        if ((0x62L & flags) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, date);
        }
        if ((flags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, note);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 35 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (35 == variableId) {
            this.setViewModel((LoansSummaryViewModel) value);
            handled = true;
        }

        return (handled);
    }

    @Override
    public void setViewModel(LoansSummaryViewModel viewModel) {
        // The item is assigned before bit 5 is set, so the rebind requested below reads the new
        // view model.
        this.item = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any invalidation or field change until executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending field bits are dropped because bit 6 alone
            // already matches every mask in executeBindings.
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot numbers match the updateRegistration calls: 0 fees, 1 date, 2 description, 3 note,
        // 4 amount; each slot sets bit 1 shifted left by the slot number.
        switch (localFieldId) {
            case 0:
                ObservableField field = (ObservableField)object;
                // Only fieldId 0 marks the slot dirty; any other id leaves the flags unchanged and
                // returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                break;
            case 1:
                field = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                break;
            case 2:
                field = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                break;
            case 3:
                field = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                break;
            case 4:
                field = (ObservableField)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                break;
        }

        return changed;
    }

    static {
        // Filled once when the class loads, with a single entry.
        SparseIntArray ids = new SparseIntArray();
        viewIdToIndex = ids;
        ids.put(R.id.info_title, 8);
    }

    /**
     * Bound to actionButton. It reads the summary model and dispatches through the manager's
     * commandExecutor: a special offer runs LoansSpecialOfferCommand with the amount and duration,
     * and any other offer runs PurgeTask with the amount and repayment speed.
     */
    public static final class ModelActionRunnable implements Runnable {
        public LoansSummaryViewModel model;

        @Override
        public final void run() {
            LoansSummaryViewModel viewModel = this.model;
            LoansDisbursementSummaryModel summary = viewModel.model;
            // A missing summary model calls zu.h_2.l with the name and then throws null, which
            // Java raises as a NullPointerException, so no command is run.
            if (summary == null) {
                zu.h_2.l("model");
                throw (null);
            }
            boolean isSpecialOffer = summary.isSpecialOffer();
            BigDecimal amount = summary.getLoanAmount();
            LoansViewModel loansViewModel = viewModel.manager;
            if (isSpecialOffer) {
                LoansSpecialOfferCommand command = new LoansSpecialOfferCommand(loansViewModel, amount, summary.getDuration(), 1);
                loansViewModel.commandExecutor.execute(command);
            } else {
                PurgeTask task = (new PurgeTask(loansViewModel, 3, amount, summary.getRepaymentSpeed()));
                loansViewModel.commandExecutor.execute(task);
            }
        }
    }

    /**
     * Bound to iconView; asks the view model's router to show the view model's reference text in
     * an info dialog.
     */
    public static final class DialogInfoRunnable implements Runnable {
        public LoansSummaryViewModel model;

        @Override
        public final void run() {
            LoansSummaryViewModel model = this.model;
            String text = model.reference;
            // A null reference stops here the same way, before the router is reached.
            if (text == null) {
                zu.h_2.l("dialogInfoText");
                throw (null);
            }
            model.router.showInfoDialog(text);
        }
    }
}
