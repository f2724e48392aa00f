/*
 * Binds a month-by-month category report to a CategoryMonthPresenter. Eight observables on the
 * presenter drive the step icon and background, four text views and the enabled state of the back
 * and next buttons, and two reusable click listeners send button presses back to the presenter.
 * Each observable owns a dirty bit from 0x1 to 0x80 and a registration slot from 0 to 7 in the
 * same order; 0x100 marks a new presenter and 0x200 a full refresh. Setters and observable
 * callbacks only record bits and request a rebind, while executeBindings takes and clears the
 * bits, reads and re-registers the covered observables on the current presenter and writes the
 * matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.welleren.CategoryMonthPresenter;
import fr.lordatix.R;

public final class MonthlyReportBinding extends KycStepBinding {
    /**
     * Views with ids but no binding expression, mapped to array slots 9 to 13 so mapBindings finds
     * them; of these only amount, noDataImage and noDataText reach the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created on first use and reused on later passes, with only its presenter
     * swapped.
     */
    public PreviousMonthClickListener previousAction;
    public NextMonthClickListener nextAction;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x200.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots start at 9 because the bound views take 0 to 8, which gives the 14-slot array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.change_month_layout, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.amount, 11);
        sViewsWithIds.put(R.id.no_data_image, 12);
        sViewsWithIds.put(R.id.no_data_text, 13);
    }

    /**
     * Marks 0x100, which every mask in executeBindings includes, so the next pass re-reads all
     * eight observables from the new presenter, moves every registration to them and retargets
     * both listeners. With null, every registration is dropped and the views receive 0, false or
     * null.
     */
    @Override
    public void setViewModel(final CategoryMonthPresenter viewModel) {
        this.kycStepViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Only variable id 35 is accepted; other ids return false, and a value of the wrong type fails
     * the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((CategoryMonthPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Case numbers are the slots used by updateRegistration in executeBindings, and slot n maps to
     * bit 1 << n; for example slot 5, categoryName, maps to 0x20.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMonthTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackwardEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryTotal((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelYearLabel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelForwardEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Here and in each handler below, only fieldId 0, a change of the whole observable, marks the
     * bit and returns true so a rebind follows; any other id returns false.
     */
    private boolean onChangeViewModelCategoryColor(ObservableInt ViewModelCategoryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryId(ObservableInt ViewModelCategoryId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthTitle(ObservableField<String> ViewModelMonthTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * backwardEnabled owns bit 0x8, and executeBindings uses it for backButton's enabled state.
     */
    private boolean onChangeViewModelBackwardEnabled(ObservableBoolean ViewModelBackwardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTotal(ObservableField<String> ViewModelCategoryTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearLabel(ObservableField<String> ViewModelYearLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * forwardEnabled owns bit 0x80, and executeBindings uses it for nextButton's enabled state.
     */
    private boolean onChangeViewModelForwardEnabled(ObservableBoolean ViewModelForwardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared in one locked step, so updates during the pass set fresh
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one presenter even if setViewModel runs meanwhile.
        app.welleren.CategoryMonthPresenter viewModel = kycStepViewModel;
        int viewModelCategoryColorB;
        java.lang.String viewModelMonthTitle1;
        boolean viewModelBackwardEnabled1;
        java.lang.String viewModelCategoryTotalB;
        java.lang.String viewModelCategoryNameB;
        java.lang.String viewModelYearLabelB;
        boolean viewModelForwardEnabled1;
        int viewModelCategoryIdB;
        PreviousMonthClickListener androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget;
        NextMonthClickListener androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget;

        // 0x3ff is the union of all ten bits. Inside, each block tests 0x300 plus its own bit, so
        // a new presenter or a full refresh re-reads everything while a single observable change
        // re-reads only itself. Example: backwardEnabled toggles, dirty is 0x8, and 0x308 is the
        // only matching mask, so only backButton.setEnabled runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The listeners depend on the presenter alone, not on any observable, so only 0x100 or
            // 0x200 retargets them; with a null presenter both locals stay null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel::onPreviousMonthClicked
                androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget = previousAction;
                // previousAction is kept after its first creation; later passes only retarget
                // value.
                if (androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget == null) {
                    androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget = new PreviousMonthClickListener();
                    previousAction = androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget;
                }
                androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget.value = viewModel;
                // read viewModel::onNextMonthClicked
                androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget = nextAction;
                if (androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget == null) {
                    androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget = new NextMonthClickListener();
                    nextAction = androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget;
                }
                androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget.value = viewModel;
            } else {
                androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget = null;
                androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableInt viewModelCategoryColor;
                if (viewModel != null) {
                    // read viewModel.categoryColor
                    viewModelCategoryColor = viewModel.categoryColor;
                } else {
                    viewModelCategoryColor = null;
                }
                // updateRegistration on slot 0 follows the current presenter's categoryColor; with
                // no presenter null is passed, dropping the old registration, and the int falls
                // back to 0.
                updateRegistration(0, viewModelCategoryColor);
                if (viewModelCategoryColor != null) {
                    viewModelCategoryColorB = viewModelCategoryColor.get();
                } else {
                    viewModelCategoryColorB = 0;
                }
            } else {
                viewModelCategoryColorB = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableInt viewModelCategoryId;
                if (viewModel != null) {
                    // read viewModel.categoryId
                    viewModelCategoryId = viewModel.categoryId;
                } else {
                    viewModelCategoryId = null;
                }
                // Same steps for categoryId in slot 1, again with 0 as the fallback.
                updateRegistration(1, viewModelCategoryId);
                if (viewModelCategoryId != null) {
                    viewModelCategoryIdB = viewModelCategoryId.get();
                } else {
                    viewModelCategoryIdB = 0;
                }
            } else {
                viewModelCategoryIdB = 0;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<String> viewModelMonthTitle;
                if (viewModel != null) {
                    // read viewModel.monthTitle
                    viewModelMonthTitle = viewModel.monthTitle;
                } else {
                    viewModelMonthTitle = null;
                }
                // Slots 2, 4, 5 and 6 hold String fields that fall back to null; slots 3 and 7
                // hold booleans that fall back to false.
                updateRegistration(2, viewModelMonthTitle);
                if (viewModelMonthTitle != null) {
                    viewModelMonthTitle1 = viewModelMonthTitle.get();
                } else {
                    viewModelMonthTitle1 = null;
                }
            } else {
                viewModelMonthTitle1 = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableBoolean viewModelBackwardEnabled;
                if (viewModel != null) {
                    // read viewModel.backwardEnabled
                    viewModelBackwardEnabled = viewModel.backwardEnabled;
                } else {
                    viewModelBackwardEnabled = null;
                }
                // backwardEnabled is re-registered in slot 3 on every pass that covers it, so a
                // presenter swap stops updates from the old flag.
                updateRegistration(3, viewModelBackwardEnabled);
                if (viewModelBackwardEnabled != null) {
                    viewModelBackwardEnabled1 = viewModelBackwardEnabled.get();
                } else {
                    viewModelBackwardEnabled1 = false;
                }
            } else {
                viewModelBackwardEnabled1 = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<String> viewModelCategoryTotal;
                if (viewModel != null) {
                    // read viewModel.categoryTotal
                    viewModelCategoryTotal = viewModel.categoryTotal;
                } else {
                    viewModelCategoryTotal = null;
                }
                updateRegistration(4, viewModelCategoryTotal);
                if (viewModelCategoryTotal != null) {
                    viewModelCategoryTotalB = viewModelCategoryTotal.get();
                } else {
                    viewModelCategoryTotalB = null;
                }
            } else {
                viewModelCategoryTotalB = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<String> viewModelCategoryName;
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                } else {
                    viewModelCategoryName = null;
                }
                updateRegistration(5, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    viewModelCategoryNameB = viewModelCategoryName.get();
                } else {
                    viewModelCategoryNameB = null;
                }
            } else {
                viewModelCategoryNameB = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<String> viewModelYearLabel;
                if (viewModel != null) {
                    // read viewModel.yearLabel
                    viewModelYearLabel = viewModel.yearLabel;
                } else {
                    viewModelYearLabel = null;
                }
                updateRegistration(6, viewModelYearLabel);
                if (viewModelYearLabel != null) {
                    viewModelYearLabelB = viewModelYearLabel.get();
                } else {
                    viewModelYearLabelB = null;
                }
            } else {
                viewModelYearLabelB = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableBoolean viewModelForwardEnabled;
                if (viewModel != null) {
                    // read viewModel.forwardEnabled
                    viewModelForwardEnabled = viewModel.forwardEnabled;
                } else {
                    viewModelForwardEnabled = null;
                }
                updateRegistration(7, viewModelForwardEnabled);
                if (viewModelForwardEnabled != null) {
                    viewModelForwardEnabled1 = viewModelForwardEnabled.get();
                } else {
                    viewModelForwardEnabled1 = false;
                }
            } else {
                viewModelForwardEnabled1 = false;
            }
        } else {
            // Reached only when no bit is set; every local gets a default, but no view write below
            // runs since every mask is then 0.
            viewModelCategoryIdB = 0;
            androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget = null;
            viewModelForwardEnabled1 = false;
            androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget = null;
            viewModelCategoryColorB = 0;
            viewModelMonthTitle1 = null;
            viewModelBackwardEnabled1 = false;
            viewModelCategoryTotalB = null;
            viewModelCategoryNameB = null;
            viewModelYearLabelB = null;
        }
        // nextButton's enabled state follows forwardEnabled, while backButton's below follows
        // backwardEnabled.
        if ((dirtyFlags & 0x380L) != 0) {
            this.nextButton.setEnabled(viewModelForwardEnabled1);
        }
        // backButton gets the previous-month listener and nextButton the next-month one; with a
        // null presenter both buttons' click listeners are cleared.
        if ((dirtyFlags & 0x300L) != 0) {
            this.backButton.setOnClickListener(androidViewViewOnClickViewModelNextButtonBtnClickListenerJavaLangObjectViewModelNextButtonAccessTarget);
            this.nextButton.setOnClickListener(androidViewViewOnClickViewModelBackButtonBtnClickListenerJavaLangObjectViewModelBackButtonAccessTarget);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.backButton.setEnabled(viewModelBackwardEnabled1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // categoryColor is used as a drawable resource id for stepIcon and categoryId below as
            // a background resource id for stepContainer; both receive 0 without a presenter, and
            // setBackgroundResource(0) removes the background.
            this.stepIcon.setImageResource(viewModelCategoryColorB);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // stepLabel shows categoryName; below, descriptionText shows monthTitle, footerText
            // categoryTotal and countText yearLabel, each passed null when its value is missing.
            TextViewBindingAdapter.setText(this.stepLabel, viewModelCategoryNameB);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.stepContainer.setBackgroundResource(viewModelCategoryIdB);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelMonthTitle1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelCategoryTotalB);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelYearLabelB);
        }
    }
    // Listener Stub Implementations
    public static final class PreviousMonthClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to backButton.
         */
        public CategoryMonthPresenter value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter unchanged.
            this.value.onPreviousMonthClicked(arg0);
        }
    }
    public static final class NextMonthClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the listener is attached to nextButton.
         */
        public CategoryMonthPresenter value;

        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onNextMonthClicked(arg0);
        }
    }

    public MonthlyReportBinding(View rootView, DataBindingComponent bindingComponent) {
        // 14 slots: 0 to 8 come from bound views and 9 to 13 from sViewsWithIds.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private MonthlyReportBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Bound views are 0 root ConstraintLayout, 1 nextButton, 2 descriptionText, 3 countText, 4
        // backButton, 5 stepContainer, 6 stepLabel, 7 stepIcon and 8 footerText; slots 9 and 10
        // are looked up but not passed on.
        super(bindingComponent, rootView, ((TextView) bindings[11] /*amount*/) , ((Button) bindings[4] /*backButton*/) , ((Button) bindings[1] /*nextButton*/) , ((ImageView) bindings[7] /*stepIcon*/) , ((TextView) bindings[6] /*stepLabel*/) , ((RelativeLayout) bindings[5] /*stepContainer*/) , ((TextView) bindings[2] /*descriptionText*/) , ((ImageView) bindings[12] /*noDataImage*/) , ((TextView) bindings[13] /*noDataText*/) , ((TextView) bindings[8] /*footerText*/) , ((TextView) bindings[3] /*countText*/) );
        // Tags are cleared only on bound views; the root is cleared too but kept in no field.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.stepIcon.setTag(null);
        this.stepLabel.setTag(null);
        this.stepContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.countText.setTag(null);
        setRootTag(rootView);
        // Runs after every view is in place, so the first full pass can write to all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every mask from 0x300 to 0x3ff, so one pass refreshes every view,
                // registers all eight observables and builds both listeners.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit, including 0x100 from setViewModel, waits for a pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
