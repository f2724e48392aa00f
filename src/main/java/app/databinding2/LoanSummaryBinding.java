/*
 * Shows a loan insurance summary from a LoanInsuranceViewModel's observable fields. setViewModel()
 * stores the model and marks it dirty. executeBindings() then re-reads each affected field,
 * subscribes to it through updateRegistration(), and writes texts and visibility to the views. A
 * later change in a subscribed field arrives in onFieldChange(), which sets that field's bit so
 * the next pass refreshes only the views that depend on it. With no view model, every text is set
 * to null and false is passed for every visibility.
 */
package app.databinding2;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.loans.LoanInsuranceViewModel;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoanSummaryBinding extends ScrollableSummaryBinding {
    /**
     * Dirty bits are hasInsurance 1, hasAmountDue 2, costText 4, insuranceText 8, amountText 16,
     * usageText 32, nameText 64, view model 128 and full rebind 256. Each read mask in
     * executeBindings() adds 128 and 256 to one field's bit.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView totalTextView;

    public LoanSummaryBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings collects 8 views. Slot 0 is the scroll view, and slots 4 and 6 become the
        // two fields declared here.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private LoanSummaryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (NestedScrollView) bindings[0]);
        // Every bit is set here until invalidateAll() below replaces them with the single full-rebind bit 256.
        this.mDirtyFlags = -1L;
        titleText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        balanceText.setTag(null);
        descriptionText.setTag(null);
        amountTextView = (TextView) bindings[4];
        amountTextView.setTag(null);
        totalTextView = (TextView) bindings[6];
        totalTextView.setTag(null);
        scrollView.setTag(null);
        setRootTag(view);
        // Queues the first pass with bit 256, which is part of every mask, so each field is read
        // and each view written once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made while binding runs sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LoanInsuranceViewModel loanInsuranceViewModel = this.mViewModel;

        // These defaults are what reach the views when the view model or one of its fields is
        // null: null text and false visibility.
        String amountTextMeanLoanInsuranceViewModelAmountTextMean = null;
        String amountTextLoanInsuranceViewModelAmountText = null;
        String insuranceTextLoanInsuranceViewModelInsuranceText = null;
        Spanned usageTextLoanInsuranceViewModelUsageText = null;
        Spanned costTextLoanInsuranceViewModelCostText = null;
        boolean viewModelHasInsurance = false;
        boolean viewModelHasAmountDue = false;

        // 511 covers all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 511L) != 0) {
            // 385 = 256 + 128 + 1, so hasInsurance is re-read on a full rebind, a new view model
            // or its own change. It is not re-read when only costText (4) changed, because 4 & 385
            // is 0.
            if ((dirtyFlags & 385L) != 0) {
                ObservableBoolean hasInsurance;
                if (loanInsuranceViewModel != null) {
                    hasInsurance = loanInsuranceViewModel.hasInsurance;
                } else {
                    hasInsurance = null;
                }
                // Subscribes to hasInsurance as local field 0 and replaces any earlier
                // subscription. With null the old one is dropped, so a replaced view model stops
                // driving these views.
                updateRegistration(0, hasInsurance);
                if (hasInsurance != null) {
                    viewModelHasInsurance = hasInsurance.get();
                }
            }

            // 386 = 256 + 128 + 2: the same pattern applies to hasAmountDue, registered as local
            // field 1.
            if ((dirtyFlags & 386L) != 0) {
                ObservableBoolean hasAmountDue;
                if (loanInsuranceViewModel != null) {
                    hasAmountDue = loanInsuranceViewModel.hasAmountDue;
                } else {
                    hasAmountDue = null;
                }
                updateRegistration(1, hasAmountDue);
                if (hasAmountDue != null) {
                    viewModelHasAmountDue = hasAmountDue.get();
                }
            }

            // Masks 388, 392, 400 and 416 add bits 4, 8, 16 and 32 in turn for costText,
            // insuranceText, amountText and usageText, which are registered as local fields 2 to
            // 5.
            if ((dirtyFlags & 388L) != 0) {
                ObservableField<Spanned> costText = null;
                if (loanInsuranceViewModel != null) {
                    costText = loanInsuranceViewModel.costText;
                }
                updateRegistration(2, costText);
                if (costText != null) {
                    costTextLoanInsuranceViewModelCostText = costText.get();
                }
            }

            if ((dirtyFlags & 392L) != 0) {
                ObservableField<String> insuranceText = null;
                if (loanInsuranceViewModel != null) {
                    insuranceText = loanInsuranceViewModel.insuranceText;
                }
                updateRegistration(3, insuranceText);
                if (insuranceText != null) {
                    insuranceTextLoanInsuranceViewModelInsuranceText = insuranceText.get();
                }
            }

            if ((dirtyFlags & 400L) != 0) {
                ObservableField<String> amountText = null;
                if (loanInsuranceViewModel != null) {
                    amountText = loanInsuranceViewModel.amountText;
                }
                updateRegistration(4, amountText);
                if (amountText != null) {
                    amountTextLoanInsuranceViewModelAmountText = amountText.get();
                }
            }

            if ((dirtyFlags & 416L) != 0) {
                ObservableField<Spanned> usageText = null;
                if (loanInsuranceViewModel != null) {
                    usageText = loanInsuranceViewModel.usageText;
                }
                updateRegistration(5, usageText);
                if (usageText != null) {
                    usageTextLoanInsuranceViewModelUsageText = usageText.get();
                }
            }

            // 448 = 256 + 128 + 64: the model's nameText is registered as local field 6, and its
            // value ends up in titleText.
            if ((dirtyFlags & 448L) != 0) {
                ObservableField<String> amountTextMean = null;
                if (loanInsuranceViewModel != null) {
                    amountTextMean = loanInsuranceViewModel.nameText;
                }
                updateRegistration(6, amountTextMean);
                if (amountTextMean != null) {
                    amountTextMeanLoanInsuranceViewModelAmountTextMean = amountTextMean.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just re-read. For example, a nameText change (64) rewrites titleText alone.
        if ((dirtyFlags & 448L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, amountTextMeanLoanInsuranceViewModelAmountTextMean);
        }
        if ((dirtyFlags & 400L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountTextLoanInsuranceViewModelAmountText);
        }
        // dateText and totalTextView both follow hasInsurance.
        if ((dirtyFlags & 385L) != 0) {
            BindingAdaptersKt.setVisible(this.dateText, viewModelHasInsurance);
            BindingAdaptersKt.setVisible(this.totalTextView, viewModelHasInsurance);
        }
        // dateText takes its text from insuranceText and its visibility from hasInsurance above,
        // so either can change without touching the other.
        if ((dirtyFlags & 392L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, insuranceTextLoanInsuranceViewModelInsuranceText);
        }
        if ((dirtyFlags & 388L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, costTextLoanInsuranceViewModelCostText);
        }
        // descriptionText and amountTextView follow hasAmountDue, while descriptionText's text
        // comes from usageText below.
        if ((dirtyFlags & 386L) != 0) {
            BindingAdaptersKt.setVisible(this.descriptionText, viewModelHasAmountDue);
            BindingAdaptersKt.setVisible(this.amountTextView, viewModelHasAmountDue);
        }
        if ((dirtyFlags & 416L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, usageTextLoanInsuranceViewModelUsageText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. Nothing is lost, because 256
            // is part of every mask.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-value change that set() on ObservableField and ObservableBoolean
        // reports. Local field n sets bit 1 << n, so case 4 sets 16.
        switch (localFieldId) {
            case 0 -> {
                ObservableBoolean viewModelhasInsurance = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 -> {
                ObservableBoolean viewModelhasAmountDue = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 -> {
                ObservableField viewModelcostText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 -> {
                ObservableField viewModelinsuranceText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 -> {
                ObservableField viewModelamountText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5 -> {
                ObservableField viewModelusageText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6 -> {
                ObservableField viewModelamountTextMean = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean on = true;
        // Only variable id 35 is accepted; any other id returns false.
        if (35 == variableId) {
            setViewModel((LoanInsuranceViewModel) variable);
        } else {
            on = false;
        }
        return on;
    }

    @Override
    public void setViewModel(@Nullable LoanInsuranceViewModel loanInsuranceViewModel) {
        this.mViewModel = loanInsuranceViewModel;
        synchronized (this) {
            // Bit 128 is part of every mask, so a new model re-reads and re-registers all seven
            // fields.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
   // end class LoanSummaryBinding
}
