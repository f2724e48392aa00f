/*
 * Binds a standing-order form screen to three variables: a StandingOrderModificationPresenter held
 * as feeViewModel, an AppConfig and a PathValidator. Five small Runnable actions handle the
 * screen's buttons. Setters and observable-field callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, reads only the presenter fields
 * whose bits are set, and pushes them into the labels, the amount view, the comment input and the
 * included frequency form. Two inverse listeners carry amount and comment edits back into the
 * presenter, and the actions read the presenter on each click.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.EditTextFilters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import config.AppConfig;
import app.dialog.ConfirmDialogFragment;
import app.standingorder.form.StandingOrderFrequencyForm;
import app.validation.FormValidator;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.services.standingorder.AccountFromListCoowner;
import fr.lordatix.services.standingorder.RecipientData;
import fr.lordatix.services.standingorder.StandingOrderDetail;
import fr.lordatix.services.standingorder.StandingOrderIntermediateRequest;
import fr.lordatix.services.standingorder.StandingOrderModifyResponse;
import fr.lordatix.services.standingorder.StandingOrderPrepareResponse;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;
import fr.lordatix.services.standingorder.StandingOrderStatus;
import app.history.BalanceCommand;
import app.imageloader.ComparatorUtils;
import app.intents.TransferNavigator;
import kotlin.jvm.internal.Intrinsics;
import navigation2.FragmentNavigator;
import app.standingorder.ui.StandingOrderModificationPresenter;
import standingorder2.StandingOrderRepository;
import standingorder2.StandingOrderUpdateCommand;
import app.state.ScheduleSpec;
import app.ui.BindingAdaptersKt;
import validation.PathValidator;

import java.math.BigDecimal;
import java.util.Date;

public final class StandingOrderFormFragmentBinding extends TransferAmountBinding {
    /**
     * Describes the one included layout. The static block fills it so that view slot 14 hosts the
     * standing_order_form include, whose binding sits in slot 22, out of 24 mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps the id of the Space view to slot 23. It is filled in the static block before any
     * instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener for the amount. When the amount view reports a change, it reads the current
     * BigDecimal and stores it in the presenter's amount field. It does nothing when the presenter
     * or that field is null.
     */
    public final InverseBindingListener amountListener;
    public final LinearLayout amountContainer;
    public final LinearLayout buttonContainer;
    public final StandingOrderBinding formInclude;
    public final TextView fromLabel;
    public final TextView recipientLabel;
    public final TextView toLabel;
    public final TextView dateLabel;
    public final TextView reasonLabel;
    public final TextView feesLabel;
    public final TextView statusLabel;
    public final TextView detailLabel;
    /**
     * Two-way listener for the comment input. It copies detailsInput's text into the presenter's
     * editedComment and skips the copy when the presenter or the field is null.
     */
    public final InverseBindingListener textListener;
    /**
     * Pending-work bit set, guarded by synchronized(this). Bits 0 to 17 mark observed presenter
     * fields by local field id, 0x40000 marks the PathValidator, 0x80000 the AppConfig, 0x100000
     * the presenter and 0x200000 a full invalidation. For example, a change to the comment
     * observable (field 4) sets 0x10.
     */
    public long dirtyFlags;

    /**
     * Created lazily in executeBindings and reused across rebinds; only their viewModel field is
     * reassigned. They stay null until a non-null presenter has been bound.
     */
    public SubmitStandingOrderTask submitAction;
    public SuspendStandingOrderAction suspendAction;
    public RetryStandingOrderLoadAction retryAction;
    public DeleteStandingOrderAction deleteAction;
    public ResumeOrTerminateStandingOrderAction resumeAction;

    /**
     * mapBindings collects the 24 views of the inflated layout, by binding tag and by the id
     * table, into an array that the private constructor then assigns from.
     */
    public StandingOrderFormFragmentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass receives the views it keeps as fields: the amount view, the notice, the
     * buttons, the scroll root and detailsInput. This class keeps the remaining labels, the
     * containers and the included form binding.
     */
    private StandingOrderFormFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,
                (TransferAmountView) objects[6],
                (LinearLayout) objects[9],
                (Button) objects[13],
                (Button) objects[10],
                (TextView) objects[8],
                (NestedScrollView) objects[0],
                (Button) objects[12],
                (TextView) objects[7],
                (TextView) objects[20],
                (Button) objects[21],
                (Button) objects[11],
                (EditText) objects[15]);
        this.amountListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BigDecimal decimal = TransferAmountView.getAmount(amountView);
                // feeViewModel is read on every change, so the listener follows a replaced
                // presenter without being reinstalled.
                StandingOrderModificationPresenter presenter = feeViewModel;
                // Edits made before a presenter is set are not stored. The pass after
                // setFeeViewModel hands the presenter's amount to bindAmount.
                if (presenter == null) {
                    return;
                }
                ObservableField<BigDecimal> field = presenter.amount;
                if (field == null) {
                    return;
                }
                field.set(decimal);
            }
        };

        this.textListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(detailsInput);
                StandingOrderModificationPresenter presenter = feeViewModel;
                if (presenter == null) {
                    return;
                }
                ObservableField field = presenter.editedComment;
                if (field == null) {
                    return;
                }
                field.set(s);
            }
        };

        // invalidateAll at the end of the constructor overwrites this with the full-invalidation
        // bit alone.
        this.dirtyFlags = -1L;

        Space space = (Space) objects[23];
        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // binding markers once they are assigned.
        this.amountView.setTag(null);
        this.disabledNotice.setTag(null);
        this.deleteButton.setTag(null);

        this.recipientLabel = (TextView) objects[1];
        this.recipientLabel.setTag(null);
        this.amountContainer = (LinearLayout) objects[14];
        this.amountContainer.setTag(null);
        // The include is a separate binding. invalidateAll, hasPendingBindings, setLifecycleOwner
        // and executeBindings each forward to it explicitly.
        this.formInclude = (StandingOrderBinding) objects[22];
        setContainedBinding(formInclude);
        this.buttonContainer = (LinearLayout) objects[16];
        this.buttonContainer.setTag(null);
        this.fromLabel = (TextView) objects[17];
        this.fromLabel.setTag(null);
        this.toLabel = (TextView) objects[18];
        this.toLabel.setTag(null);
        this.dateLabel = (TextView) objects[19];
        this.dateLabel.setTag(null);
        this.reasonLabel = (TextView) objects[2];
        this.reasonLabel.setTag(null);
        this.feesLabel = (TextView) objects[3];
        this.feesLabel.setTag(null);
        this.statusLabel = (TextView) objects[4];
        this.statusLabel.setTag(null);
        this.detailLabel = (TextView) objects[5];
        this.detailLabel.setTag(null);
        this.retryButton.setTag(null);
        this.endDateLabel.setTag(null);
        this.scrollView.setTag(null);
        this.resumeButton.setTag(null);
        this.statusValue.setTag(null);
        this.nextDateValue.setTag(null);
        this.submitButton.setTag(null);
        this.suspendButton.setTag(null);
        this.detailsInput.setTag(null);
        setRootTag(view);
        // Requests the first pass with every section enabled, because 0x200000 is part of every
        // mask that executeBindings tests.
        invalidateAll();
    }

    /**
     * Applies pending changes; each section runs only when its mask shares a bit with the
     * snapshot. Most masks combine one field bit with 0x300000 (presenter replaced or full
     * invalidation), so a single observable change re-reads only that field. For example,
     * setAmountViewModel sets 0x80000, which misses 0x37ffff, so the whole presenter block is
     * skipped and only the allowed-character pattern is reapplied.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits, and a later pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works from one set, even if a setter
        // runs in the meantime.
        PathValidator transferViewModel = this.transferViewModel;
        AppConfig amountViewModel = this.amountViewModel;
        StandingOrderModificationPresenter feeViewModel = this.feeViewModel;
        // The validator binding depends on the PathValidator, the presenter and full invalidation
        // (0x40000, 0x100000 and 0x200000).
        boolean viewHelperInvalidated = (dirtyFlags & 0x340000L) != 0;
        // The allowed-character pattern depends only on the AppConfig and full invalidation
        // (0x80000 and 0x200000). With no AppConfig the pattern stays null.
        boolean allowedCharsInvalidated = (dirtyFlags & 0x280000L) != 0;
        String allowedCharsValue = null;
        if (allowedCharsInvalidated && amountViewModel != null) {
            // The getter returns a constant, whose value is used directly
            amountViewModel.getClass();
            // Anchored at both ends around one character class repeated with *. The empty string
            // therefore matches, and any single character outside the class rejects the whole
            // text.
            allowedCharsValue = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
        }
        // These defaults stand when the presenter or a field is null. Views are then bound with
        // null strings, false flags and null actions rather than skipped.
        StandingOrderFrequencyForm repeatPresenter = null;
        boolean showFrequencyValue = false;
        boolean notShowFrequency = false;
        boolean isActiveValue = false;
        boolean notActive = false;
        String currencyValue = null;
        String referenceValue = null;
        String typeValue = null;
        String statusText = null;
        String startDateValue = null;
        String detailsValue = null;
        String frequencyValue = null;
        String formattedAmountValue = null;
        String nameValue = null;
        String nextDateText = null;
        String endDateValue = null;
        String descriptionValue = null;
        String repeatTextValue = null;
        String amountTextValue = null;
        BigDecimal minAmount = null;
        BigDecimal ownAmountValue = null;
        FormValidator viewHelper = null;
        SubmitStandingOrderTask submitAction = null;
        SuspendStandingOrderAction suspendAction = null;
        RetryStandingOrderLoadAction retryAction = null;
        DeleteStandingOrderAction deleteAction = null;
        ResumeOrTerminateStandingOrderAction resumeAction = null;
        // 0x37ffff covers every bit except the AppConfig bit 0x80000, whose only effect is the
        // pattern handled above.
        if ((dirtyFlags & 0x37ffffL) != 0) {
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableString currency = feeViewModel != null ? feeViewModel.currency : null;
                // updateRegistration subscribes this binding to the observable under local field
                // id 0, replacing any earlier observable under that id. This is how onFieldChange
                // later knows which field changed.
                updateRegistration(0, currency);
                if (currency != null) {
                    currencyValue = currency.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableString reference = feeViewModel != null ? feeViewModel.accountName : null;
                updateRegistration(2, reference);
                if (reference != null) {
                    referenceValue = reference.get();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableString type = feeViewModel != null ? feeViewModel.beneficiaryIban : null;
                updateRegistration(3, type);
                if (type != null) {
                    typeValue = type.get();
                }
            }
            // The frequency form is read only in this block. The included form is rebound only
            // under 0x300000, which also satisfies this mask, so it never receives a
            // repeatPresenter that this pass skipped reading.
            if ((dirtyFlags & 0x300002L) != 0) {
                repeatPresenter = feeViewModel != null ? feeViewModel.frequencyForm : null;
                ObservableBoolean showFrequency;
                if (repeatPresenter != null) {
                    showFrequency = repeatPresenter.showFrequency;
                } else {
                    showFrequency = null;
                }
                updateRegistration(1, showFrequency);
                if (showFrequency != null) {
                    showFrequencyValue = showFrequency.get();
                }
                // Computed even when the observable is null, so a missing form counts as hidden
                // frequency and the inverse flag becomes true.
                notShowFrequency = !showFrequencyValue;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableString status = feeViewModel != null ? feeViewModel.comment : null;
                updateRegistration(4, status);
                if (status != null) {
                    statusText = status.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableString startDate = feeViewModel != null ? feeViewModel.startDateLabel : null;
                updateRegistration(5, startDate);
                if (startDate != null) {
                    startDateValue = startDate.get();
                }
            }
            // Actions are refreshed only when the presenter itself changed or everything was
            // invalidated. With a null presenter the locals stay null and the buttons receive null
            // click runnables.
            if ((dirtyFlags & 0x300000L) != 0) {
                if (feeViewModel != null) {
                    submitAction = this.submitAction;
                    if (submitAction == null) {
                        submitAction = (new SubmitStandingOrderTask());
                        this.submitAction = submitAction;
                    }
                    submitAction.viewModel = feeViewModel;
                }
                if (feeViewModel != null) {
                    suspendAction = this.suspendAction;
                    if (suspendAction == null) {
                        suspendAction = (new SuspendStandingOrderAction());
                        this.suspendAction = suspendAction;
                    }
                    suspendAction.viewModel = feeViewModel;
                }
                if (feeViewModel != null) {
                    retryAction = this.retryAction;
                    if (retryAction == null) {
                        retryAction = (new RetryStandingOrderLoadAction());
                        this.retryAction = retryAction;
                    }
                    retryAction.viewModel = feeViewModel;
                }
                if (feeViewModel != null) {
                    deleteAction = this.deleteAction;
                    if (deleteAction == null) {
                        deleteAction = (new DeleteStandingOrderAction());
                        this.deleteAction = deleteAction;
                    }
                    deleteAction.viewModel = feeViewModel;
                }
                if (feeViewModel != null) {
                    resumeAction = this.resumeAction;
                    if (resumeAction == null) {
                        resumeAction = (new ResumeOrTerminateStandingOrderAction());
                        this.resumeAction = resumeAction;
                    }
                    resumeAction.viewModel = feeViewModel;
                }
            }

            // editedComment is both shown in detailsInput and written by textListener. An edit
            // therefore sets bit 0x40, and the next pass hands the same text back to setText.
            if ((dirtyFlags & 0x300040L) != 0) {
                ObservableString details = feeViewModel != null ? feeViewModel.editedComment : null;
                updateRegistration(6, details);
                if (details != null) {
                    detailsValue = details.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableString frequency = feeViewModel != null ? feeViewModel.frequencyLabel : null;
                updateRegistration(7, frequency);
                if (frequency != null) {
                    frequencyValue = frequency.get();
                }
            }
            // notActive is derived even when the observable is null, so a missing flag counts as
            // inactive.
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableBoolean isActive = feeViewModel != null ? feeViewModel.isActive : null;
                updateRegistration(8, isActive);
                if (isActive != null) {
                    isActiveValue = isActive.get();
                }
                notActive = !isActiveValue;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableString formattedAmount = feeViewModel != null ? feeViewModel.accountDescription : null;
                updateRegistration(9, formattedAmount);
                if (formattedAmount != null) {
                    formattedAmountValue = formattedAmount.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableString displayName;
                if (feeViewModel != null) {
                    displayName = feeViewModel.beneficiaryName;
                } else {
                    displayName = null;
                }
                updateRegistration(10, displayName);
                if (displayName != null) {
                    nameValue = displayName.get();
                }
            }
            // state is a plain field, not an observable. Replacing it on the presenter is not seen
            // until a presenter-level or PathValidator bit is set.
            if (viewHelperInvalidated) {
                if (feeViewModel != null) {
                    viewHelper = feeViewModel.state;
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableString nextDate = feeViewModel != null ? feeViewModel.nextExecutionDate : null;
                updateRegistration(11, nextDate);
                if (nextDate != null) {
                    nextDateText = nextDate.get();
                }
            }
            // A null minimumAmount is passed on as null to setMinAmount.
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<BigDecimal> amount = feeViewModel != null ? feeViewModel.minimumAmount : null;
                updateRegistration(12, amount);
                if (amount != null) {
                    minAmount = amount.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableString endDate = feeViewModel != null ? feeViewModel.endDate : null;
                updateRegistration(13, endDate);
                if (endDate != null) {
                    endDateValue = endDate.get();
                }
            }
            // amount is the target of amountListener. Each amount edit sets bit 0x4000, and the
            // following pass calls bindAmount with the stored value.
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<BigDecimal> ownAmount = feeViewModel != null ? feeViewModel.amount : null;
                updateRegistration(14, ownAmount);
                if (ownAmount != null) {
                    ownAmountValue = ownAmount.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                ObservableString description = feeViewModel != null ? feeViewModel.description : null;
                updateRegistration(15, description);
                if (description != null) {
                    descriptionValue = description.get();
                }
            }

            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableString repeatText = feeViewModel != null ? feeViewModel.errorMessage : null;
                updateRegistration(16, repeatText);
                if (repeatText != null) {
                    repeatTextValue = repeatText.get();
                }
            }

            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableString amountText = feeViewModel != null ? feeViewModel.beneficiaryBankName : null;
                updateRegistration(17, amountText);
                if (amountText != null) {
                    amountTextValue = amountText.get();
                }
            }
        }
        // View updates start here. Each block's mask is covered by the mask that read its values,
        // so a value is applied only in a pass that read it.
        if ((dirtyFlags & 0x304000L) != 0) {
            TransferAmountView.bindAmount(amountView, ownAmountValue);
        }
        // Listeners are wired only on a full invalidation; replacing the presenter does not
        // reinstall them. This works because both listeners look up feeViewModel at each change.
        if ((dirtyFlags & 0x200000L) != 0) {
            TransferAmountView.bindTextChanges(amountView, this.amountListener);
            TextViewBindingAdapter.setTextWatcher(this.detailsInput, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TransferAmountView view = amountView;
            int flags = TransferAmountView.DEFAULT_STATE;
            view.setCurrency(currencyValue);
        }
        // amountView's enabled state, amountContainer and submitButton receive showFrequencyValue,
        // while disabledNotice and buttonContainer receive its negation. For example, after
        // RetryStandingOrderLoadAction sets showFrequency to true, the next pass passes true to
        // the first three and false to the other two.
        if ((dirtyFlags & 0x300002L) != 0) {
            TransferAmountView.bindEnabled(amountView, showFrequencyValue);
            BindingAdaptersKt.setVisible(disabledNotice, notShowFrequency);
            BindingAdaptersKt.setVisible(amountContainer, showFrequencyValue);
            BindingAdaptersKt.setVisible(buttonContainer, notShowFrequency);
            BindingAdaptersKt.setVisible(submitButton, showFrequencyValue);
        }
        // The amount view's error text comes from the presenter's errorMessage and is null when
        // the field or presenter is missing.
        if ((dirtyFlags & 0x310000L) != 0) {
            amountView.setError(repeatTextValue);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            amountView.setFormValidator(viewHelper);
            BindingAdaptersKt.setOnClickRunnable(deleteButton, deleteAction);
            // The included form receives the presenter's frequencyForm. Its own pending changes
            // run in executeBindingsOn at the end of this method.
            formInclude.setViewModel(repeatPresenter);
            BindingAdaptersKt.setOnClickRunnable(retryButton, retryAction);
            BindingAdaptersKt.setOnClickRunnable(resumeButton, resumeAction);
            BindingAdaptersKt.setOnClickRunnable(submitButton, submitAction);
            BindingAdaptersKt.setOnClickRunnable(suspendButton, suspendAction);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            amountView.setMinAmount(minAmount);
        }
        // Labels are fed from these presenter fields: recipientLabel from beneficiaryName,
        // fromLabel from accountName, toLabel from frequencyLabel, dateLabel from startDateLabel,
        // reasonLabel from beneficiaryBankName, feesLabel from beneficiaryIban, statusLabel from
        // description and detailLabel from accountDescription.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(recipientLabel, nameValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(fromLabel, referenceValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(toLabel, frequencyValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(dateLabel, startDateValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(reasonLabel, amountTextValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(feesLabel, typeValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(statusLabel, descriptionValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(detailLabel, formattedAmountValue);
        }
        // suspendButton receives isActiveValue and resumeButton its negation, so exactly one of
        // the two is passed true. retryButton's setInvisible also receives the flag itself.
        if ((dirtyFlags & 0x300100L) != 0) {
            BindingAdaptersKt.setInvisible(retryButton, isActiveValue);
            BindingAdaptersKt.setVisible(resumeButton, notActive);
            BindingAdaptersKt.setVisible(suspendButton, isActiveValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(endDateLabel, endDateValue);
        }
        // statusValue shows the presenter's comment field, not the editable editedComment.
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(statusValue, statusText);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(nextDateValue, nextDateText);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            TextViewBindingAdapter.setText(detailsInput, detailsValue);
        }
        if (allowedCharsInvalidated) {
            EditTextFilters.setAllowedPattern(detailsInput, allowedCharsValue);
        }
        // Validator wiring for the comment input takes both the presenter's state and the
        // PathValidator, and either may be null here.
        if (viewHelperInvalidated) {
            ComparatorUtils.bindValidator(detailsInput, viewHelper, transferViewModel);
        }
        // Runs the included form's own pending bindings after this binding's views are set.
        executeBindingsOn(this.formInclude);
    }

    /**
     * Dispatches a variable by binding id to its setter, using the same ids each setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing. A value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (44 == variableId) {
            setTransferViewModel((PathValidator) value);
        } else if (4 == variableId) {
            setAmountViewModel((AppConfig) value);
        } else if (52 == variableId) {
            setFeeViewModel((StandingOrderModificationPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setAmountViewModel(AppConfig viewModel) {
        this.amountViewModel = viewModel;
        synchronized (this) {
            // Sets only the AppConfig bit, which in executeBindings reaches just the
            // allowed-character pattern.
            this.dirtyFlags |= 0x80000;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }


    @Override
    public void setTransferViewModel(PathValidator transferViewModel) {
        this.transferViewModel = transferViewModel;
        synchronized (this) {
            // Marks only the validator binding, through mask 0x340000.
            this.dirtyFlags |= 0x40000;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setFeeViewModel(StandingOrderModificationPresenter feeViewModel) {
        this.feeViewModel = feeViewModel;
        synchronized (this) {
            // 0x100000 is part of every presenter field mask. Replacing the presenter therefore
            // re-reads every field, re-registers every observable and rebinds all actions.
            this.dirtyFlags |= 0x100000;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }


    /**
     * True while this binding or the included form still has unapplied changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return formInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds bits. 0x200000 alone enables every section of
            // executeBindings, so earlier bits are not needed.
            this.dirtyFlags = 0x200000;
        }
        this.formInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Called for observables registered through updateRegistration. localFieldId n sets bit 1 <<
     * n; for example, 17 sets 0x20000. Only fieldId 0 is handled. Any other property id returns
     * false without marking anything, and local ids above 17 are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handledChange;
        switch (localFieldId) {
            case 0:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 1:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 2:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 3:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 4:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 5:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 6:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 7:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 8:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 9:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 10:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 11:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 12:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 13:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 14:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 15:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 16:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            case 17:
                handledChange = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20000L;
                    }
                    handledChange = true;
                }
                return handledChange;
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to the included form as well, since it is a separate binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.formInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Submit click. Builds a StandingOrderIntermediateRequest from the presenter and hands it to
     * the navigator. An EXPIRED order takes account, recipient, title and schedule template from
     * prepareResponse and sends no model or module id. Any other status uses modifyResponse and
     * replaces the account's IBAN and balance with the sender values from standingOrderDetail.
     * Nothing happens when the needed response is missing, the frequency cannot be built or the
     * form is invalid.
     */
    public static final class SubmitStandingOrderTask implements Runnable {
        public StandingOrderModificationPresenter viewModel;

        @Override
        public final void run() {
            StandingOrderModificationPresenter viewModel = this.viewModel;
            StandingOrderDetail detail = viewModel.standingOrderDetail;
            // Reading the detail before it is loaded throws UninitializedPropertyAccessException
            // naming the property.
            if (detail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                throw null;
            }
            boolean cancelled = detail.getStatus() == StandingOrderStatus.EXPIRED;
            // && binds tighter than ||, so this returns only when the response matching the status
            // is missing. An EXPIRED order with no prepareResponse returns here, while the other
            // response may be null.
            if (cancelled && viewModel.prepareResponse == null || (!cancelled && viewModel.modifyResponse == null)) {
                return;
            }

            StandingOrderFrequencyForm presenter = viewModel.frequencyForm;
            ScheduleSpec schedule = presenter.buildFrequency();
            // A null schedule means the frequency form produced none, and the click ends here with
            // nothing shown.
            if (schedule == null) {
                return;
            }

            String label = viewModel.editedComment.get();
            Object it = viewModel.amount.get();
            // A null amount throws NullPointerException here, before the validity check below
            // runs.
            Intrinsics.checkNotNull(it);
            BigDecimal amount = (BigDecimal) it;
            if (!viewModel.state.isFormValid()) return;

            AccountFromListCoowner accountFromListCoowner;
            if (cancelled) {
                StandingOrderPrepareResponse response = viewModel.prepareResponse;
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderPrepareResponse");
                    throw null;
                }
                accountFromListCoowner = response.getAccountFromListCoowner();
            } else {
                StandingOrderModifyResponse response2 = viewModel.modifyResponse;
                if (response2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                AccountFromListCoowner accountFromListCoowner2 = response2.getAccountFromListCoowner();

                StandingOrderDetail detail3 = viewModel.standingOrderDetail;
                if (detail3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                    throw null;
                }

                String iban = detail3.getSenderAccountNumberIBAN();

                StandingOrderDetail detail5 = viewModel.standingOrderDetail;
                if (detail5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                    throw null;
                }

                // Keeps the modify response's account but overrides it with the sender IBAN and
                // balance from the loaded detail.
                accountFromListCoowner = AccountFromListCoowner.copy(accountFromListCoowner2, iban, detail5.getSenderAccountBalance());
            }

            RecipientData recipientData;
            if (cancelled) {
                StandingOrderPrepareResponse response = viewModel.prepareResponse;
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderPrepareResponse");
                    throw null;
                }
                recipientData = response.getRecipientData();
            } else {
                StandingOrderModifyResponse response3 = viewModel.modifyResponse;
                if (response3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                recipientData = response3.getRecipientData();
            }

            String title;
            String modelId;
            String moduleId;
            if (cancelled) {
                StandingOrderPrepareResponse response = viewModel.prepareResponse;
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderPrepareResponse");
                    throw null;
                }
                title = response.getTitle();
            } else {
                StandingOrderModifyResponse response4 = viewModel.modifyResponse;
                if (response4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                title = response4.getTitle();
            }

            StandingOrderRepeatFor repeatFor;
            if (cancelled) {
                StandingOrderPrepareResponse response = viewModel.prepareResponse;
                if (response == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderPrepareResponse");
                    throw null;
                }
                repeatFor = response.getStandingOrderRepeatFor();
            } else {
                StandingOrderModifyResponse response5 = viewModel.modifyResponse;
                if (response5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                repeatFor = response5.getStandingOrderRepeatFor();
            }

            // count and period come from the built schedule and override those in the response's
            // repeat template.
            int count = schedule.count;
            int period = schedule.period;

            // Both dates are required even when isEndless is set; a null start or end date throws
            // NullPointerException.
            Object startDateValue = presenter.startDate.get();
            Intrinsics.checkNotNull(startDateValue);
            Date startDate = (Date) startDateValue;
            Object endDateValue = presenter.endDate.get();
            Intrinsics.checkNotNull(endDateValue);
            Date endDate = (Date) endDateValue;

            StandingOrderRepeatFor repeatForWith = StandingOrderRepeatFor.copy(repeatFor, period, count, presenter.isEndless.get(), startDate, endDate);
            // An empty comment falls back to the response title; for example, an EXPIRED order
            // with an empty comment sends prepareResponse's title.
            if (label.length() == 0) {
                label = title;
            }
            // Model and module ids are sent only when modifying; for an EXPIRED order both are
            // null.
            if (cancelled) {
                modelId = null;
            } else {
                StandingOrderModifyResponse response6 = viewModel.modifyResponse;
                if (response6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                modelId = response6.getModelId();
            }
            if (cancelled) {
                moduleId = null;
            } else {
                StandingOrderModifyResponse response7 = viewModel.modifyResponse;
                if (response7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderModifyResponse");
                    throw null;
                }
                moduleId = response7.getModuleId();
            }
            StandingOrderIntermediateRequest standingOrderIntermediateRequest = new StandingOrderIntermediateRequest(recipientData, amount, label, accountFromListCoowner, repeatForWith, modelId, moduleId);
            String description = viewModel.description.get();
            // The navigator receives the request together with the presenter's current description
            // text.
            viewModel.navigator.navigateToStandingOrderAccount(standingOrderIntermediateRequest, description);
        }
    }

    /**
     * Suspend click. Only opens an info dialog under the tag suspend_standing_order_dialog. The
     * dialog text is resolved through the navigator's Android facade, while the title and both
     * buttons are passed as resource ids.
     */
    public static final class SuspendStandingOrderAction implements Runnable {
        public StandingOrderModificationPresenter viewModel;

        @Override
        public final void run() {
            TransferNavigator navigator = this.viewModel.navigator;
            FragmentNavigator screenManagerWithFragmentManager = navigator.getScreenManager();
            String tag = "suspend_standing_order_dialog";
            screenManagerWithFragmentManager.showInfoDialog(tag, R.string.standing_order_suspend_dialog_title,
                    navigator.getAndroidFacade().getString(R.string.standing_order_suspend_dialog_text),
                    R.string.standing_order_suspend_dialog_action_OK, R.string.dialog_cancel, 5, true);
        }
    }

    /**
     * Retry click. Shows the frequency section again and queues a StandingOrderUpdateCommand for
     * the presenter's transfer id on the repository's executor.
     */
    public static final class RetryStandingOrderLoadAction implements Runnable {
        public StandingOrderModificationPresenter viewModel;

        @Override
        public final void run() {
            StandingOrderModificationPresenter viewModel = this.viewModel;
            // Setting showFrequency fires field 1 in the screen binding, which updates the enabled
            // state and the visibility split in executeBindings.
            viewModel.frequencyForm.showFrequency.set(true);
            String transferId = viewModel.getTransferId();
            StandingOrderRepository repository = viewModel.standingOrderManager;
            // getClass() serves as a null check: a null repository throws NullPointerException
            // before the command is built.
            repository.getClass();
            StandingOrderUpdateCommand command = new StandingOrderUpdateCommand(repository, transferId, 0);
            repository.commandExecutor.execute(command);
        }
    }

    static {
        // Runs once when the class loads, before the public constructor can pass these tables to
        // mapBindings.
        String[] layoutNames = new String[1];
        layoutNames[0] = "standing_order_form";
        // Slot 14, the amountContainer, holds one include named standing_order_form, whose binding
        // lands in slot 22.
        sIncludes.setIncludes(14, layoutNames, new int[]{22}, new int[]{R.layout.standing_order_form});
        sViewsWithIds = new SparseIntArray();
        // The Space is found by its id rather than by a binding tag and lands in slot 23.
        sViewsWithIds.put(R.id.space, 23);
    }

    /**
     * Resume click, branching on status. An EXPIRED order shows the frequency section and queues a
     * BalanceCommand with the recipient id, name, IBAN and current amount. Any other status opens
     * a confirm dialog tagged resume_standing_order_dialog.
     */
    public static final class ResumeOrTerminateStandingOrderAction implements Runnable {
        public StandingOrderModificationPresenter viewModel;

        @Override
        public final void run() {
            StandingOrderModificationPresenter viewModel = this.viewModel;
            StandingOrderDetail standingOrderDetail = viewModel.standingOrderDetail;
            if (standingOrderDetail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                throw null;
            }
            if (standingOrderDetail.getStatus() == StandingOrderStatus.EXPIRED) {
                viewModel.frequencyForm.showFrequency.set(true);
                // standingOrderDetail is re-read and null-checked before each getter, and any null
                // read throws UninitializedPropertyAccessException.
                StandingOrderDetail standingOrderDetail2 = viewModel.standingOrderDetail;
                if (standingOrderDetail2 != null) {
                    String recipientId = standingOrderDetail2.getRecipientId();
                    StandingOrderDetail standingOrderDetail3 = viewModel.standingOrderDetail;
                    if (standingOrderDetail3 != null) {
                        String recipientName = standingOrderDetail3.getRecipientName();
                        StandingOrderDetail standingOrderDetail4 = viewModel.standingOrderDetail;
                        if (standingOrderDetail4 != null) {
                            String recipientAccountNumberIBAN = standingOrderDetail4.getRecipientAccountNumberIBAN();
                            Object ownAmountValue = viewModel.amount.get();
                            // The amount must be set; a null amount throws NullPointerException.
                            Intrinsics.checkNotNull(ownAmountValue);
                            BigDecimal amount = (BigDecimal) ownAmountValue;
                            StandingOrderRepository repository = viewModel.standingOrderManager;
                            repository.getClass();
                            // Name and IBAN must be non-null, or checkNotNullParameter throws with
                            // the given parameter name. The recipient id is passed on without a
                            // check.
                            Intrinsics.checkNotNullParameter(recipientName, "recipientName");
                            Intrinsics.checkNotNullParameter(recipientAccountNumberIBAN, "accountNumber");
                            BalanceCommand command = new BalanceCommand(recipientId, recipientName, recipientAccountNumberIBAN, amount, repository);
                            repository.commandExecutor.execute(command);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("standingOrderDetail");
                throw null;
            }
            // Non-expired orders get a confirmation dialog instead of an immediate command. It is
            // shown on the navigator's current fragment manager under the fragment tag info, and
            // the dialog itself receives the tag resume_standing_order_dialog.
            TransferNavigator navigator = viewModel.navigator;
            FragmentNavigator fragmentNavigator = navigator.getScreenManager();

            String message = navigator.getAndroidFacade().getString(R.string.standing_order_resume_dialog_message);

            String tag = "resume_standing_order_dialog";

            ConfirmDialogFragment.newInstanceWithoutTitle(R.string.standing_order_resume_dialog_action_OK, R.string.dialog_cancel, 5,
                    tag, message).show(fragmentNavigator.currentFragmentManager(), "info");
        }
    }

    /**
     * Delete click. Shows a titleless confirm dialog tagged delete_standing_order_dialog with the
     * delete message and OK and cancel labels. The click itself queues no command.
     */
    public static final class DeleteStandingOrderAction implements Runnable {
        public StandingOrderModificationPresenter viewModel;

        @Override
        public final void run() {
            TransferNavigator navigator = this.viewModel.navigator;
            FragmentNavigator fragmentNavigator = navigator.getScreenManager();

            String message = navigator.getAndroidFacade().getString(R.string.standing_order_delete_dialog_message);

            String tag = "delete_standing_order_dialog";
            ConfirmDialogFragment.newInstanceWithoutTitle(R.string.standing_order_delete_dialog_action_OK, R.string.dialog_cancel, 5,
                    tag, message).show(fragmentNavigator.currentFragmentManager(), "info");
        }
    }
}
