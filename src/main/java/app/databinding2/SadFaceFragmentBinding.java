/*
 * Binds a LoansDashboardViewModel (the summary) to a scrolling loans screen and to an included
 * action-button layout, and turns taps into fragment navigation. setSummary, or setVariable with
 * id 35, stores the model and raises bit 23 of mDirtyFlags. The framework then calls
 * executeBindings, which takes a snapshot of the dirty bits and clears them. For each dirty bit it
 * re-registers one observable field of the model under a local id from 0 to 22, reads its value
 * and pushes it to the views. When a registered observable changes, onFieldChange turns its local
 * id back into the matching bit, so the next pass refreshes only the views that depend on it. Five
 * small Runnable handlers keep the current model; each reads the model's consultation response
 * when tapped and opens a fragment with a Bundle built from it.
 */
package app.databinding2;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.additionalinfo.LoansNavigator;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.loans.disbursement.SpecialDisbursementFragment;
import fr.lordatix.R;
import fr.lordatix.services.loans.model.InsuranceTypeForLoans;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;
import loans.gateway.LoansDashboardViewModel;
import app.loans.LoanDetailsFragment;
import app.loans2.LoansClassicDisbursmentFragment;
import app.loans.refund.LoansRefundFragment;
import app.ui.BindingAdaptersKt;
import app.loans.ui.LoansVelocityFragment;

import java.math.BigDecimal;

/**
 * Views passed to the parent constructor, such as availableAmountView and statusView, are
 * inherited from ScrollableFormBinding2, as is the summary field. This class adds the views the
 * parent does not take, the dirty-bit bookkeeping and the click handlers.
 */
public final class SadFaceFragmentBinding extends ScrollableFormBinding2 {
    /**
     * Sized 25 to match the length of the bindings array that mapBindings fills. The static block
     * below registers the single included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * The child binding inflated from the include. Its invalidation, pending state, lifecycle
     * owner and execution are all forwarded from this binding.
     */
    public final ActionButtonBinding includedLayout;
    public final ImageView iconImage;
    public final TextView titleText2;
    public final TextView subtitleText2;
    public final LinearLayout remainingLayout;
    public final ImageView overdueIcon;
    /**
     * The five handlers are created lazily on the first pass with a non-null summary and then
     * reused. Only their value field is pointed at each new summary, so the same Runnable instance
     * stays attached to its view.
     */
    public ConsultationClick consultationClick;
    public SimpleConsultationClick simpleConsultationClick;
    public SimpleConsultationInfoClick simpleConsultationInfoClick;
    public InsuranceClick insuranceClick;
    public UsedAmountClick usedAmountClick;
    /**
     * Bits 0 to 22 each stand for one observable field of the summary, bit 23 (0x800000) means the
     * summary itself was replaced, and bit 24 (0x1000000) means a full rebind. It is always read
     * and written under the lock on this. The initial -1 is overwritten by invalidateAll, which
     * the constructor calls.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"loans_sad_face_fragment"};
        // The include sits in parent view index 1, the LinearLayout at bindings[1]. Its binding is
        // stored at bindings[24], which the constructor casts to ActionButtonBinding.
        SadFaceFragmentBinding.sIncludes.setIncludes(1, layouts, new int[]{24}, new int[]{R.layout.loans_sad_face_fragment});
    }

    public SadFaceFragmentBinding(final View view, final DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 25-slot array, indexed by each view's
        // binding tag. The private constructor then picks views out of it by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, SadFaceFragmentBinding.sIncludes, null));
    }

    private SadFaceFragmentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each index must line up with the parent constructor's parameter order. Casting a slot to
        // a type its view does not have throws ClassCastException, and a swapped index of the same
        // type binds the wrong view without any error.
        super(bindingComponent, view, (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8],
                (Button) bindings[21], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[15],
                (TextView) bindings[18], (Button) bindings[22], (TextView) bindings[17], (TextView) bindings[16],
                (TextView) bindings[13], (TextView) bindings[4], (Button) bindings[23], (Button) bindings[20],
                (TextView) bindings[5], (TextView) bindings[12], (NestedScrollView) bindings[0]);
        // Clears the binding tags that mapBindings used to find each view. From here on, the
        // fields hold the references.
        this.availableAmountView.setTag((Object) null);
        this.allowanceView.setTag((Object) null);
        this.outsideMandatingView.setTag((Object) null);
        this.velocityButton.setTag((Object) null);
        this.loanDetailsView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.remainingAmountView.setTag((Object) null);
        this.closedStatusView.setTag((Object) null);
        this.refundButton.setTag((Object) null);
        this.closedTitleView.setTag((Object) null);
        this.closedDateView.setTag((Object) null);
        this.nextInstalmentView.setTag((Object) null);
        this.allowanceNoticeView.setTag((Object) null);
        this.specialDisbursementButton.setTag((Object) null);
        this.classicDisbursementButton.setTag((Object) null);
        this.noticeView.setTag((Object) null);
        this.overdueDateView.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // Views the parent does not take are stored in this class's own final fields.
        this.overdueIcon = (ImageView) bindings[10];
        this.overdueIcon.setTag((Object) null);
        this.includedLayout = (ActionButtonBinding) bindings[24];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedLayout);
        this.titleText2 = (TextView) bindings[11];
        this.titleText2.setTag((Object) null);
        this.subtitleText2 = (TextView) bindings[14];
        this.subtitleText2.setTag((Object) null);
        this.remainingLayout = (LinearLayout) bindings[2];
        this.remainingLayout.setTag((Object) null);
        this.iconImage = (ImageView) bindings[6];
        this.iconImage.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(view);
        // Forces the first full pass. Without it, the views would keep their layout defaults until
        // a variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1000000L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setSummary((LoansDashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(final LoansDashboardViewModel Summary) {
        this.summary = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSummaryAvailableAmountRealVisible(fieldId);
            case 1:
                return onChangeSummaryClosedTitleText(fieldId);
            case 2:
                return onChangeSummaryNoticeVisible(fieldId);
            case 3:
                return onChangeSummaryAllowanceNoticeVisible(fieldId);
            case 4:
                return onChangeSummaryStatusMessage(fieldId);
            case 5:
                return onChangeSummarySpecialDisbursementVisible(fieldId);
            case 6:
                return onChangeSummaryVelocityVisible(fieldId);
            case 7:
                return onChangeSummaryRemainingVisible(fieldId);
            case 8:
                return onChangeSummaryIconRes(fieldId);
            case 9:
                return onChangeSummaryOutsideMandatingText(fieldId);
            case 10:
                return onChangeSummaryNextInstalmentText(fieldId);
            case 11:
                return onChangeSummaryClassicDisbursementVisible(fieldId);
            case 12:
                return onChangeSummaryClosedStatusVisible(fieldId);
            case 13:
                return onChangeSummaryAllowanceText(fieldId);
            case 14:
                return onChangeSummaryClosedDateText(fieldId);
            case 15:
                return onChangeSummaryRefundVisible(fieldId);
            case 16:
                return onChangeSummaryNextInstalmentVisible(fieldId);
            case 17:
                return onChangeSummaryOverdueDateText(fieldId);
            case 18:
                return onChangeSummaryRemainingAmountText(fieldId);
            case 19:
                return onChangeSummaryClosedVisible(fieldId);
            case 20:
                return onChangeSummaryAvailableAmountRealText(fieldId);
            case 21:
                return onChangeSummaryAvailableAmountVisible(fieldId);
            case 22:
                return onChangeSummaryOverdueVisible(fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 comes from earlyRepaymentVisible and controls whether availableAmountView is
     * visible.
     */
    private boolean onChangeSummaryAvailableAmountRealVisible(final int fieldId) {
        // Only fieldId 0 sets the bit. That is the whole-value change that ObservableBoolean,
        // ObservableInt and ObservableField send when set. Any other fieldId returns false and
        // leaves the flags alone. The sibling handlers below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 comes from availableAmountLabel, whose value becomes the text of closedTitleView.
     */
    private boolean onChangeSummaryClosedTitleText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 comes from externalAccountVisible and controls whether noticeView is visible.
     */
    private boolean onChangeSummaryNoticeVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 comes from allowanceIconVisible and controls whether allowanceNoticeView is visible.
     */
    private boolean onChangeSummaryAllowanceNoticeVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 comes from statusMessage and drives both the visibility and the text of statusView.
     */
    private boolean onChangeSummaryStatusMessage(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 comes from insuranceVisible and controls whether specialDisbursementButton is
     * visible.
     */
    private boolean onChangeSummarySpecialDisbursementVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 comes from blockedVisible and controls whether velocityButton is visible.
     */
    private boolean onChangeSummaryVelocityVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 comes from remainingVisible and controls whether remainingLayout is visible.
     */
    private boolean onChangeSummaryRemainingVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 comes from iconRes, the drawable id set on iconImage.
     */
    private boolean onChangeSummaryIconRes(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 comes from outsideMandatingText, the text of outsideMandatingView.
     */
    private boolean onChangeSummaryOutsideMandatingText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 comes from nextInstalmentText, the text of nextInstalmentView.
     */
    private boolean onChangeSummaryNextInstalmentText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryClassicDisbursementVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 comes from closedStatusVisible and controls whether closedStatusView is visible.
     */
    private boolean onChangeSummaryClosedStatusVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 comes from allowanceText, a Spanned set as the text of allowanceView.
     */
    private boolean onChangeSummaryAllowanceText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryClosedDateText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 comes from allowanceVisible and controls whether refundButton is visible.
     */
    private boolean onChangeSummaryRefundVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 comes from actionVisible and controls whether nextInstalmentView is visible.
     */
    private boolean onChangeSummaryNextInstalmentVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 comes from overdueAmountText, the text of overdueDateView.
     */
    private boolean onChangeSummaryOverdueDateText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 comes from remainingAmountText, the text of remainingAmountView.
     */
    private boolean onChangeSummaryRemainingAmountText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 comes from closedVisible and controls four views at once.
     */
    private boolean onChangeSummaryClosedVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 comes from availableAmountText, the text of availableAmountView.
     */
    private boolean onChangeSummaryAvailableAmountRealText(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 comes from closedStatusVisible through its second registration, under id 21. It
     * sets allowanceView to the value and outsideMandatingView to its opposite.
     */
    private boolean onChangeSummaryAvailableAmountVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 comes from overdueVisible and controls three overdue views together.
     */
    private boolean onChangeSummaryOverdueVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoansDashboardViewModel summary = this.summary;
        ConsultationClick consultationClickValue = null;
        SimpleConsultationClick simpleConsultationClickValue = null;
        SimpleConsultationInfoClick simpleConsultationInfoClickValue = null;
        UsedAmountClick usedAmountClickValue = null;
        InsuranceClick insuranceClickValue = null;
        boolean summaryAvailableAmountRealVisible = false;
        String summaryClosedTitleText = null;
        boolean summaryNoticeVisible = false;
        boolean summaryAllowanceNoticeVisible = false;
        String summaryStatusMessage = null;
        boolean summaryStatusMessageNotEmpty = false;
        boolean summarySpecialDisbursementVisible = false;
        boolean summaryVelocityVisible = false;
        boolean summaryRemainingVisible = false;
        int summaryIconRes = 0;
        String summaryOutsideMandatingText = null;
        String summaryNextInstalmentText = null;
        boolean summaryClassicDisbursementVisible = false;
        boolean summaryClosedStatusVisible = false;
        Spanned summaryAllowanceText = null;
        String summaryClosedDateText = null;
        boolean summaryRefundVisible = false;
        boolean summaryNextInstalmentVisible = false;
        SpannableString summaryOverdueDateText = null;
        SpannableString summaryRemainingAmountText = null;
        boolean summaryClosedVisible = false;
        SpannableString summaryAvailableAmountRealText = null;
        boolean summaryAvailableAmountVisible = false;
        boolean summaryAvailableAmountHidden = false;
        boolean summaryOverdueVisible = false;
        // 0x1ffffff is the union of all 25 bits, so a pass with nothing dirty skips every read.
        // Each block below tests its own bit together with 0x1800000. For example, 0x1800004 runs
        // when externalAccountVisible fired (0x4), when the summary was replaced, or on a full rebind.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Runs only when the summary was replaced or on a full rebind, and only for a non-null
            // summary. With a null summary, the five click values stay null, and that null is what
            // the block at 758 hands to setOnClickRunnable.
            if ((dirtyFlags & 0x1800000L) != 0L && summary != null) {
                if (this.consultationClick == null) {
                    this.consultationClick = new ConsultationClick();
                }
                this.consultationClick.value = summary;
                consultationClickValue = this.consultationClick;
                if (this.simpleConsultationClick == null) {
                    this.simpleConsultationClick = new SimpleConsultationClick();
                }
                this.simpleConsultationClick.value = summary;
                simpleConsultationClickValue = this.simpleConsultationClick;
                if (this.simpleConsultationInfoClick == null) {
                    this.simpleConsultationInfoClick = new SimpleConsultationInfoClick();
                }
                this.simpleConsultationInfoClick.value = summary;
                simpleConsultationInfoClickValue = this.simpleConsultationInfoClick;
                if (this.usedAmountClick == null) {
                    this.usedAmountClick = new UsedAmountClick();
                }
                this.usedAmountClick.value = summary;
                usedAmountClickValue = this.usedAmountClick;
                if (this.insuranceClick == null) {
                    this.insuranceClick = new InsuranceClick();
                }
                this.insuranceClick.value = summary;
                insuranceClickValue = this.insuranceClick;
            }
            // Each block follows the same steps. It picks the field from the summary, or null if
            // there is none. updateRegistration then moves the listener for that id onto this
            // observable, dropping any listener left on the previous model's field. Finally the
            // value is read, so later changes reach onFieldChange.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.earlyRepaymentVisible;
                }
                updateRegistration(0, observable);
                if (observable != null) {
                    summaryAvailableAmountRealVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                ObservableField<String> observable = null;
                if (summary != null) {
                    observable = summary.availableAmountLabel;
                }
                updateRegistration(1, observable);
                if (observable != null) {
                    summaryClosedTitleText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.externalAccountVisible;
                }
                updateRegistration(2, observable);
                if (observable != null) {
                    summaryNoticeVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.allowanceIconVisible;
                }
                updateRegistration(3, observable);
                if (observable != null) {
                    summaryAllowanceNoticeVisible = observable.get();
                }
            }
            // Example: an empty message gives false, and "Late" gives true.
            if ((dirtyFlags & 0x1800010L) != 0L) {
                ObservableField<String> observable = null;
                if (summary != null) {
                    observable = summary.statusMessage;
                }
                updateRegistration(4, observable);
                if (observable != null) {
                    summaryStatusMessage = observable.get();
                }
                // a missing message still counts as not empty
                summaryStatusMessageNotEmpty = !(summaryStatusMessage != null ? summaryStatusMessage.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.insuranceVisible;
                }
                updateRegistration(5, observable);
                if (observable != null) {
                    summarySpecialDisbursementVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.blockedVisible;
                }
                updateRegistration(6, observable);
                if (observable != null) {
                    summaryVelocityVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.remainingVisible;
                }
                updateRegistration(7, observable);
                if (observable != null) {
                    summaryRemainingVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                ObservableInt observable = null;
                if (summary != null) {
                    observable = summary.iconRes;
                }
                updateRegistration(8, observable);
                if (observable != null) {
                    summaryIconRes = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                ObservableField<String> observable = null;
                if (summary != null) {
                    observable = summary.outsideMandatingText;
                }
                updateRegistration(9, observable);
                if (observable != null) {
                    summaryOutsideMandatingText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                ObservableField<String> observable = null;
                if (summary != null) {
                    observable = summary.nextInstalmentText;
                }
                updateRegistration(10, observable);
                if (observable != null) {
                    summaryNextInstalmentText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.closedVisible;
                }
                updateRegistration(11, observable);
                if (observable != null) {
                    summaryClassicDisbursementVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.closedStatusVisible;
                }
                updateRegistration(12, observable);
                if (observable != null) {
                    summaryClosedStatusVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                ObservableField<Spanned> observable = null;
                if (summary != null) {
                    observable = summary.allowanceText;
                }
                updateRegistration(13, observable);
                if (observable != null) {
                    summaryAllowanceText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ObservableField<String> observable = null;
                if (summary != null) {
                }
                updateRegistration(14, observable);
                if (observable != null) {
                    summaryClosedDateText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.allowanceVisible;
                }
                updateRegistration(15, observable);
                if (observable != null) {
                    summaryRefundVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.actionVisible;
                }
                updateRegistration(16, observable);
                if (observable != null) {
                    summaryNextInstalmentVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                ObservableField<SpannableString> observable = null;
                if (summary != null) {
                    observable = summary.overdueAmountText;
                }
                updateRegistration(17, observable);
                if (observable != null) {
                    summaryOverdueDateText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                ObservableField<SpannableString> observable = null;
                if (summary != null) {
                    observable = summary.remainingAmountText;
                }
                updateRegistration(18, observable);
                if (observable != null) {
                    summaryRemainingAmountText = observable.get();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.closedVisible;
                }
                updateRegistration(19, observable);
                if (observable != null) {
                    summaryClosedVisible = observable.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                ObservableField<SpannableString> observable = null;
                if (summary != null) {
                    observable = summary.availableAmountText;
                }
                updateRegistration(20, observable);
                if (observable != null) {
                    summaryAvailableAmountRealText = observable.get();
                }
            }
            // closedStatusVisible is also registered under id 12. Having it under id 21 as well
            // means one change sets both 0x1000 and 0x200000, which re-runs the closedStatusView
            // block and the allowance and outsideMandating block. Example: true makes this flag
            // true and the hidden flag false, and a null summary makes the hidden flag true.
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.closedStatusVisible;
                }
                updateRegistration(21, observable);
                if (observable != null) {
                    summaryAvailableAmountVisible = observable.get();
                }
                summaryAvailableAmountHidden = !summaryAvailableAmountVisible;
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                ObservableBoolean observable = null;
                if (summary != null) {
                    observable = summary.overdueVisible;
                }
                updateRegistration(22, observable);
                if (observable != null) {
                    summaryOverdueVisible = observable.get();
                }
            }
        }

        if ((dirtyFlags & 0x1800001L) != 0L) {
            // availableAmountView follows earlyRepaymentVisible, while allowanceView follows
            // closedStatusVisible (the allowance period); the two flags are independent.
            BindingAdaptersKt.setVisible(this.availableAmountView, summaryAvailableAmountRealVisible);
        }
        // Text and visibility of availableAmountView depend on different bits (0x100000 and 0x1),
        // so each can be refreshed on its own.
        if ((dirtyFlags & 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(this.availableAmountView, summaryAvailableAmountRealText);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            // The two views take opposite values of the same flag, so exactly one of the two
            // values given to setVisible is true.
            BindingAdaptersKt.setVisible(this.allowanceView, summaryAvailableAmountVisible);
            BindingAdaptersKt.setVisible(this.outsideMandatingView, summaryAvailableAmountHidden);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            TextViewBindingAdapter.setText(this.allowanceView, summaryAllowanceText);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            TextViewBindingAdapter.setText(this.outsideMandatingView, summaryOutsideMandatingText);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            BindingAdaptersKt.setVisible(this.velocityButton, summaryVelocityVisible);
        }
        // Handlers and the included model are only reattached when the summary is replaced or on a
        // full rebind. A single field change does not need this, because each handler reads
        // consultationResponse from its model at tap time.
        if ((dirtyFlags & 0x1800000L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.velocityButton, insuranceClickValue);
            BindingAdaptersKt.setOnClickRunnable(this.loanDetailsView, consultationClickValue);
            BindingAdaptersKt.setOnClickRunnable(this.refundButton, usedAmountClickValue);
            BindingAdaptersKt.setOnClickRunnable(this.specialDisbursementButton, simpleConsultationInfoClickValue);
            BindingAdaptersKt.setOnClickRunnable(this.classicDisbursementButton, simpleConsultationClickValue);
            // Done before executeBindingsOn at the end, so the included layout binds against the
            // new model in the same pass.
            this.includedLayout.setViewModel(summary);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            // Visibility and text come from one bit, so they always stay in step.
            BindingAdaptersKt.setVisible(this.statusView, summaryStatusMessageNotEmpty);
            TextViewBindingAdapter.setText(this.statusView, summaryStatusMessage);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            // Example: when closedVisible is true, remainingAmountView, closedTitleView,
            // closedDateView and subtitleText2 all receive true together.
            BindingAdaptersKt.setVisible(this.remainingAmountView, summaryClosedVisible);
            BindingAdaptersKt.setVisible(this.closedTitleView, summaryClosedVisible);
            BindingAdaptersKt.setVisible(this.closedDateView, summaryClosedVisible);
            BindingAdaptersKt.setVisible(this.subtitleText2, summaryClosedVisible);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.remainingAmountView, summaryRemainingAmountText);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            BindingAdaptersKt.setVisible(this.closedStatusView, summaryClosedStatusVisible);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            BindingAdaptersKt.setVisible(this.refundButton, summaryRefundVisible);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(this.closedTitleView, summaryClosedTitleText);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            BindingAdaptersKt.setVisible(this.nextInstalmentView, summaryNextInstalmentVisible);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            TextViewBindingAdapter.setText(this.nextInstalmentView, summaryNextInstalmentText);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            BindingAdaptersKt.setVisible(this.allowanceNoticeView, summaryAllowanceNoticeVisible);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            BindingAdaptersKt.setVisible(this.specialDisbursementButton, summarySpecialDisbursementVisible);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            BindingAdaptersKt.setVisible(this.classicDisbursementButton, summaryClassicDisbursementVisible);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            BindingAdaptersKt.setVisible(this.noticeView, summaryNoticeVisible);
        }
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            // overdueVisible drives overdueDateView, overdueIcon and titleText2 together. The text
            // of overdueDateView has its own bit, 0x20000.
            BindingAdaptersKt.setVisible(this.overdueDateView, summaryOverdueVisible);
            BindingAdaptersKt.setVisible(this.overdueIcon, summaryOverdueVisible);
            BindingAdaptersKt.setVisible(this.titleText2, summaryOverdueVisible);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(this.overdueDateView, summaryOverdueDateText);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            BindingAdaptersKt.setVisible(this.remainingLayout, summaryRemainingVisible);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            // The value is 0 when the summary or its iconRes field is null.
            this.iconImage.setImageResource(summaryIconRes);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // have been updated.
        executeBindingsOn(this.includedLayout);
    }

    /**
     * Opens LoanDetailsFragment with the current consultation response under the key
     * "consultation".
     */
    public static final class ConsultationClick implements Runnable {
        public LoansDashboardViewModel value;

        @Override
        public final void run() {
            LoansDashboardViewModel viewModel = value;
            // The response is read at tap time, not at bind time, so a response that arrives after
            // binding is still used. While it is null, a tap does nothing.
            SimpleConsultationResponse response = viewModel.consultationResponse;
            if (response != null) {
                LoansNavigator navigator = viewModel.navigator;
                Fragment fragment = new LoanDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("consultation", response);
                fragment.setArguments(bundle);
                navigator.screenManager.showFragment(fragment);
            }
        }
    }

    /**
     * Opens LoansVelocityFragment with the response and a flag saying whether it has insurance.
     */
    public static final class InsuranceClick implements Runnable {
        public LoansDashboardViewModel value;

        @Override
        public final void run() {
            LoansDashboardViewModel viewModel = value;
            SimpleConsultationResponse response = viewModel.consultationResponse;
            if (response != null) {
                // True for any insurance type other than NO_INSURANCE. For example, NO_INSURANCE
                // gives false, so "insurance_associated" is false.
                boolean hasInsurance = response.getInsuranceType() != InsuranceTypeForLoans.NO_INSURANCE;
                LoansNavigator navigator = viewModel.navigator;
                Fragment fragment = new LoansVelocityFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("simple_consultation", response);
                bundle.putBoolean("insurance_associated", hasInsurance);
                fragment.setArguments(bundle);
                navigator.screenManager.showFragment(fragment);
            }
        }
    }

    /**
     * Opens LoansClassicDisbursmentFragment with the response under "simple_consultation", the
     * same key that InsuranceClick and SimpleConsultationInfoClick use.
     */
    public static final class SimpleConsultationClick implements Runnable {
        public LoansDashboardViewModel value;

        @Override
        public final void run() {
            LoansDashboardViewModel viewModel = value;
            SimpleConsultationResponse response = viewModel.consultationResponse;
            if (response != null) {
                LoansNavigator navigator = viewModel.navigator;
                Fragment fragment = new LoansClassicDisbursmentFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("simple_consultation", response);
                fragment.setArguments(bundle);
                navigator.screenManager.showFragment(fragment);
            }
        }
    }

    /**
     * Opens SpecialDisbursementFragment with the response under "simple_consultation".
     */
    public static final class SimpleConsultationInfoClick implements Runnable {
        public LoansDashboardViewModel value;

        @Override
        public final void run() {
            LoansDashboardViewModel viewModel = value;
            SimpleConsultationResponse response = viewModel.consultationResponse;
            if (response != null) {
                LoansNavigator navigator = viewModel.navigator;
                Fragment fragment = new SpecialDisbursementFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("simple_consultation", response);
                fragment.setArguments(bundle);
                navigator.screenManager.showFragment(fragment);
            }
        }
    }

    /**
     * Opens LoansRefundFragment with only two values taken from the response instead of the whole
     * response.
     */
    public static final class UsedAmountClick implements Runnable {
        public LoansDashboardViewModel value;

        @Override
        public final void run() {
            LoansDashboardViewModel viewModel = value;
            SimpleConsultationResponse response = viewModel.consultationResponse;
            if (response != null) {
                // Both values are read from the response when tapped. The BigDecimal goes in as a
                // Serializable under "used_amount", and the account number as a String under
                // "lbpf_account_number".
                BigDecimal usedAmount = response.getUsedAmount();
                String accountNumber = response.getAccountNumber();
                LoansNavigator navigator = viewModel.navigator;
                Fragment fragment = new LoansRefundFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("used_amount", usedAmount);
                bundle.putString("lbpf_account_number", accountNumber);
                fragment.setArguments(bundle);
                navigator.screenManager.showFragment(fragment);
            }
        }
    }
}
